/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android.core.reward;

/** The reward granted by the ad network; never handed out by the stand-in. */
public class YFRewardServerCallBackInf {
}
