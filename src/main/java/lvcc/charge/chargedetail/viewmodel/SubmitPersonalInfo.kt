/*
 * Sends age and sex, each possibly null, to the repository, and shows the response message as a
 * toast only when success is true.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.framework.toast.TipsToast

internal suspend fun ChargeDetailViewModel.submitPersonalInfo(age: Int?, sex: Int?) {
    val response = getRepository().completeUserInfo(age, sex)
    if (response?.success == true) {
        TipsToast.instance.showToast(response.message)
    }
}
