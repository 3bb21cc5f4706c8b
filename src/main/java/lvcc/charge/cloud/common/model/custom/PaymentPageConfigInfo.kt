/*
 * Holds payment-page display settings; by default car binding is not compelled while the insurance
 * hold dialog is shown.
 */
package lvcc.charge.cloud.common.model.custom

import java.util.HashMap

import lvcc.charge.cloud.common.model.SafeChargeLabelInfo

data class PaymentPageConfigInfo(
    var insuranceChargeLabelMap: HashMap<Int, SafeChargeLabelInfo>? = null,
    var electronicTagInfo: CustomElectronicTagInfo? = null,
    var isCompulsionBindCar: Boolean = false,
    var isShowInsuranceHoldDialog: Boolean = true
)
