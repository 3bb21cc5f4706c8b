/*
 * Insurance selection state; isSelectInsurance is mutable and required, unlike
 * notRequestBusinessType.
 */
package lvcc.charge.cloud.common.model.custom

data class CustomInsuranceStatus(
    //是否选择保险
    var isSelectInsurance: Boolean,

    //不请求的业务类型
    val notRequestBusinessType: Int = 0,
)
