/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android.model;

import android.view.View;
import android.view.ViewGroup;

/** A rendered express ad; never handed out by the stand-in. */
public class ExpView {
    private View view;

    public View getView() { return view; }

    public void render(ViewGroup container) {
    }
}
