/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android.core.nat;

import com.yfanads.android.model.ExpView;
import com.yfanads.android.model.YFAdError;
import java.util.List;

public interface YFNativeExpressListener {
    void onAdSuccess();

    void onAdExposure(ExpView view);

    void onAdFailed(YFAdError error);

    void onAdRenderFailed();

    void onAdRenderFailed(ExpView view);

    void onAdRenderSuccess(List<? extends ExpView> list);

    void onAdClicked(ExpView view);

    void onAdClosed(ExpView view);
}
