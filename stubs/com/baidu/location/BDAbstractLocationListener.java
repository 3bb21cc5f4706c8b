/* Stand-in for the Baidu location SDK (not served here): only the members the app calls. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
