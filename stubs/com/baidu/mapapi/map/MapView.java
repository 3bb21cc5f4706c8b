/* Stand-in for the Baidu map SDK (not served here): a plain frame holding a BaiduMap and, like the SDK's view, three
   children of its own (map surface, logo, zoom controls) that the app may remove. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) addView(new View(context), new LayoutParams(0, 0));
    }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) {}

    public void showScaleControl(boolean show) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
