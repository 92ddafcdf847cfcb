/** Stand-in for Baidu location SDK's BDAbstractLocationListener (not served). */
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
