/*
 * Each address is built at call time from AppConfig.getWebBaseUrl, so a newly loaded environment
 * shows up in the next call. Many functions are extra names for the same address.
 */
package unnamed

/**
 * 协议、须知等 H5 页面的地址，都在 H5 站点（AppConfig.getWebBaseUrl）的协议页下，以 type 区分
 */
object AgreementUrls {
    val instance: AgreementUrls get() = this

    /**
     * Trailing slashes are stripped from the base, so a base of "host/" gives
     * "host/pages/agreement/index?type=privacyPolicy" with a single slash. The type is placed in
     * the query as it is, without encoding.
     */
    private fun url(type: String): String = "${AppConfig.getWebBaseUrl().trimEnd('/')}/pages/agreement/index?type=$type"

    fun userAgreementUrl(): String = url("userAgreement")
    fun getUserAgreementUrl(): String = userAgreementUrl()
    fun getUserAgreement(): String = userAgreementUrl()
    fun userAgreement(): String = userAgreementUrl()

    fun privacyUrl(): String = url("privacyPolicy")
    fun privacyPolicyUrl(): String = privacyUrl()
    fun getPrivacyPolicyUrl(): String = privacyUrl()
    fun getPrivacyPolicy(): String = privacyUrl()

    /** 平台协议（已含参数，可直接追加 "&key=value"） */
    fun getAgreementUrl(): String = url("platformAgreement")

    fun personalInfoListUrl(): String = url("personalInfoList")
    fun sdkSharingListUrl(): String = url("sdkSharingList")
    fun commonAgreementUrl(): String = url("commonAgreement")
    fun defaultProtocolUrl(): String = url("defaultProtocol")
    fun guaranteeAgreementUrl(): String = url("guaranteeAgreement")

    fun carAgreementUrl(): String = url("carAgreement")
    fun carBatteryAgreementUrl(): String = url("carBatteryAgreement")
    fun carsChargeAgreementUrl(): String = url("carsChargeAgreement")
    fun carsTravelAgreementUrl(): String = url("carsTravelAgreement")
    fun carsWorryFreeProtocolUrl(): String = url("carsWorryFreeProtocol")
    fun travelAgreementUrl(): String = url("travelAgreement")
    fun travelTwoWheelsAgreementUrl(): String = url("travelTwoWheelsAgreement")
    fun twoWheelsChargeAgreementUrl(): String = url("twoWheelsChargeAgreement")
    fun twoWheelsDefaultProtocolUrl(): String = url("twoWheelsDefaultProtocol")
    fun twoWheelsTravelAgreementUrl(): String = url("twoWheelsTravelAgreement")
    fun twoWheelsWorryFreeProtocolUrl(): String = url("twoWheelsWorryFreeProtocol")
    fun worryFreeTypeThreeProtocolUrl(): String = url("worryFreeTypeThreeProtocol")

    fun safeChargeProtocol(): String = url("safeChargeProtocol")
    fun getSafeChargeProtocolUrl(): String = safeChargeProtocol()

    fun electronicCardNoticeUrl(): String = url("electronicCardNotice")
    fun getCardNoticeUrl(): String = electronicCardNoticeUrl()
    fun getUserCardNoticeUrl(): String = url("userCardNotice")
    fun getBuyCardHintUrl(): String = url("buyCardNotice")
    fun getBuyCardNoticeUrl(): String = getBuyCardHintUrl()
    /**
     * A page of its own, with no type parameter.
     */
    fun getElectronicCardInstructionsUrl(): String = "${AppConfig.getWebBaseUrl().trimEnd('/')}/pages/agreement/electronicCardInstructions"

    /** 两轮车安心充电服务协议 */
    val INSURANCE_TWO_WHEEL_PROTOCOL: String get() = url("insuranceTwoWheelProtocol")

    /** 安心充电服务协议 */
    object INSURANCE_SERVICE {
        // Nested so that callers write INSURANCE_SERVICE.getUrl(). It can call the outer object's
        // private url().
        fun getUrl(): String = url("insuranceService")
    }

    /**
     * A relative address is taken as a page of the H5 site; a full address stays as it is.
     */
    fun formatUrl(url: String?): String {
        // Returns "" for null or empty input. The "http" prefix also covers https addresses.
        if (url.isNullOrEmpty() || url.startsWith("http")) return url ?: ""
        // Trimming slashes on both sides leaves exactly one between them, so "pages/x" and
        // "/pages/x" give the same address.
        return AppConfig.getWebBaseUrl().trimEnd('/') + "/" + url.trimStart('/')
    }
}
