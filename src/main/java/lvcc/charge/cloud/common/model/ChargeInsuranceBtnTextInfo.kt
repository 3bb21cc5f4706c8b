/*
 * Holds two mutable button labels with their ids.
 */
package lvcc.charge.cloud.common.model

data class ChargeInsuranceBtnTextInfo(
    var buttonLeftRemark: String = "",
    var btnLeftId: Int = 1,
    var buttonRightRemark: String = "",
    var btnRightId: Int = 0
)
