/*
 * One area record of ids and a merged name; every field defaults to null.
 */
package lvcc.charge.cloud.common.model

data class SupportPayArea(
        val areaid: Long? = null,
        val cityid: Long? = null,
        val countyid: Long? = null,
        val id: Long? = null,
        val mergerName: String? = null,
        val provinceid: Long? = null
)
