/* Stand-in for the Baidu map SDK (not served here): only the members the app calls. */
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String city;
}
