/*
 * Holds one advertisement record. Only advertisementType and taskType are nullable and default to
 * null, so the other sixteen properties must be given on construction.
 */
package lvcc.charge.cloud.common.model

data class AdvertisementList(
    val advertisementName: String,
    val advertisementType: Int? = null,
    val advertisementUrl: String,
    val iconUrl: String,
    val id: Int,
    val inTime: Long,
    val openFlag: Long,
    val positionName: String,
    val remark: String,
    val sort: Long,
    val sysUserid: Long,
    val sysUserName: String,
    val taskType: Int? = null,
    val titleId: Long,
    val updateTime: Long,
    val jumpFunc: String,
    val jumpType: Int,
    val signType: Int
)
