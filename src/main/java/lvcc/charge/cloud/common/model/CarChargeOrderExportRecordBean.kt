/*
 * Pairs a list of export records with a count; both have defaults.
 */
package lvcc.charge.cloud.common.model

data class CarChargeOrderExportRecordBean(
    val data: List<ChargeOrderExportRecordInfo>? = null,
    val count: Int? = 0
)
