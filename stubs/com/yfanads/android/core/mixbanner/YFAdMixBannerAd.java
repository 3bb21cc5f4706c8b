/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android.core.mixbanner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.yfanads.android.core.nat.YFNativeExpressListener;
import com.yfanads.android.model.YFAdError;

public class YFAdMixBannerAd {
    private YFNativeExpressListener listener;

    public YFAdMixBannerAd(Context context, YFNativeExpressListener listener) {
        this.listener = listener;
    }

    public void setViewAcceptedSize(int width, int height) {
    }

    public void setAdsNumbers(int number) {
    }

    public void loadOnly(String adId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed(new YFAdError("9999", "no ad"));
        });
    }

    public void showAds(Activity activity, ViewGroup container) {
    }

    public void destroy() {
        listener = null;
    }
}
