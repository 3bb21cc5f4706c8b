/*
 * Holds a total count plus good, mid and bad counts; each may be null.
 */
package lvcc.charge.cloud.common.model

data class CountMap(
    val allCount: Int?,
    val badCount: Int?,
    val goodCount: Int?,
    val midCount: Int?
)
