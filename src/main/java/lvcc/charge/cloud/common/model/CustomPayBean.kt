/*
 * Holds a required path and a nullable wxOriginId, neither with a default.
 */
package lvcc.charge.cloud.common.model

data class CustomPayBean(
    val path: String,
    val wxOriginId: String?
)
