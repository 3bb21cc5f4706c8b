package lvcc.charge.cloud.common.model

//分时规则标准
data class PriceStandardVO(
    val chargeType: Int,
    val createUserId: Int,
    val fullBlackout: Int,
    val gearGradientCharge: Int,
    val id: Int,
    val limitMoney: Int,
    val limitMoneyYuan: Number?,
    val maxTime: Int,
    val minimumCharge: Int,
    val minimumMoney: Int,
    val name: String,
    val noticeList: List<String>,
    val peakPlainValley: Int,
    val priceStandardCustomizeList: List<PriceStandardCustomize>?,
    val priceStandardElectric: PriceStandardElectric?,
    val priceStandardElectricList: List<PriceStandardElectric>? = null,
    var priceStandardUniteList: List<PriceStandardUnite>,
    var priceStandardElectricPowerList: List<PriceStandardElectric>?,
    val realTimeCharge: Int,
    val refundName: String,
    val refundType: Int,
    val type: Int,
    val viewType: Int,
    val serviceModelType: Int?,
    val customizeAmountFlag: Int?,
    val minCustomizeAmount: String?,
    val maxCustomizeAmount: String?,
    var isStandardUnitCustomShow: Boolean = false
)
