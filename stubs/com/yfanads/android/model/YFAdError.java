/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android.model;

public class YFAdError {
    public String code;
    public String msg;

    public YFAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() { return "YFAdError{code=" + code + ", msg=" + msg + "}"; }
}
