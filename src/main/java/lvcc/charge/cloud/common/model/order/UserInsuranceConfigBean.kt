/*
 * Holds a nullable insurance display flag, isShow, which defaults to 0.
 */
package lvcc.charge.cloud.common.model.order

data class UserInsuranceConfigBean(
    val isShow: Int? = 0
)
