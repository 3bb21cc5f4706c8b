/*
 * Invoking it requests a bind-phone code for the stored number through the view model's
 * mRepository and returns the possibly null response.
 */
package lvcc.charge.cloud.login.viewmodel

import lvcc.charge.cloud.network.response.BaseResponse

private class SendCodeRequest(

    private val model: BindNewPhoneViewModel,

    private val phoneNumber: String

) {

    suspend operator fun invoke(): BaseResponse<Int?>? {
        return model.mRepository.getBindPhoneCode(phoneNumber)
    }

}
