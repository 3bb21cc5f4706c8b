/*
 * Starts a phone-number change for the logged-in user, whose token is used as the current mobile
 * number. Once the agreement box is ticked, the view model is asked whether an image code is
 * needed. A verifyState of 1 opens VerificationCodeDialog, and any other result sends the SMS code
 * straight away. The dialog's refresh and confirm callbacks come back into checkNeedImageCode and
 * sendPhoneCode. The dialog instance is the shared state that carries the typed code and time tag
 * into the send request. A successful send opens the bind-new-phone screen and finishes this
 * activity.
 */
package lvcc.charge.cloud.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.chargepile.dialog.VerificationCodeDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.databinding.ActivityReplacePhoneBinding
import lvcc.charge.cloud.login.viewmodel.ReplacePhoneViewModel
import unnamed.AgreementUrls
import unnamed.PhoneMasker
import unnamed.getStringResource
import unnamed.setOnClick

@Route(path = "/login/activity/replace_phone")
class ReplacePhoneActivity :
    BaseMvvmActivity<ActivityReplacePhoneBinding, ReplacePhoneViewModel>(
        ActivityReplacePhoneBinding::inflate
    ) {
    /**
     * Created on the first image-code demand and reused after that. It is null whenever no image
     * code is pending, and then sendPhoneCode passes null for both verifyCode and time.
     */
    private var imageCodeDialog: VerificationCodeDialog? = null

    private fun checkNeedImageCode(isRefresh: Boolean) {
        val token = UserServiceProvider.getToken()
        // Rejects a token shorter than 11 characters. For example, a 10-character token shows the
        // tip and no request is made.
        if (token.isEmpty() || token.length < 11) {
            TipsToast.showTip(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        // True only from the dialog's refresh callback. The first tap from the edit button passes
        // false, and only that path drives the loading indicator.
        if (isRefresh) {
            // 刷新时只调用图形验证码接口，不显示 loading
            mViewModel.refreshImageCode { codeResponse ->
                handlePhoneCodeResponse(codeResponse)
            }
        } else {
            // 首次点击时调用图形验证码接口，显示 loading
            mViewModel.checkNeedImageCode(
                showLoading = { loading ->
                    if (loading) showLoading(false) else hidingDialog()
                },
                callBack = { codeResponse ->
                    handlePhoneCodeResponse(codeResponse)
                })
        }
    }

    private fun dismissImageCodeDialog() {
        imageCodeDialog?.let {
            it.clearInput()
            it.dismiss()
        }
        imageCodeDialog = null
    }

    private fun handlePhoneCodeResponse(codeResponse: CheckImageCodeResponse?) {
        if (codeResponse != null) {
            // Only an exact 1 asks for the image code. A null or any other verifyState skips it.
            if (codeResponse.verifyState != null && codeResponse.verifyState == 1) {
                // 需要图形验证码，展示对话框
                showImageCodeDialog(codeResponse)
            } else {
                // verifyState 不为 1，直接发送验证码
                dismissImageCodeDialog()
                // The dialog was just cleared, so this send carries no image code or time tag.
                sendPhoneCode()
            }
        } else {
            // 网络错误 codeResponse == null
            dismissImageCodeDialog()
            TipsToast.showError("网络繁忙，请稍后再试")
        }
    }

    private fun sendPhoneCode() {
        val token = UserServiceProvider.getToken()
        if (token.isEmpty() || token.length < 11) {
            TipsToast.showTip(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        // Read before the request is made, so the code typed at confirm time is the one sent.
        val verifyCode = imageCodeDialog?.getInputCode()
        mViewModel.sendPhoneCodeWithCheckOldPhone(
            mobile = token,
            verifyCode = verifyCode,
            time = imageCodeDialog?.getImageTimeTag(),
            showLoading = { loading ->
                if (loading) showLoading() else hidingDialog()
            },
            callBack = { code, message ->
                // 根据错误码处理：图形验证码错误只展示错误提示
                when (code) {
                    // The dialog is dismissed before this screen finishes, so no window is left
                    // open on it.
                    200 -> {
                        // 发送成功，隐藏图形验证码
                        dismissImageCodeDialog()
                        //发送成功，进入输入验证码、绑定新手机号页面
                        LoginServiceProvider.loginService.openBindNewPhone()
                        finish()
                    }

                    // Keeps the dialog open and shows the server message so the user can retry. If
                    // no dialog exists, nothing is shown.
                    1021, 1022, 1023 -> {
                        //图形验证码错误，展示错误信息
                        imageCodeDialog?.showError(message)
                    }

                    else -> {
                        // Any other code leaves the dialog as it was and only shows a generic
                        // failure toast.
                        TipsToast.showError("发送失败")
                    }
                }
            }
        )
    }

    private fun showImageCodeDialog(checkImageCodeResponse: CheckImageCodeResponse) {
        // The callbacks are wired only when the dialog is created. Later calls just swap in the
        // new response.
        if (imageCodeDialog == null) {
            imageCodeDialog = VerificationCodeDialog(this)
            imageCodeDialog?.refreshCallback = {
                //刷新图形验证码
                checkNeedImageCode(true)
            }
            imageCodeDialog?.confirmCallback = {
                //发送验证码
                sendPhoneCode()
            }
        }
        imageCodeDialog?.codeResponse = checkImageCodeResponse
        // A refresh updates a dialog that is already open, so show is skipped to avoid showing it
        // twice.
        if (imageCodeDialog?.isShowing != true) {
            imageCodeDialog?.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The token doubles as the phone number, and it is shown masked.
        mBinding.tvLoginUserPhone.text = PhoneMasker.mask(UserServiceProvider.getToken())

        mBinding.tvPolicy.setOnClick {
            //用户协议
            WebServiceProvider.openWebWithData("", AgreementUrls.userAgreement())
        }
        //立即编辑
        mBinding.tvEditNow.setOnClick {
                //检查协议是否勾选
                if (!mBinding.ivCheckbox.isChecked){
                    // Without consent the flow stops here, before any request is made.
                    TipsToast.showTip("请勾选协议")
                    return@setOnClick
                }
                checkNeedImageCode(false)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the input and dismisses the dialog so it does not outlive the activity.
        dismissImageCodeDialog()
    }
}
