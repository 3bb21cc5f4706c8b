/* Stand-in for the Baidu location SDK (not served here): the one place the set location comes from. */
package com.baidu.location;

/**
 * The location every stand-in fix reports: the system properties "lvcc.location.lat", "lvcc.location.lng",
 * "lvcc.location.city" and "lvcc.location.province" when set (a test or the start command sets them), else a fixed
 * default place.
 */
public final class StandInLocation {
    private StandInLocation() {}

    public static double latitude() { return parse(System.getProperty("lvcc.location.lat"), 22.543099); }

    public static double longitude() { return parse(System.getProperty("lvcc.location.lng"), 114.057868); }

    public static String city() { return System.getProperty("lvcc.location.city", "深圳市"); }

    public static String province() { return System.getProperty("lvcc.location.province", "广东省"); }

    private static double parse(String value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
