/*
 * Plain data for one ad position, with its settings, timestamps and optional advertisement list.
 */
package lvcc.charge.cloud.common.model

/**
 * Only customMoreJumpUrl is a var, so it can be reassigned after construction.
 */
data class WalletAdResponse(
    var customMoreJumpUrl: MoreJumpUrl?,
    val advertisementList: List<AdvertisementList>? = null,
    val id:Int,
    val inTime:Long,
    val moreJumpUrl:String,
    val openFlag:Int,
    val positionArea:Int,
    val positionName:String,
    val positionNameSubtitle:String,
    val positionType:Long,
    val remark:String? = null,
    val sysUserName:String,
    val updateTime:Long
)
