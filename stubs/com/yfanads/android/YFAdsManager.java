/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android;

import android.content.Context;

public class YFAdsManager {
    private static final YFAdsManager INSTANCE = new YFAdsManager();
    private YFAdsConfig yfAdsConfig;
    private boolean initSuc;

    public static YFAdsManager getInstance() { return INSTANCE; }

    /** Keeps the config; the stand-in has nothing else to set up. */
    public void init(Context context, YFAdsConfig config) {
        yfAdsConfig = config;
        initSuc = true;
    }

    public boolean isInitSuc() { return initSuc; }

    public YFAdsConfig getYfAdsConfig() { return yfAdsConfig; }
}
