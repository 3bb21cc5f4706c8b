package lvcc.charge.cloud.common.model

/**
 * @描述 自定义电子卡充值数据
 */
data class CustomElectronicChargeCardData(
    val amount: String = "0",
    val charingElectricId: String = "",
    val faceValueList: List<ElectronicCardFaceValueInfo>,
    val packageType: Int = -1,
    val estateName: String = "",
    val chargingCardNo: String? = "",
    val isPromotionFeeZero:Boolean = false,
    val generalFlag:Int? = 0,
    val applyGeneralEstateList: List<UniversalCommunity>? = null,
    val giftMoney:String? = "0.00",
    val estateId:String? = null,
    val userGroupId:Int? = null,
    val bikeCardBuyPictureUrl: String? = null,
    val bikeCardRenewPictureUrl: String? = null

)


/**
 * @param bikeCardBuyPictureUrl 通用卡购买页温馨提示图片地址
 * @param bikeCardRenewPictureUrl 通用卡续费页温馨提示图片地址
 */
