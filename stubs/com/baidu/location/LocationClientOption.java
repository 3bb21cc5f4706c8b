/* Stand-in for the Baidu location SDK (not served here): only the members the app calls; the options are kept, not used. */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public enum FirstLocType { SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;
    public boolean openGps;
    public boolean isIgnoreKillProcess = true;
    public boolean isIgnoreCacheException = true;
    public int wifiCacheTimeOut;
    public String coorType = "gcj02";
    public int scanSpan;
    public boolean onceLocation;

    public void setLocationMode(LocationMode mode) { locationMode = mode; }

    public void setFirstLocType(FirstLocType type) { firstLocType = type; }

    public void setCoorType(String type) { coorType = type; }

    public void setScanSpan(int span) { scanSpan = span; }

    public void setOpenGnss(boolean open) { openGps = open; }

    public void setIgnoreKillProcess(boolean ignore) { isIgnoreKillProcess = ignore; }

    public void SetIgnoreCacheException(boolean ignore) { isIgnoreCacheException = ignore; }

    /**
     * These setters ignore their argument in this stub, unlike the Baidu SDK, where they decide
     * whether a fix carries address, description, POI, altitude and direction data.
     */
    public void setIsNeedAddress(boolean need) {}

    public void setIsNeedLocationDescribe(boolean need) {}

    public void setIsNeedLocationPoiList(boolean need) {}

    public void setIsNeedAltitude(boolean need) {}

    public void setNeedDeviceDirect(boolean need) {}

    public void setLocationNotify(boolean notify) {}

    public void setEnableSimulateGnss(boolean enable) {}

    public void setNeedNewVersionRgc(boolean need) {}

    public void setOnceLocation(boolean once) { onceLocation = once; }
}
