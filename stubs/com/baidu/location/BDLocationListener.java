// Stand-in for the Baidu location SDK (not served by any registry here): only the members eHouse calls.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
