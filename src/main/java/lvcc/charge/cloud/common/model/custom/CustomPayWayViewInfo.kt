package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams

/**
 * 描述：支付方式视图的展示信息
 */

data class CustomPayWayViewInfo(
    //支付方式
    val payWay: Int,
    //是否支持优惠券
    val isSupportCoupon: Boolean = false,
    //是否支持保险优惠券
    val isSupportInsuranceCoupon: Boolean = false,
    //是否展示保险提示横幅
    val isShowInsuranceHintBanner: Boolean = false,
    //是否展示保险标签
    val isShowInsuranceViewTag: Boolean = false,
    //是否展示安全充电操作视图
    val isShowSafeChargeActionView: Boolean = false,
    //当前时间
    val currentTimeMillis: Long = System.currentTimeMillis(),
    //会员信息，可能为空
    var memberInfo: MemberInfo? = null,
    //无忧出行参数，可能为空
    var worryFreeTravelParams: WorryFreeTravelParams? = null
)
