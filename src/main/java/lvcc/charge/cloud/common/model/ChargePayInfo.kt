package lvcc.charge.cloud.common.model

import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo

/**
 * @param operateChargeTips 充电操作提示语
 */
data class ChargePayInfo(
        val alipay: Int,
        val balancePay: Int,
        val businessBalance: Double = 0.0,
        var chargeInsuranceConfig: Int,
        val chargeInsuranceIsMonthly: Boolean,
        var chargeInsuranceIsSelected: Int,
        val chargeInsuranceMonthlyCompensationAmount: String,
        val chargeInsuranceMonthlyDays: String,
        val chargeInsuranceMonthlyPrice: String,
        val chargeInsuranceMonthlySurplusNumber: Int,
        val chargeInsuranceMonthlyValidNum: String?,
        val chargeInsuranceStatus: Int,
        val insurancePackageFrequencyLeftCount: Int?,
        val chargeInsuranceTimeRemaining: Int,
        val chargeInsuranceYearDays: String,
        val chargeInsuranceYearPrice: String,
        val chargeInsuranceYearValidNum: String?,
        val chargingFlag: Boolean,
        val abcPayFlag: Int,
        val abcPayInfo: AbcPayInfo,
        val showAbcPayPreferential: Int,
        val cooperationType: Int?,
        val jdPayFlag: Int,
        val jdPayInfo: AbcPayInfo,
        val cmbPayFlag: Int,
        val cmbPayInfo: CmbPayInfo,
        val defaultPaymentSwitch: String,
        val device: DeviceBean,
        val free: Int,
        val insuranceOriginalPrice: String,
        var insurancePrice: Double,
        val isBgDevice: Boolean,
        val isCorporateAccount: Int,
        val newCouponIsShow: Boolean,
        val payScore: String,
        var payWay: Int,
        val payWaySort: List<PayWaySort>?,
        val portNum: Int,
        var insuranceFrequency: Int?,
        val priceStandardVO: PriceStandardVO,
        val totalOwnerBalance: Double,
        val userOccupy: Boolean,
        val userOccupyChargeOrder: UserOccupyChargeOrder?,
        val wechatPay: Int,
        val wechatPayScorePay: Int,
        val insuranceUsedBalance: Boolean,
        val monthCardList: List<MonthCardInfo> = ArrayList(),
        val cardCouponList: List<MonthCardInfo>? = null,
        var isMerchantBears: Int? = 0,
        var chargeInsuranceModelSwitch: Int?,
        val pictureUrl: String?,
        val checkOptionFlag: Int?,
        val appointmentChargeSwitch: Int? = 0,
        val userEstateCardBalance: String?,
        val isElectronicChargeCard: Boolean,
        val electronicChargeCardValue: List<ElectronicCardFaceValue>? = null,
        val charingElectricId: Int?,
        val balanceShowFlag: Int? = 0,
        val electronicChargingCardCheckFlag: Int? = 0,
        val chargeMembershipSupportPayWay: List<Int>?,
        val chargeMembershipStatus: Int?,
        val currentEstateFlag: Int? = -1,
        var chargingCardNo: String?,
        val electricCardList: List<UniversalChargingCard>?,
        val chargeInsuranceIntoChargeFeeThreshold: String? = "0",
        val nowTime: String?,
        val lasteCharge: String?,
        val electronicChargingCardTargetClose: Boolean? = false,
        val isShowSubsidyAmount: Int? = 0,
        val chargeCardSubsidyAmountSetting: ChargeCardSubsidyAmountSetting?,
        val userChargerConfig: UserChargerConfig?,
        val chargingCard: Int?,
        val firstFreeFlag: Int?,
        val isShowParallelCharge: Int?,
        val worryFreeTravelShow: Int?,
        val worryFreeTravelDialogShow: Boolean?,
        val longWorryFreeTravelDialogShow: Boolean?, //长订弹窗
        var willingnessToUserTravel: Boolean?, //用户意愿不用无忧携车
        val worryFreeTravelEndTime: Long?, //无忧携车订单结束时间
        val worryFreeTravelConfig: WorryFreeTravelConfigInfo?, //无忧携车 长短订配置
        val worryFreeBusinessType: Int?, //无忧携车订单开启业务类型 短订10 长订20
        val showGroundLockFlag: Int? = 0, //是否显示地锁
        var customButtonType: Int,
        var chargePortInfo: ChargePortInfo?,
        var totalPaymentPrice: String,
        var selectInsurancePrice: String,
        var isSelectInsurance: Boolean,
        //优惠券相关
        var selectPos: Int,
        var selectPrePos: Int,
        val couponListAll: List<Any>,
        //合卡相关
        val balanceLimit: Int,
        var customSelectPayList: List<CustomPayInfo>? = null,
        //自助币或星星币相关
        var isDeviceCoins: Boolean,
        var selectInsuranceType: Int = -1,//-1:未选择 1:到期时间一年 2:到期时间月度
        var mineCarId: String? = "",
        var serviceModelType: Int?,
        var advRecServiceFee: String = "0",
        //预约充电相关
        var payNumber: String, //预约中的充电金额后台传递
        var gearAmount: String, //预约中的额定功率档
        var frequencyType: Int? = null, //预约充电套餐类型
        var chargeMethod: Int = 0, //充电方式 1.充满；2.按金额；3.按电量；4.接口状态预约充电 ；5.接口状态一键充电
        var startChargeTimeType: Int = 0,//开启充电方式 1.立即充电；2.预约充电；1优先级高
        var endChargeTimeType: Int = 0,//结束充电方式 1.充满、达到金额/电量范围、到达指定时间停止；
        //2.充满、达到金额/电量范围停止；3.充满停止
        var appointmentStartTime: String?,
        var appointmentEndTime: String?,
        var startTimeStamp: Long?,
        var endTimeStamp: Long?,
        //充电卡相关
        var isChargingCardPay: Boolean = false,
        var electricCardPayParamsJson: String? = null,
        var versionFlag: Int = 1, //1普通消费标准 2安心充电消费标准
        var id: Int,
        var deviceFamily: Int,
        var estateId: Int,
        var simId: String,
        var isOnlineRecharge: Int? = -1,
        var operateChargeTips: List<String>?,
        //微信关注
        var isJudgeAppOpenAppletFlag: Int?,
        // 充电金额超出设置的阈值开启充电后自动关闭无忧携车
        var isSingleSafeChargePriceIntoChargeFee: Boolean? = false,
        //电子卡支付方式信息
        var electronicPayWayInfo: ElectronicPayWayInfo? = null,
        var customContentList: List<CustomElectronicTagInfo>? = null,//自定义额度
        var standardUnitList: List<PriceStandardUnite>? = null,//计费标准
        var customConsumptionStandardList: List<PriceStandardUnite>? = null,//计费标准数组
        var chargingCardEnvConfig: ChargingCardAvailableEnvConfig? = null, //获取电子卡可用环境配置
        var isSupportElectronicCardPay: Boolean? = false,//当前环境机制切换支付按钮的显示状态
        var electronicCardPaySubTitleStr: String? = null,//当前环境机制支付按钮返回图标地址
        var chargingCardAlertButtonAmountPosition: Int? = 1,//充电卡弹窗金额设置状态位置
        val carCustomizeAmountSwitch: Int? = 1,//是否显示充电卡提示页面按钮金额定制开关1-显示  0-不显示

        var isHideWxPayment: Boolean? = false,//非微信环境情况下隐藏微信支付方式
        var assistGunPort:Int? = null, //辅枪口
        var isWorryFreeTravelSelected:Boolean? = false, //是否选择无忧携车
        var wanliuContentTips:String? =null,
        var isSelectedElectronicCardPay:Boolean?=false, //是否选择了电子卡支付方式
        var newCouponUserRecordId: String? = null //确认页选中的充电优惠券记录id

)
