package lvcc.charge.cloud.common.model

/**
 * @描述 保险券选择数据类
 */
data class CustomInsuranceCoupon(
    val selectPosition: Int = 0,
    val insurancePrice: String? = "0",
    val isSelectCoupon: Boolean = false,
    val payPrice: String = "0",
    val insuranceName: String = "",
    val insuranceDiscountsPrice: String? = "0",
    val insuranceDeductionPrice: String? = "0")
