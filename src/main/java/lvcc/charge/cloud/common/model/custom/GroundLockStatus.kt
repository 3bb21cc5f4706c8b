/*
 * Lists the ground-lock states and maps integer status codes onto them; null or unknown codes
 * become OTHER.
 */
package lvcc.charge.cloud.common.model.custom

/***
地锁的状态

0:离线；1:空闲；2:占用
 */
enum class GroundLockStatus {
    FREE,// 空闲
    PARKING,// 占用
    OFFLINE,// 离线
    OTHER// 未知
    ;

    companion object {
        fun convertToLockEnum(status: Int?): GroundLockStatus {
            // Codes do not follow ordinals: code 0 gives OFFLINE, whose ordinal is 2.
            return when (status) {
                0 -> OFFLINE
                1 -> FREE
                2 -> PARKING
                else -> OTHER
            }
        }
    }
}
