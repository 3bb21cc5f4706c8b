/*
 * Plain data holder for one agreement history record. Every field has a default, so it can be
 * built with no arguments.
 */
package lvcc.charge.cloud.common.model

data class AgreementHistoryInfo(
    val id: Int = 0,
    val ownerId: Int = 0,
    val content: String? = null,
    val sysUserId: Long? = null,
    val updateSysUserId: Long? = null,
    val inTime: Long = 0,
    val updateTime: Long = 0,
    val isDelete: Int = 0,
    val type: Int = 0,
    val title: String = "",
    val version: String = "",
    val appTerminal: Int = 0
)
