/* Stand-in for the Baidu location SDK (not served here): only the members the app calls. */
package com.baidu.location;

/** One location fix. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String province;

    public BDLocation(double latitude, double longitude, String city, String province) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getCity() { return city; }

    public String getProvince() { return province; }

    public String getAddrStr() { return province + city; }

    public float getDirection() { return 0f; }

    public float getRadius() { return 0f; }

    /**
     * Always reports a GPS fix (61) in this stub, whereas the Baidu SDK reports how each fix was
     * actually obtained.
     */
    public int getLocType() { return TypeGpsLocation; }
}
