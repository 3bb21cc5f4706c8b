/*
 * Bundles the data one charge payment uses: balance card, member, device, pricing, selectable
 * price options, insurance, travel parameters and pay-way view.
 */
package lvcc.charge.cloud.common.model.device

import lvcc.charge.cloud.common.model.ElectronicPayWayInfo
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.PriceStandardVO
import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo
import lvcc.charge.cloud.common.model.custom.MemberInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams

/**
 * Only the card entry may be null; every other part must be supplied, and the generated equality
 * and copy cover all eight properties.
 */
data class AllDomainChargePayModel(
    //余额
   val  chargeElectronicCardInfo:ElectronicPayWayInfo? ,
    val   memberInfo: MemberInfo,
    val   deviceInfo: CustomChargeDeviceInfo,
    val amountStandardUnit: PriceStandardVO,
    val gearAmountList: List<CustomPriceStandardUnite>,
    val  insuranceChargeInfo: InsuranceChargeInfo,
    val worryFreeTravelParams: WorryFreeTravelParams,
    val payWayViewInfo:CustomPayWayViewInfo
)
