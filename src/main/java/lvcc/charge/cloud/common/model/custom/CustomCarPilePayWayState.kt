package lvcc.charge.cloud.common.model.custom

/**
 * 支付方式状态
 *
 * @param actionBtn 按钮
 * @param payWay 支付方式
 * @param isShowCoupon 是否显示卡券 false
 * @param isShowInsuranceMonthlyView 是否显示保单月保费 false
 * @param isShowInsuranceOnceView 是否显示保单期缴保费 false
 * @param isShowInsuranceCoupon 是否优惠券显示 false
 * @param isShowInsuranceViewTag 是否显示右上角标签 false
 * */
data class CustomCarPilePayWayState(
    val actionBtn: Int,
    val payWay: Int,
    val isShowCoupon: Boolean = false,
    val isShowInsuranceMonthlyView: Boolean = false,
    val isShowInsuranceOnceView: Boolean = false,
    val isShowInsuranceCoupon: Boolean = false,
    val isShowInsuranceViewTag: Boolean = false,
    /**
     * 当前时间戳(毫秒)
     * */
    val currentTimeMillis: Long = System.currentTimeMillis()
)
