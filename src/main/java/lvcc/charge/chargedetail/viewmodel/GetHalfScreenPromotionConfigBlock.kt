/*
 * Suspend block that loads the half-screen promotion config for a device and posts it only when
 * success is true; otherwise it keeps the previous value.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.common.model.HalfScreenPromotionConfigInfo

class GetHalfScreenPromotionConfigBlock(
    private val viewModel: CarChargingViewModel,
    private val deviceId: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.repository.getHalfScreenPromotionConfig(deviceId)
        if (result?.success == true) {
            // Data of another type posts null.
            viewModel.halfScreenPromotion.value = result.data as? HalfScreenPromotionConfigInfo
        }
    }
}
