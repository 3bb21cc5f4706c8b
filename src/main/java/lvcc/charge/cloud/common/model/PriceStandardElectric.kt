package lvcc.charge.cloud.common.model

//电价类型
data class PriceStandardElectric(
    var endTime: String,
    val id: Int,
    val idList: Any,
    val limit: Int?,
    val ownerId: String,
    val ownerIdParam: Any,
    val page: Int,
    val price: String?,
    val priceStandardId: Int,
    val serviceFee: String?,
    val serviceFeeMax: Int,
    val serviceFeeType: Int,
    var startTime: String,
    var tab: Int,
    val total: String?,
    val beforeDiscountServiceFee: String?,
    val discountFlag: Int?,
    val discountServiceFee: String?,
    val beforeDiscountTotal: String?,
    val power: Int?,
    val beforeDiscountElectricFee: String?,
    var isShowChargingCard: Boolean = false,
    val periodType: Int?,
    var scopeTime: String? = null
)
