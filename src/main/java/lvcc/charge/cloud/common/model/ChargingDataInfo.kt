/*
 * Holds one charging order as a single value, including the nested CarChargingInfo,
 * UserChargerConfig and UserChargingRecord list. Most properties are vals fixed at construction. A
 * few vars, such as chargingTimeTemp, chargingTypeTemp, isSelect, isOccupyOrder and
 * isOpenChargeGunNoReturn, can be reassigned on an existing instance.
 */
package lvcc.charge.cloud.common.model

/**
 * As a data class, equals, hashCode and copy use every constructor property, vars included, so
 * reassigning a var changes equality and the hash. Defaulted parameters sit among required ones
 * (payPrice follows overPriceDetail), so a caller can skip a default only with named arguments.
 * When omitted, chargingTimeUnit is an empty string and isOccupyOrder is true.
 * showInsuranceReport, realTimeChargingPowerPerm and isOpenChargeGunNoReturn are false, and the
 * other defaulted properties are null.
 */
data class ChargingDataInfo(
    val actualElectricQuantity: String?,
    val actualMinuteWorkTime: Int,
    val actualTimeSeconds: String?,
    val actualTime: String?,
    val alipaySesameCreditScore: Int?, // 0为没选中
    val businessType: Int,
    val chargeType: Int,
    val deviceFamily: Int?,
    val deviceId: Int,
    val deviceName: String,
    val electricQuantity: String?,
    val estateId: Int,
    val factory: Int,
    val freeTry: Boolean,
    val inTime: Long,
    val insurance: Int, //投保类型
    val isAdvanceReceive: Int, //是否预授权, 0:关闭(次模式成功为结束中), 1:开启, 2:成功 (预授权:未冻结订单金额, 充电中按照充电费用计算)
    val isCount: Int,
    val newCouponPaymentAmount: String?, //使用券后实收充电费
    val newCouponUserRecordId: String?, //优惠券id
    val orderNum: String,
    val orderType: Int,
    val originalPrice: Double,
    val overPriceDetail: String? = null, //停车费，会员服务费，代金券抵扣
    val overTimeReturnPriceDetail: String? = null,//超时费，会员服务退回
    val payPrice: Double, //充电费
    val payScore: Int?, //支付分
    val payType: Int,
    val payWay: Int,
    val paymentPrice: Double?, //停车费
    val portNum: Int?,
    val priceDetail: String?,
    val priceType: Int,
    val simId: String?,
    val status: Int,
    val userCarChargingLatelyInfo: CarChargingInfo? = null,   //上次充电信息
    val userChargerConfig: UserChargerConfig?, //订单对应费率配置
    val userChargingRecordList: List<UserChargingRecord>?,
    val userSelectPriceType: Int, // 1:一般2：高峰，3：平时，4：低谷
    val workTime: Int,
    val licenseNum: String?, //车牌号
    var chargingTimeTemp: String?,// 充电时长
    var chargingTimeUnit: String? = "", // 充电时长单位(小时、分钟)
    var chargingTypeTemp: String?,// 充电类型
    var isShowBottom: Boolean?,// 显示底部（功率、保险）
    var showTips: Boolean?,// 显示提示&银边
    var isSelect: Boolean?,// 是否选中
    val isMerchantBears: Int?,//是否商户承担充电服务费, 0否;1是 默认:0
    val appointmentChargeBeginTime: String? = null, // 预约充电开始时间
    val appointmentChargeEndTime: String? = null, // 充电预约结束时间
    var isOccupyOrder: Boolean? = true,//是否是占用单
    val showInsuranceReport: Boolean? = false,
    val chargeMembershipOrderNum: String? = null, //会员服务订单ID
    val realTimeChargingPowerPerm: Boolean? = false,//是否支持实时充电功率
    val currentPower: String?,//实时功率
    val isWorryFreeTravelInsurance: Int?,
    val worryFreeTravelInsuranceStatus: Int?,
    val occupationType: Int? = null,//是否闲时免占 1-是（免占用费） 0-否（占用费商户承担） 空-否（正常计费）
    var isOpenChargeGunNoReturn: Boolean? = false,//是否打开免插枪返现 默认false  用户站点有免插功能且勾选就为true
    val occupyOrderNumber: String?, //占用单订单ID
    val interconnectionStation: Int? = null, //是否互联互通站点 1是
)
