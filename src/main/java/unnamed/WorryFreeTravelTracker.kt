/*
 * Sends one page-collection event for each worry-free dialog action through
 * BurialPointProvider.onPageCollectionEvent. Each public method fixes the event key for one dialog
 * (retain, two-wheel detail wake-up or wake-up) and one action (an exposure or a button tap). It
 * passes the two type codes on unchanged through the private track helper. The object keeps no
 * state, so its methods may be called in any order.
 */
package unnamed

import lvcc.charge.cloud.common.provider.BurialPointProvider

/**
 * 出行无忧弹窗的埋点：每个事件带业务类型和无忧业务类型
 */
object WorryFreeTravelTracker {

    /**
     * Builds the payload by string templating. With businessType 2 and worryFreeBusinessType 5 the
     * payload is {"businessType":2,"worryFreeBusinessType":5}. Both values are Int, so they need
     * no quoting or escaping.
     */
    private fun track(key: String, businessType: Int, worryFreeBusinessType: Int) {
        // Every public method goes through this one call, with the key first and the JSON text
        // second.
        BurialPointProvider.onPageCollectionEvent(
            key,
            "{\"businessType\":$businessType,\"worryFreeBusinessType\":$worryFreeBusinessType}"
        )
    }

    /** 挽留弹窗曝光 */
    fun trackRetainExposure(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_retain_exposure", businessType, worryFreeBusinessType)

    /** 挽留弹窗：普通充电 */
    fun trackNormalChargeClick(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_retain_normal_charge", businessType, worryFreeBusinessType)

    /** 挽留弹窗：单次开通 */
    fun trackSingleSelectClick(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_retain_single", businessType, worryFreeBusinessType)

    /** 挽留弹窗：长期开通 */
    fun trackLongTermSelectClick(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_retain_long_term", businessType, worryFreeBusinessType)

    /** 两轮详情唤醒弹窗曝光 */
    fun trackTwoWheelExposure(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_two_wheel_exposure", businessType, worryFreeBusinessType)

    /** 两轮详情唤醒弹窗：长期开通 */
    fun trackTwoWheelLongTermClick(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_two_wheel_long_term", businessType, worryFreeBusinessType)

    /** 两轮详情唤醒弹窗：取消 */
    fun trackTwoWheelCancelClick(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_two_wheel_cancel", businessType, worryFreeBusinessType)

    /** 唤醒弹窗曝光 */
    fun trackWakeUpExposure(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_wake_up_exposure", businessType, worryFreeBusinessType)

    /** 唤醒弹窗：长期开通 */
    fun trackWakeUpLongTermClick(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_wake_up_long_term", businessType, worryFreeBusinessType)

    /** 唤醒弹窗：取消 */
    fun trackWakeUpCancelClick(businessType: Int, worryFreeBusinessType: Int) =
        track("worry_free_wake_up_cancel", businessType, worryFreeBusinessType)
}
