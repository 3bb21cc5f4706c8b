/*
 * Binds a mobile number to a third-party or ID-card login and signs the user in. The user types a
 * number, asks for an SMS code (possibly after solving an image code in a dialog) and then enters
 * the code, which logs in automatically once six or more characters are typed. Both "get code" and
 * "login" require the agreement checkbox to be ticked. If it is not, the agreement dialog opens,
 * and its result resumes whichever action selectTab recorded. Login success is observed from
 * LoginViewModel and closes this screen and any open LoginActivity.
 */
package lvcc.charge.cloud.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.LoginAgreementDialog
import lvcc.charge.cloud.chargepile.dialog.VerificationCodeDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomSingleLogoffDialog
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.cloud.framework.ext.textChangeFlow
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.databinding.ActivityBindMobileBinding
import lvcc.charge.cloud.login.viewmodel.LoginViewModel
import unnamed.ActivityHolder
import unnamed.AgreementUrls
import kotlinx.coroutines.Dispatchers
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.onSingleClick
import unnamed.toAlphaSpan
import unnamed.toClickSpan
import unnamed.toColorSpan

@Route(path = "/login/activity/bind")
class BindMobileActivity :
    BaseMvvmActivity<ActivityBindMobileBinding, LoginViewModel>(ActivityBindMobileBinding::inflate) {

    /**
     * Cached agreement dialog builder; reset to null after each result so the next showAgreement
     * builds a fresh one.
     */
    private var dialogFragment: LoginAgreementDialog.Builder? = null

    /**
     * Sent unchanged to bindMobileLogin; stays empty until inject runs or if the extra is absent.
     */
    @Autowired(name = "idCardAuthData")
    @JvmField
    var idCardAuthData: String = ""

    /**
     * Forwarded to bindMobileLogin; defaults to 1 when the route supplies no value.
     */
    @Autowired(name = "thirdLoginFlag")
    @JvmField
    var thirdLoginFlag: Int = 1

    @Autowired(name = "index")
    @JvmField
    var tabIndexName: String = ""

    /**
     * Remembers the last requested action, 20001 for login and 20002 for get code, so the
     * agreement dialog can resume it after consent.
     */
    private var selectTab = 1

    /**
     * @param isPhoneManager true requests the image code without the loading indicator
     */
    private fun checkNeedImageCode(isPhoneManager: Boolean) {
        // The get-code button is disabled during the 60-second countdown, so this also blocks
        // image-code refreshes and repeat requests until the countdown ends.
        if (!mBinding.tvGetcode.isEnabled) {
            return
        }
        val mobile1 = mBinding.etUsername.text.toString()
        // Only numbers shorter than 11 characters are rejected; a 10-digit entry shows the toast,
        // while 12 characters pass.
        if (mobile1.isEmpty() || mobile1.length < 11) {
            TipsToast.showTips(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        if (isPhoneManager) {
            mViewModel.refreshImageCode {
                handlePhoneCodeResponse(it)
            }
        } else {
            mViewModel.checkImageCode({
                if (it) {
                    showLoading(false)
                } else {
                    hidingDialog()
                }
            }) {
                handlePhoneCodeResponse(it)
            }
        }
    }

    private fun handlePhoneCodeResponse(it: CheckImageCodeResponse?) {
        if (it != null) {
            // verifyState 1 means an image code is required; any other state skips the dialog and
            // requests the SMS code directly.
            if (it.verifyState == 1) {
                showImageCodeDialog(it)
            } else {
                dismissImageCodeDialog()
                sendPhoneCode()
            }
        } else {
            // A null response closes any open image dialog and shows a generic busy message.
            dismissImageCodeDialog()
            TipsToast.showMessage("网络繁忙，请稍后再试")
        }
    }

    /**
     * Clearing and nulling the dialog means sendPhoneCode then sends null image input, and the
     * next showImageCodeDialog creates a new dialog.
     */
    private fun dismissImageCodeDialog() {
        imageCodeDialog?.clearInput()
        imageCodeDialog?.dismiss()
        imageCodeDialog = null
    }

    override fun initData() {
        super.initData()
        mViewModel.getLogoffMessage().observe(this) {
            if (it.isNullOrEmpty().not())
                showLogoffDialog(it)
        }
        // On success, waits 200 ms, then closes LoginActivity if it is still in the stack and
        // finishes this screen.
        mViewModel.getLoginSuccess().observe(this) {
            if (it) {
                lifecycleScope.launch {
                    delay(200)
                    if (ActivityHolder.isActivityExist(LoginActivity::class.java)) {
                        ActivityHolder.finishActivity(LoginActivity::class.java)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Result of the agreement dialog: 0 declined, 1 or 2 agreed; it stays 0 if the checkbox is
     * ticked by hand.
     */
    private var agreeType = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills the @Autowired fields from the route extras; until this call they keep their
        // defaults.
        ARouter.getInstance().inject(this)
        mBinding.apply {
            ivCheckbox.onSingleClick {
                ivCheckbox.isSelected = !ivCheckbox.isSelected
            }
            etUsername.apply {
                // Applies 0.87 alpha over the whole hint, from 0 to its length.
                hint = hint.toAlphaSpan(
                    IntRange(0, hint.length),
                    0.87f
                )
            }
            etCode.apply {
                hint = hint.toAlphaSpan(
                    IntRange(0, hint.length),
                    0.87f
                )
            }
            // flowOn(IO) moves only the text source, debounce and filter; onEach runs in
            // lifecycleScope. Every debounced change with at least six characters triggers a
            // login, so typing a seventh character logs in again.
            @OptIn(FlowPreview::class)
            etCode.textChangeFlow().debounce(50)
                .filter { it.isNotEmpty() && it.length >= 6 }
                .flowOn(Dispatchers.IO)
                .onEach {
                    selectTab = 20001
                    toLogin()
                }.launchIn(lifecycleScope)
            // Records the get-code intent first so that, if the agreement dialog appears, consent
            // continues with checkNeedImageCode(false).
            tvGetcode.onSingleClick {
                selectTab = 20002
                if (!mBinding.ivCheckbox.isSelected) {
                    showAgreement()
                    return@onSingleClick
                }
                checkNeedImageCode(false)
            }
            tvLogin.onSingleClick {
                selectTab = 20001
                toLogin()
            }
            initAgreement()
        }
    }

    /**
     * At most one image-code dialog exists; it is created lazily and discarded by
     * dismissImageCodeDialog.
     */
    private var imageCodeDialog: VerificationCodeDialog? = null

    private fun showImageCodeDialog(response: CheckImageCodeResponse) {
        if (imageCodeDialog == null) {
            imageCodeDialog = VerificationCodeDialog(this).apply {
                // Refresh goes back through checkNeedImageCode(true), and its response updates
                // codeResponse on this same dialog.
                refreshCallback = {
                    checkNeedImageCode(true)
                }
                // Confirm sends the SMS request, which reads the typed image code and time tag
                // from this dialog.
                confirmCallback = {
                    sendPhoneCode()
                }
            }
        }
        imageCodeDialog?.codeResponse = response
        // Only shows when not already showing, so a refreshed response just replaces the displayed
        // code.
        imageCodeDialog?.takeIf { !it.isShowing }?.show()
    }

    private fun sendPhoneCode() {
        val mobile = mBinding.etUsername.text.toString()
        if (mobile.isEmpty() || mobile.length < 11) {
            TipsToast.showTips(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        // The image code and time tag are null when no dialog is open, i.e. when the server did
        // not require one.
        mViewModel.getPhoneCode(
            mBinding.etUsername.text.toString(),
            imageCodeDialog?.getInputCode(),
            imageCodeDialog?.getImageTimeTag(),
            {
                if (it) {
                    showLoading()
                } else {
                    hidingDialog()
                }
            }) { code, msg ->
            when (code) {
                // These codes report an image-code problem in the dialog and keep it open; with no
                // dialog they show nothing.
                1021, 1022, 1023 -> {
                    imageCodeDialog?.showError(msg)
                }

                // On 200 the dialog closes and a 60-tick countdown starts, with onTick updating
                // the button and finalAction restoring it.
                200 -> {
                    dismissImageCodeDialog()
                    mBinding.apply {
                        countDown(
                            60,
                            this@BindMobileActivity.lifecycleScope,
                            onTick = {
                                tvGetcode.apply {
                                    // Disabling the button is what makes checkNeedImageCode return
                                    // early until finalAction re-enables it.
                                    isEnabled = false
                                    background = null
                                    text = getString(
                                        R.string.login_code_count_time,
                                        (it + 0).toString()
                                    ) + "后重新获取"
                                    // Colours only the fixed suffix, from its first index to that
                                    // index plus its length.
                                    text = text.toColorSpan(
                                        IntRange(
                                            text.indexOf("后重新获取"),
                                            text.indexOf("后重新获取") + "后重新获取".length
                                        ),
                                        getColor(FrameworkR.color.text_color_tint_909399)
                                    )
                                }
                            }, finalAction = {
                                tvGetcode.text = getString(R.string.login_text_reset_code)
                                tvGetcode.isEnabled = true
                                tvGetcode.background =
                                    getDrawableResource(R.drawable.stroke_bg_30bf62_radius_26dp)
                            }
                        )
                    }
                }

                else -> {
                    TipsToast.showMessage(msg)
                }
            }
        }
    }

    private fun showAgreement() {
        // Reuses a pending builder if one exists rather than stacking a second dialog.
        dialogFragment = dialogFragment ?: LoginAgreementDialog.Builder(this@BindMobileActivity).apply {
            resultCallback = {
                agreeType = it
                when (it) {
                    // Declining unticks the checkbox and resumes nothing.
                    0 -> mBinding.ivCheckbox.isSelected = false
                    1, 2 -> {
                        MainServiceProvider.setAutoRefresh(true)
                        mBinding.ivCheckbox.isSelected = true
                        // Resumes the action recorded before the dialog opened; any other
                        // selectTab value only ticks the checkbox.
                        when (selectTab) {
                            20001 -> {
                                toLogin()
                            }

                            20002 -> {
                                checkNeedImageCode(false)
                            }
                        }
                    }
                }
                dialogFragment = null
            }
        }
        dialogFragment?.show()
    }

    private fun toLogin() {
        // Automatic login from the code field also passes here, so entering six characters without
        // consent opens the agreement dialog.
        if (!mBinding.ivCheckbox.isSelected) {
            showAgreement()
            return
        }
        // The result is not handled here; it arrives through the getLoginSuccess observer set in
        // initData.
        mViewModel.bindMobileLogin(
            mBinding.etUsername.text.toString(),
            mBinding.etCode.text.toString(),
            getWillingnessToChargeInsurance(),
            thirdLoginFlag,
            idCardAuthData,
            block = {
                if (it) {
                    showLoading()
                } else {
                    hidingDialog()
                }
            })
    }

    private fun getWillingnessToChargeInsurance(): Int {
        // Maps agreement result 2 to 1 and every other value to 0; for example, agreeType 1 sends
        // 0.
        return if (agreeType == 2) 1 else 0
    }

    private fun initAgreement() {
        val userAgreement = getString(R.string.login_user_agreement)
        val privacyAgreement = getString(R.string.login_privacy_agreement)
        // Fills the two placeholders of the policy template with the agreement names; each span
        // below is found with indexOf, which uses the first occurrence of each name.
        val agreementText = String.format(
            getString(R.string.login_text_policy),
            userAgreement,
            privacyAgreement
        )
        mBinding.tvPolicy.apply {
            text = agreementText
            text = text.toClickSpan(span = IntRange(
                text.indexOf(userAgreement),
                text.indexOf(userAgreement) + userAgreement.length
            ),
                onClick = {
                    WebServiceProvider.openWebPage(
                        "用户协议",
                        AgreementUrls.getUserAgreementUrl()
                    )
                })
            text = text.toClickSpan(span = IntRange(
                text.indexOf(privacyAgreement),
                text.indexOf(privacyAgreement) + privacyAgreement.length
            ),
                onClick = {
                    WebServiceProvider.openWebPage(
                        "示例应用隐私政策",
                        AgreementUrls.getPrivacyPolicyUrl()
                    )
                })
            // LinkMovementMethod is what routes taps in a TextView to its clickable spans; the
            // transparent highlight hides the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Called only for a non-empty logoff message; the confirm button just dismisses the dialog.
     */
    private fun showLogoffDialog(msg: String?) {
        CustomSingleLogoffDialog.Builder(this).apply {
            setExtraVisible(false)
            setMessage("温馨提示")
            setBodyText(msg)
            setConfirmText("我知道了")
            setOnConfirmClick {
                it?.dismiss()
            }
            setCloseVisible(true)
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the image-code dialog so it does not outlive the activity.
        dismissImageCodeDialog()
    }

}
