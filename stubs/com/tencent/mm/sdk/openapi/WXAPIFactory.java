// Stand-in for the WeChat SDK, old package com.tencent.mm.sdk (not served by any registry here): only the members eHouse calls.
// Acts as an installed WeChat that pays nothing: sendReq records the request and, for a PayReq,
// answers the way WeChat does, by starting <app package>.wxapi.WXPayEntryActivity on the main
// looper; that activity's handleIntent(getIntent(), this) then delivers a PayResp to onResp with
// errCode -2 (user cancelled), or 0 (paid) once a test has called WXAPIFactory.answerPaidForTest(true).
// Other requests (sharing) are only recorded.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {

    private static final List<BaseReq> sentRequests = Collections.synchronizedList(new ArrayList<BaseReq>());

    private static volatile boolean answerPaid = false;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context);
    }

    /**
     * For tests only: true makes every following payment answer paid (errCode 0), false (the
     * start) user cancelled (errCode -2).
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * For tests only: the requests sent through sendReq, oldest first.
     */
    public static List<BaseReq> sentRequestsForTest() {
        synchronized (sentRequests) {
            return new ArrayList<>(sentRequests);
        }
    }

    /**
     * For tests only: forgets the sent requests and goes back to answering unpaid.
     */
    public static void resetForTest() {
        sentRequests.clear();
        answerPaid = false;
    }

    private static final class StandInWXAPI implements IWXAPI {

        // 本替身放在回到应用的 Intent 里的应答内容
        private static final String EXTRA_COMMAND_TYPE = "stand_in_wxapi_command_type";
        private static final String EXTRA_ERR_CODE = "stand_in_wxapi_err_code";
        private static final String EXTRA_PREPAY_ID = "stand_in_wxapi_prepay_id";

        // 0x22000001: 支持微信支付的 SDK 版本
        private static final int SUPPORT_API = 0x22000001;

        private final Context mContext;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());

        StandInWXAPI(Context context) {
            mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return SUPPORT_API;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            sentRequests.add(req);
            if (req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                final String packageName = mContext.getPackageName();
                final Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity"));
                intent.putExtra(EXTRA_COMMAND_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX);
                intent.putExtra(EXTRA_ERR_CODE, answerPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
                if (!(mContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mContext.startActivity(intent);
                    }
                });
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_COMMAND_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            handler.onResp(resp);
            return true;
        }
    }
}
