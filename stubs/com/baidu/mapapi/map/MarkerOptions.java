/* Stand-in for the Baidu map SDK (not served here): only the members the app calls. */
package com.baidu.mapapi.map;

import android.os.Bundle;
import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }

    private LatLng position;
    private BitmapDescriptor icon;
    private Bundle extraInfo;
    private int zIndex;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }

    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }

    /**
     * priority, animateType, draggable, clickable and anchor keep nothing in this stub, so created
     * markers ignore them, unlike the Baidu SDK.
     */
    public MarkerOptions priority(int priority) { return this; }

    public MarkerOptions animateType(MarkerAnimateType type) { return this; }

    public MarkerOptions draggable(boolean draggable) { return this; }

    public MarkerOptions clickable(boolean clickable) { return this; }

    public MarkerOptions anchor(float anchorX, float anchorY) { return this; }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }

    public Bundle getExtraInfo() { return extraInfo; }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.extraInfo = extraInfo;
        marker.zIndex = zIndex;
        return marker;
    }
}
