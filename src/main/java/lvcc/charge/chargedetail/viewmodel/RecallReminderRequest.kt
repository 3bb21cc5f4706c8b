/*
 * Looks up recall-reminder state for a SIM id as a two-wheel charge device and publishes isShow,
 * or null when the response or data is missing.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.common.model.ChargeDeviceType

internal suspend fun ChargeDetailViewModel.requestRecallReminder(simId: String) {
    val response = getRepository().recallReminder(simId, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
    getRecallReminderLiveData().value = response?.data?.isShow
}
