/*
 * Stand-in for the YFAds (亿帆) ad SDK class of the same name, which is not served here.
 * Only the members the app calls; no ad is ever available: each load reports "no ad" through the
 * listener's onAdFailed, posted to the main thread as the SDK would.
 */
package com.yfanads.android;

public class YFAdsConfig {
    private final String appId;
    private boolean canUseOaid;
    private boolean canUseLocation;
    private boolean canUsePhoneState;
    private boolean canUseWriteExternal;
    private boolean canUseAppList;
    private boolean canUseWifiState;

    private YFAdsConfig(YFAdsConfigBuilder builder) {
        appId = builder.appId;
        canUseOaid = builder.canUseOaid;
        canUseLocation = builder.canUseLocation;
        canUsePhoneState = builder.canUsePhoneState;
        canUseWriteExternal = builder.canUseWriteExternal;
        canUseAppList = builder.canUseAppList;
        canUseWifiState = builder.canUseWifiState;
    }

    public boolean isCanUseLocation() { return canUseLocation; }

    public boolean isCanUsePhoneState() { return canUsePhoneState; }

    public void setCanUsePhoneState(boolean canUsePhoneState) { this.canUsePhoneState = canUsePhoneState; }

    public boolean isCanUseWriteExternal() { return canUseWriteExternal; }

    public void setCanUseWriteExternal(boolean canUseWriteExternal) { this.canUseWriteExternal = canUseWriteExternal; }

    public boolean isCanUseAppList() { return canUseAppList; }

    public void setCanUseAppList(boolean canUseAppList) { this.canUseAppList = canUseAppList; }

    public static class YFAdsConfigBuilder {
        private final String appId;
        private boolean canUseOaid;
        private boolean canUseLocation;
        private boolean canUsePhoneState;
        private boolean canUseWriteExternal;
        private boolean canUseAppList;
        private boolean canUseWifiState;

        public YFAdsConfigBuilder(String appId) { this.appId = appId; }

        public YFAdsConfigBuilder setCanUseOaid(boolean value) { canUseOaid = value; return this; }

        public YFAdsConfigBuilder setCanUseLocation(boolean value) { canUseLocation = value; return this; }

        public YFAdsConfigBuilder setCanUsePhoneState(boolean value) { canUsePhoneState = value; return this; }

        public YFAdsConfigBuilder setCanUseWriteExternal(boolean value) { canUseWriteExternal = value; return this; }

        public YFAdsConfigBuilder setCanUseAppList(boolean value) { canUseAppList = value; return this; }

        public YFAdsConfigBuilder setCanUseWifiState(boolean value) { canUseWifiState = value; return this; }

        public YFAdsConfig builder() { return new YFAdsConfig(this); }
    }
}
