package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.CouponInfo

/**
 * 电桩优惠卡券信息
 * @param couponList     充电卡卷
 * @param safeChargeCouponList  包电优惠卡
 * @param yearSafeChargeCouponList 年度包电优惠卡
 * @param defaultSelectTop 默认选择最上的优惠卡券
 * */
class CustomChargeCouponInfo(
    val couponList: List<CouponInfo>? = null,
    val safeChargeCouponList: List<CouponInfo>?,
    val yearSafeChargeCouponList: List<CouponInfo>? = null,
    val defaultSelectTop:Boolean = false
)
