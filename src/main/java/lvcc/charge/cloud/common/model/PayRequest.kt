package lvcc.charge.cloud.common.model

import unnamed.AppConfig
import unnamed.ScreenUtils

/**
 * 预支付
 */
data class PayRequest(
    //电站id
    val ownerId: Int = AppConfig.getOwnerId(),
    val phone: String = "",
    val infoPriceDetailId: String,
    var isAlipayingWindow: Int = 0,
    val couponUserId: String = "",
    val deviceId: String,
    var portNum: String,
    //1闪付 2微信 5绿色充值 6绿色会员 8服务卡支付
    var payWay: Int,
    //闪付二维码
    var param: String,
    var payMoney: String,
    var userCardId: String = "",
    var originMoney: String,
    val entrance: Int = 5,
    val userId: String,
    val selectChargeBefore: String,
    val selectPriceType: String,
    val infoPriceId: String,
    //是否为定时充电订单（0不是，1是）
    val isAdvanceReceive: String,
	
    //原始入口(充电一元、充电历史等原点跳转入口) 0注册广告 1扫码跳转 2app用户 3小程序用户 4公众号用户 5 APP安卓 7微信小程序3.0 8app ios
    val initialEntrance: Int = 5,

    //充电保险是否被选中(0 不需要 1愿意购买 )
    var isChargeInsurance: Int = 0,

    //充电保险类型 普通就是1或者0     2:电桩门店  3:司机绿色服务
    var chargeInsuranceType: Int? = 0,

    //实付金额提交服务器
    var totalPaymentPrice: String,

    //优惠券最终价，（物理券两位小数精度）
    var newCouponAmount:String? = "",
    //用户领取的优惠券记录id
    var newCouponUserRecordId:String="",
    //加油包券支付金额
    var newCouponPaymentAmount:String="0.0",
    var gearAmount:String = "",
    //抵扣绿色分
    var payScore:Int=0,
    //抵扣绿色分出入口类型
    val businessType:Int = 0,
    //充电用户选择充电模式：0-服务模式，1-非服务模式，主要针对有分时电价的
    var packageType: Int? = null ,

    //入口标识
    val mediaEntrance: String = "",
    //下单的工作时间
    val workTime: Int = -1,

   var  insurancePrice: Double = 0.0,
    //-1 还不知道，需要请求
    //0 微信
    //1 支付宝
    //2 翼支付
    var appPayType: Int = 1,

    var advRecServiceFee: String="",

    //充电服务模式
    var serviceModelType: String="",

    //我的车辆id
    val mineCarId:String? = "",

    //优惠券使用编号
    var payNumberIndex:String?="",

    //优惠券使用次数
    var payNumber:Int?= 1,

    //选中优惠券优惠券的价格
    var couponMoney:String?="",

    //充电金额补贴
    var preferentialNum:String? ="",

    //保险优惠券id
    var insuranceCouponRecordId: Int = 0,

    //分期期数（6/12/24）
    var frequencyType: Int? =null,

    //是否商户承担 0 不是 1是
    var isMerchantBears: Int? = 0,

    //app下单渠道
    val appChannelMessage: String = "LVCC-A-PH_${ScreenUtils.getDeviceTag(AppConfig.getContext())}_${AppConfig.getAppVersion()}",

    //充电方式 0:自定义金额(预设1/2满/加满) 1:定时充电 2:自定义时长(包充) 3:储值分钟卡充电 4:客显开盖充电 5:共享充电宝
    var chargeMethod: Int? = 0,

    //充电开始时间类型，0:实时，1小时后，2明天，3:后天
    var startChargeTimeType: Int? = 0,

    //充电结束时间类型，0:充电结束,1:23:59:59
    var endChargeTimeType: Int? = 0,

    //开始时间
    var appointmentStartTime: String? = "",

    //结束时间
    var appointmentEndTime: String? = "",

    //是否是电卡充电支付
    var isChargingCardPay: Boolean = false,

    //是否是电卡充电保险支付
    var isChargeInsurancePay: Boolean? = null,

    //电卡支付参数（一次性返回的电卡页面无回传的参数）
    var electricCardPayParamsJson: String? = null,

    //用户卡余额
    var userCardEstateBalance: String? = null,

    //充电会员
    //    不开通充电会员:0 开通充电会员:1 开通充电年会员:2 开通充电季度会员3 开通充电周会员:4
    val chargeMembershipStatus: Int? = null,

    //电卡卡号
    var chargingCardNo: String? = null,

    //保险活动类型:首年、一口价等
    var insuranceActiveType: Int? = null,

    var incidentallyBuyId: String? = null,

    //电卡充电支付入口类型
    var electricCardPayEntranceType: Int? = null,

    //标识数据需要展现的版本
    var versionFlag: Int? = 1,

    //是否需要充电保险费用并入充电费用
    var chargeInsuranceIntoChargeFee: Int? = null,

    //辅助枪口
    var assistGunPort: Int? = null,

    //是否勾选无忧出行
    var isWorryFreeTravel: Int? = 0,

    var isCustomAppFiledFreeEvent: Boolean = false,
)
