/*
 * Holds one payment option's sort order, recommendation and default-pay flags, listed by
 * PayWayOrderConfig.
 */
package lvcc.charge.cloud.common.model

/**
 * Only recommendUrl has a default (empty string), and it may also be null.
 */
data class PayWaySort(
    val payWay: String,
    val payWayValue: Int,
    val recommend: Int,
    val sort: Int,
    /**是否展示优惠信息*/
    val showFavorable: Int?,
    val defaultPay: Int,
    val appEntrance: Int,
    val id: Int,
    val ownerId: Int,
    val recommendUrl: String? = ""
)
