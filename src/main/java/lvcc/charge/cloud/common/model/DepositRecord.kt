/*
 * Holds one deposit record as a read-only value whose fields are all optional.
 */
package lvcc.charge.cloud.common.model

/**
 * Every property is nullable with a null default, so callers must null-check each one. Times are
 * kept as strings and are not parsed here.
 */
data class DepositRecord(
    val apiVersion: Long? = null,
    val backOrderNum:String? = null,
    val backTime:String? = null,
    val batterySpecs:Long? = null,
    val inTime:String? = null,
    val orderNum:String? = null,
    val outletsID:Long? = null,
    val outletsSystemUserID:Long? = null,
    val ownerID:Long? = null,
    val payEntrance:Long? = null,
    val payTime:String? = null,
    val payWay:Long? = null,
    val preProcessFlag:Long? = null,
    val price:Long? = null,
    val remark:String? = null,
    val setAttachDetail:String? = null,
    val status:Long? = null,
    val thirdBackOrderNum:String? = null,
    val thirdPayOrderNum:String? = null,
    val userID:Long? = null,
    val wxBatchID:String? = null,
)
