/*
 * Value holder whose only mutable field is the selection flag.
 */
package lvcc.charge.cloud.common.model.login

data class BusinessTypeInfo(
    val businessType: Int,
    val businessName: String,
    var isCurrentSelected: Boolean = false,
    val businessRes: Int,
    val businessModelType: Int
)
