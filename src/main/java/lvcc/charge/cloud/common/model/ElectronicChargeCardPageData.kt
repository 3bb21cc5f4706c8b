package lvcc.charge.cloud.common.model

/**
 * Des:确认支付的充电卡页面的实体类数据
 */
data class ElectronicChargeCardPageData(
    val amount: String,
    val charingElectricId: String,//电站id
    val list: List<FaceValue>,//面值列表
    val packageType: Int,//套餐类型
    val estateName: String,
    val chargingCardNo: String?,
    val isPromotionFeeZero: Boolean?,//电子卡促销费为0
    val applyGeneralEstateList: List<UniversalCommunity>?,//通用卡小区集合
    val generalFlag: Int?,//通用卡标记
    val givenValue: String?,//赠送面值
    val userGroupId: Int? = null,//用户分组id
    val bikeCardBuyPictureUrl: String?,//购卡页面图片URL
    val bikeCardRenewPictureUrl: String?//续充页面图片URL
)
