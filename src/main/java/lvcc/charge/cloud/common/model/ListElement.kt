/*
 * Holds one list entry's fields as a data class compared by value; only isLiked and likeCount are
 * var, so changing either also changes equals and hashCode.
 */
package lvcc.charge.cloud.common.model

/**
 * estateId and userId are the only non-null properties, so every construction must supply both.
 */
data class ListElement(
    val content: String?,
    val estateId: Long,
    val id: String?,
    val images: String?,
    val inTime: String?,
    val isAnonymous: Int?,
    var isLiked: Boolean?,
    val isPush: Int?,
    var likeCount: Int?,
    val orderNum: String?,
    val ownerId: Int?,
    val replyContent: String?,
    val replyStatus: Int?,
    val replyTime: String?,
    val replyUserId: Int?,
    val reviewStatus: Int?,
    val reviewTime: String?,
    val reviewUserId: Int?,
    val score: String?,
    val sysUserId: Int?,
    val updateTime: String?,
    val userHeadImgUrl: String?,
    val userId: Long,
    val userNickName: String?,
    val userPhone: String?
)
