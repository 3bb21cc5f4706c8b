/*
 * Invoking it requests a code for the stored phone through mRepository. verifySendCodeResult
 * becomes true only for success with code 200, and a null response sets a fixed errorMessage
 * instead.
 */
package lvcc.charge.cloud.login.viewmodel

private class VerifyPhoneSendCodeRequest(

    private val model: BindNewPhoneViewModel,

    private val phone: String

) {

    suspend operator fun invoke() {

        val response = model.mRepository.verifyPhoneSendCode(phone)

        response?.let {
            model.verifySendCodeResult.value = it.success && it.code == 200
        } ?: let {
            model.errorMessage.value = "验证码发送失败,请稍后再试"
        }

    }

}
