/*
 * Holds one charge-order export record; all six fields are nullable.
 */
package lvcc.charge.cloud.common.model

data class ChargeOrderExportRecordInfo(
    val	userId : String?,
    val path : String?,
    val status : Int?,
    val title : String?,
    val exportScope : String?,
    val inTime : Long?
)
