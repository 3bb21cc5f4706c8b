/* Stand-in for the Baidu map SDK (not served here): keeps the overlays, the status and the my-location data the app
   sets, and hands taps on its markers (performMarkerClick) to the app's listener; nothing is drawn. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(12f, null);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public MyLocationData getLocationData() { return myLocationData; }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationConfiguration != null
                && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            mapStatus = new MapStatus(mapStatus.zoom, new LatLng(data.latitude, data.longitude));
        }
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public MapStatus getMapStatus() { return mapStatus; }

    public Projection getProjection() { return new Projection(this); }

    public void setMapStatus(MapStatusUpdate update) { animateMapStatus(update); }

    /**
     * Applies the update at once and reports start and finish synchronously, never calling
     * onMapStatusChange, while the Baidu SDK animates the change and reports along the way.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (statusChangeListener != null) statusChangeListener.onMapStatusChangeStart(mapStatus, 1);
        mapStatus = update.change.apply(mapStatus);
        if (statusChangeListener != null) statusChangeListener.onMapStatusChangeFinish(mapStatus);
    }

    /**
     * The duration is ignored here, whereas the SDK animates over it.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) { animateMapStatus(update); }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<? extends OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    void removeOverlay(Overlay overlay) { overlays.remove(overlay); }

    void bringToTop(Overlay overlay) {
        if (overlays.remove(overlay)) overlays.add(overlay);
    }

    public void clear() { overlays.clear(); }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && (bounds == null || bounds.contains(((Marker) o).position))) markers.add((Marker) o);
        }
        return markers;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusChangeListener = listener; }

    /** What a tap on the marker does on a phone: the app's marker listener gets it. */
    public boolean performMarkerClick(Marker marker) {
        // The Baidu SDK has no such method; there, taps come from the drawn map.
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
