/*
 * Immutable pair of a button nid and its status, both required non-null strings.
 */
package lvcc.charge.cloud.common.model

data class UserButtonInfo (
    val nid: String,
    val status: String
)
