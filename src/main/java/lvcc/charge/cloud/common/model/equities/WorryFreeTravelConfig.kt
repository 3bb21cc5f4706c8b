/*
 * Holds the display, pricing and payment settings for a worry-free travel offer. It can be built
 * directly, or from a nullable WorryFreeTravelParams through the companion factory. All three
 * button fields share the WorryFreeTravelButtonConfig shape. Only show, worryFreeBusinessType and
 * the buttons are nullable.
 */
package lvcc.charge.cloud.common.model.equities

data class WorryFreeTravelConfig(
    val show: Int? = 0,
    val dialogShow: Boolean = false,
    val willingnessToUserTravel: Boolean = false,
    val price: Double = 0.0,
    val title: String = "",
    val content1: String = "",
    val content3: String = "",
    val wakeUpBtnConfig: WorryFreeTravelButtonConfig? = null,
    val retainBtnConfig: WorryFreeTravelButtonConfig? = null,
    val awakenBtnConfig: WorryFreeTravelButtonConfig? = null,
    val supportPayWays: List<Int> = emptyList(),
    val showRealTimeBillingTip: Boolean = false,
    val businessType: Int = 0,
    val worryFreeTravelDateUnit: String = "",
    val worryFreeBusinessType: Int? = null,
) {
    companion object {
        /**
         * Copies params field by field and falls back to 0, false, 0.0 or an empty string whenever
         * params or that field is null. A null argument therefore still yields all three button
         * configs, each with empty URLs. The title and supportPayWays ([1, 2, 3]) are fixed.
         * content1, businessType and each button's type and text keep their defaults. Only
         * worryFreeBusinessType carries a null through unchanged.
         */
        fun fromWorryFreeTravelParams(params: WorryFreeTravelParams?) =
            WorryFreeTravelConfig(
                show = params?.worryFreeTravelShow ?: 0,
                dialogShow = params?.dialogShow ?: false,
                willingnessToUserTravel = params?.willingnessToUserTravel ?: false,
                price = params?.price ?: 0.0,
                title = "充电提示",
                content3 = params?.worryFreeTravelContent3 ?: "",
                wakeUpBtnConfig = WorryFreeTravelButtonConfig(
                    leftImageUrl = params?.wakeUpLeftUrl ?: "",
                    rightImageUrl = params?.wakeUpRightUrl ?: ""
                ),
                retainBtnConfig = WorryFreeTravelButtonConfig(
                    leftImageUrl = params?.retainLeftUrl ?: "",
                    rightImageUrl = params?.retainRightUrl ?: ""
                ),
                awakenBtnConfig = WorryFreeTravelButtonConfig(
                    leftImageUrl = params?.bikeAwakenLeftUrls ?: "",
                    rightImageUrl = params?.bikeAwakenRightUrls ?: ""
                ),
                supportPayWays = listOf(1, 2, 3),
                showRealTimeBillingTip = params?.showRealTimeBillingTip ?: false,
                worryFreeTravelDateUnit = params?.worryFreeTravelDateUnit ?: "",
                worryFreeBusinessType = params?.worryFreeBusinessType
            )
    }
}
