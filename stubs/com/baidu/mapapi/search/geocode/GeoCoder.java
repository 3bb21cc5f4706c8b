/* Stand-in for the Baidu map SDK (not served here): a reverse geocode answers, on the main thread, with the set
   location's city and province (com.baidu.location.StandInLocation), whatever the point. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.location.StandInLocation;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.getAddressDetail().city = StandInLocation.city();
            result.getAddressDetail().province = StandInLocation.province();
            listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() { listener = null; }
}
