/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android.core.reward;

import com.yfanads.android.model.YFAdError;

public interface YFRewardVideoListener {
    void onAdSuccess();

    void onAdExposure();

    void onAdFailed(YFAdError error);

    void onAdClicked();

    void onAdClosed();

    void onRewardServerInf(YFRewardServerCallBackInf inf);
}
