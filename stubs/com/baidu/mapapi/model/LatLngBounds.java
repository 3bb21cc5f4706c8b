/* Stand-in for the Baidu map SDK (not served here): only the members the app calls. */
package com.baidu.mapapi.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng p) {
        return p != null && p.latitude >= southwest.latitude && p.latitude <= northeast.latitude
                && p.longitude >= southwest.longitude && p.longitude <= northeast.longitude;
    }

    public static final class Builder {
        private double south = Double.MAX_VALUE, west = Double.MAX_VALUE;
        private double north = -Double.MAX_VALUE, east = -Double.MAX_VALUE;

        public Builder include(LatLng p) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
            return this;
        }

        public LatLngBounds build() { return new LatLngBounds(new LatLng(south, west), new LatLng(north, east)); }
    }
}
