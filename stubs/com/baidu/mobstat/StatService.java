// Stand-in for Baidu Mobile Statistics (not served by any registry here): only the members eHouse calls.
// Nothing is counted or sent: page statistics are plain no-ops.
package com.baidu.mobstat;

import android.support.v4.app.Fragment;

public class StatService {

    private StatService() {
    }

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }
}
