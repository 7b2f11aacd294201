// Stand-in for the Baidu location SDK (not served by any registry here): only the members eHouse calls.
// A location "device" fixed by settings: once started it reports one network location (type 161)
// to the registered listeners on the main looper. The location is read from the System properties
//   ehouse.location.city      (default 北京市)
//   ehouse.location.latitude  (default 39.915)
//   ehouse.location.longitude (default 116.404)
// The city is only given when the option asks for the address (setIsNeedAddress(true)).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String KEY_CITY = "ehouse.location.city";
    private static final String KEY_LATITUDE = "ehouse.location.latitude";
    private static final String KEY_LONGITUDE = "ehouse.location.longitude";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private volatile boolean mStarted = false;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation(BDLocation.TypeNetWorkLocation,
                    Double.parseDouble(System.getProperty(KEY_LATITUDE, "39.915")),
                    Double.parseDouble(System.getProperty(KEY_LONGITUDE, "116.404")),
                    mOption.isNeedAddress() ? System.getProperty(KEY_CITY, "北京市") : null);
            List<BDLocationListener> listeners;
            synchronized (mListeners) {
                listeners = new ArrayList<>(mListeners);
            }
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mMainHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mMainHandler.removeCallbacks(mReport);
    }
}
