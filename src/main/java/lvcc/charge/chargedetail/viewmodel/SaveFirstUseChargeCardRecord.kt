/*
 * Suspending extension that forwards the order number and estate id to saveUseChargeCardRecord.
 */
package lvcc.charge.chargedetail.viewmodel

internal suspend fun ChargeDetailViewModel.saveFirstUseChargeCardRecord(
    orderNum: String,
    estateId: Int
) {
    getRepository().saveUseChargeCardRecord(orderNum, estateId)
}
