/*
 * Invoking it posts the message to the view model's errorMessage; the code argument is not used.
 */
package lvcc.charge.cloud.login.viewmodel

private class VerifyPhoneSendCodeErrorCallback(

    private val model: BindNewPhoneViewModel

) {

    operator fun invoke(code: Int?, message: String?) {
        model.errorMessage.value = message
    }

}
