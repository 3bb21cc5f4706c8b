/*
 * One ad position with its ads; advertisementManageList and positionName may be null.
 */
package lvcc.charge.cloud.common.model

data class AdInfo(
    val advertisementManageList: List<AdvertisementManageInfo>?,
    val existence: Int,
    val id: Int,
    val positionName: String?,
    val positionStatus: Int,
    val remark: String,
    val status: Int
)
