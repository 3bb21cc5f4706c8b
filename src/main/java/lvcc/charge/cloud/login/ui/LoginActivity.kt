/*
 * Drives a phone-number and SMS-code login screen. Debounced text-change flows on the two inputs
 * keep the login button's selected state and the field styling in sync, and a code of six or more
 * characters triggers login automatically. Every login, code request and third-party login first
 * requires the agreement checkbox to be selected. If it is not, the agreement dialog opens and
 * selectTab records which action to resume once the user accepts. Requesting an SMS code first
 * asks the view model whether an image code is needed, shows VerificationCodeDialog while one is
 * demanded, and then starts a 60-tick countdown on the get-code button.
 */
package lvcc.charge.cloud.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.internal.crash.UMCrashManager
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
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.startCountdown
import lvcc.charge.cloud.framework.ext.textChangesFlow
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.databinding.ActivityLoginLayoutBinding
import lvcc.charge.cloud.login.viewmodel.LoginViewModel
import unnamed.AgreementUrls
import unnamed.Logger
import unnamed.ThirdLoginManager
import unnamed.applyEmptyState
import unnamed.applyFilledState
import kotlinx.coroutines.Dispatchers
import unnamed.debouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.isHasStr
import unnamed.toClickText
import unnamed.toHighlightText
import unnamed.toSmallText

@Route(path = "/login/activity/login")
class LoginActivity : BaseMvvmActivity<ActivityLoginLayoutBinding, LoginViewModel>(ActivityLoginLayoutBinding::inflate) {

    /**
     * Holds a builder only while an agreement dialog is pending; the result callback resets it to
     * null, so a later showAgreement creates a new one.
     */
    private var dialogFragment: LoginAgreementDialog.Builder? = null

    @Autowired(name = "isScan")
    @JvmField
    var isScan = false

    @Autowired(name = "index")
    @JvmField
    var tabIndexName = ""

    // Action to resume after the agreement dialog: 1 third-party login, 20001 login, 20002 get code
    private var selectTab: Int = -1

    /**
     * Last agreement-dialog result: 0 means declined, and 1 or 2 mean accepted. Only 2 makes
     * getWillingnessToChargeInsurance send 1.
     */
    private var agreeType = 0

    /**
     * Created on the first image-code challenge and nulled by dismissImageCodeDialog.
     * sendPhoneCode reads its input and time tag, which are null when no dialog exists.
     */
    private var imageCodeDialog: VerificationCodeDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the isScan and index extras into the @Autowired fields before the rest of setup
        // runs.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        // Each input gets a debounced flow that re-evaluates the login button and field styling.
        setEditTextChange(mBinding.etUsername)
        setEditTextChange(mBinding.etCode)

        // Tapping the checkbox opens the agreement dialog instead of toggling it. The selection
        // changes only through the dialog result, so updateLoginState here sees the selection as
        // it is at the moment of the tap.
        mBinding.ivCheckbox.debouncedClickListener {
            showAgreement()
            updateLoginState()
        }
        // Shrinks the whole hint to 87% size; the range runs from 0 to the hint length.
        mBinding.etUsername.let { editText ->
            editText.hint = editText.hint.toSmallText(0..editText.hint.length, relativeSize = 0.87f)
        }
        mBinding.etCode.let { editText ->
            editText.hint = editText.hint.toSmallText(0..editText.hint.length, relativeSize = 0.87f)
        }
        mBinding.tvLogin.debouncedClickListener {
            selectTab = 20001
            toLogin()
        }
        // Leaving without logging in opens the home page, cancels any pending third-party login
        // and closes this screen.
        mBinding.tvNotLogin.debouncedClickListener {
            MainServiceProvider.navigateToChargeService("/pages/home/Home")
            ThirdLoginManager.getInstance().cancelLogin()
            finish()
        }
        // selectTab is set before the agreement check, so an acceptance in showAgreement resumes
        // thirdOAuthLogin.
        mBinding.includeThirdLoginView.ivThridLoginCard.debouncedClickListener{
            selectTab = 1
            if (!mBinding.ivCheckbox.isSelected) {
                showAgreement()
            } else {
                thirdOAuthLogin()
            }
        }

        // Auto-submits once the code has at least six characters. Edits that keep the length at
        // six or more can submit again, and toLogin still stops at the agreement check.
        mBinding.etCode.textChangesFlow().filter { it.isNotEmpty() && it.length >= 6 }
            .debounce(50L).flowOn(Dispatchers.IO).onEach {
                selectTab = 20001
                toLogin()
            }.launchIn(lifecycleScope)
        // 20002 makes an accepted agreement continue into checkNeedImageCode(false).
        mBinding.tvGetcode.debouncedClickListener {
            selectTab = 20002
            if (!mBinding.ivCheckbox.isSelected) {
                showAgreement()
            } else {
                checkNeedImageCode(false)
            }
        }
        mBinding.ivClose.setLeftClickListener {
            MainServiceProvider.navigateToChargeService("/pages/home/Home")
            finish()
        }

        // Opens the external filing page in the in-app web view with an empty title.
        mBinding.tvRecordCode.debouncedClickListener {
            WebServiceProvider.openWebWithData("", "https://beian.miit.gov.cn")
        }
        initAgreement()
    }

    override fun initData() {
        // Only a non-empty logoff message opens the notice dialog; null or empty emissions are
        // ignored.
        mViewModel.logoffMessage().observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            showLogoffDialog(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        MainServiceProvider.navigateToChargeService("/pages/home/Home")
    }

    /**
     * Dismisses and drops the image-code dialog so that it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissImageCodeDialog()
    }

    /**
     * Builds the policy sentence from a format string, then turns each agreement name into a
     * clickable span located by indexOf in the formatted text.
     */
    private fun initAgreement() {
        val userAgreement = getString(R.string.login_user_agreement)
        val privacyAgreement = getString(R.string.login_privacy_agreement)
        val agreementText = String.format(getString(R.string.login_text_policy), userAgreement, privacyAgreement)

        with(mBinding.tvPolicy) {
            text = agreementText

            // The range ends at index plus length. For example, a name starting at 5 with length 6
            // gives 5..11.
            text = text.toClickText(
                text.indexOf(userAgreement)..text.indexOf(userAgreement) + userAgreement.length
            ) {
                WebServiceProvider.openWebWithData("用户协议", AgreementUrls.userAgreementUrl())
            }
            text = text.toClickText(
                text.indexOf(privacyAgreement)..text.indexOf(privacyAgreement) + privacyAgreement.length
            ) {
                WebServiceProvider.openWebWithData("示例应用隐私政策", AgreementUrls.privacyPolicyUrl())
            }
            // LinkMovementMethod lets the click spans receive taps, and the transparent highlight
            // hides the pressed-span background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun showAgreement() {
        // An existing builder is reused, and only a newly created builder gets the result
        // callback.
        if (dialogFragment == null) {
            dialogFragment = LoginAgreementDialog.Builder(this)
            dialogFragment?.resultCallback = {
                agreeType = it
                when (it) {
                    // Declining deselects the checkbox and resumes nothing.
                    0 -> {
                        mBinding.ivCheckbox.isSelected = false
                    }

                    // Both accept results select the checkbox and replay the action recorded in
                    // selectTab; -1 or any other value replays nothing.
                    1, 2 -> {
                        mBinding.ivCheckbox.isSelected = true
                        when (selectTab) {
                            20001 -> toLogin()
                            20002 -> checkNeedImageCode(false)
                            1 -> thirdOAuthLogin()
                        }
                    }
                }
                dialogFragment = null
            }
        }
        dialogFragment?.show()
    }

    /**
     * Collection starts inside post, so it begins after the view is attached, and it is skipped if
     * the activity is already finishing or destroyed. The flow then lives in lifecycleScope.
     */
    private fun setEditTextChange(text: EditText) {
        text.post {
            if (!this@LoginActivity.isFinishing && !this@LoginActivity.isDestroyed) {
                text.textChangesFlow().debounce(80L).flowOn(Dispatchers.IO).onEach {
                    updateLoginState()
                }.launchIn(lifecycleScope)
            }
        }
    }

    /**
     * The login button is selected only when the username has exactly 11 characters, the code is
     * non-empty and the checkbox is selected. For example, a 10-character number leaves it
     * unselected. Field styling is chosen separately through isHasStr.
     */
    internal fun updateLoginState() {
        val name = mBinding.etUsername.text.toString()
        val codeOk = name.isNotEmpty() && name.length == 11
        val code = mBinding.etCode.text.toString()
        val codeOk2 = code.isNotEmpty()
        val b = mBinding.ivCheckbox.isSelected
        if (name.isHasStr()) {
            mBinding.etUsername.applyFilledState()
        } else {
            mBinding.etUsername.applyEmptyState()
        }
        if (code.isHasStr()) {
            mBinding.etCode.applyFilledState()
        } else {
            mBinding.etCode.applyEmptyState()
        }
        mBinding.tvLogin.isSelected = codeOk && codeOk2 && b
    }

    /**
     * The agreement guard is repeated here because auto-submit and the dialog callback also call
     * this method.
     */
    private fun toLogin() {
        if (!mBinding.ivCheckbox.isSelected) {
            showAgreement()
            return
        }
        mViewModel.login(
            mBinding.etUsername.text.toString(),
            mBinding.etCode.text.toString(),
            getWillingnessToChargeInsurance()
        ) {
            // The callback reports loading on or off. Hiding is delayed 200 ms on Main, and any
            // exception thrown by the dialog calls is only logged.
            try {
                if (it) {
                    showLoading()
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(200) //延时200毫秒结束loading弹框显示
                        hidingDialog()
                    }
                }
            } catch (e: Exception) {
                Logger.error("登录请求loading弹窗显示异常")
            }
        }
    }

    /**
     * Maps agreeType 2 to 1 and every other value, including 0 and 1, to 0.
     */
    private fun getWillingnessToChargeInsurance(): Int {
        return if (agreeType == 2) 1 else 0
    }

    /**
     * Reached from handlePhoneCodeResponse or from the image dialog's confirm button. imageCode
     * and imageTimeTag are null when no dialog exists.
     */
    private fun sendPhoneCode() {
        val phone: String = mBinding.etUsername.text.toString()
        // Numbers shorter than 11 characters get a warning toast and no request.
        if (phone.isEmpty() || phone.length < 11) {
            TipsToast.showWarning(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        val phoneNumber = mBinding.etUsername.text.toString()
        val imageCode = imageCodeDialog?.getInputCode()
        val imageTimeTag = imageCodeDialog?.getImageTimeTag()
        val timeCost = 60L
        mViewModel.requestPhoneCode(
            phoneNumber,
            imageCode,
            imageTimeTag,
            onLoading = {
                if (it) {
                    showLoading()
                } else {
                    hidingDialog()
                }
            },
            onSuccess = { status, message ->
                when (status) {
                    // On 200 the image dialog closes and a 60-tick countdown disables the button
                    // and clears its background. Each tick shows the formatted count followed by a
                    // suffix whose five characters are tinted grey. onFinish restores the text,
                    // the enabled state and the background.
                    200 -> {
                        dismissImageCodeDialog()
                        startCountdown(timeCost.toInt(), lifecycleScope, onTick = {
                            with(mBinding.tvGetcode) {
                                isEnabled = false
                                background = null
                                text = getString(
                                    R.string.login_code_count_time,
                                    "${it.plus(0)}"
                                ) + "后重新获取"
                                text = text.toHighlightText(
                                    text.indexOf("后重新获取")..text.indexOf("后重新获取") + 5,
                                    getColor(FrameworkR.color.text_color_tint_909399)
                                )
                            }
                        }, onFinish = {
                            mBinding.tvGetcode.text = getString(R.string.login_text_reset_code)
                            mBinding.tvGetcode.isEnabled = true
                            mBinding.tvGetcode.background = getDrawableResource(R.drawable.stroke_bg_30bf62_radius_26dp)
                        })
                    }

                    // These statuses show the message inside the image dialog; the safe call does
                    // nothing if no dialog exists.
                    1021, 1022, 1023 -> {
                        imageCodeDialog?.showError(message)
                    }

                    else -> {
                        // Every other status shows the server message as a toast.
                        TipsToast.showMessage(message)
                    }
                }
            })
    }

    private fun showLogoffDialog(message: String) {
        val builder = CustomSingleLogoffDialog.Builder(this)
        builder.setExtraVisible(false)
        builder.setMessage("温馨提示")
        builder.setBodyText(message)
        builder.setConfirmText("我知道了")
        builder.setOnConfirmClick {
            it?.dismiss()
        }
        builder.setCloseVisible(true)
        builder.show()
    }

    /**
     * Returns early while the countdown keeps the button disabled, so dialog refreshes are ignored
     * during that time too. With fromDialog the code refreshes the image code without the loading
     * overlay; otherwise checkImageCode drives showLoading(false) and hidingDialog.
     */
    private fun checkNeedImageCode(fromDialog: Boolean) {
        if (!mBinding.tvGetcode.isEnabled) {
            return
        }
        val phone: String = mBinding.etUsername.text.toString()
        if (phone.isEmpty() || phone.length < 11) {
            TipsToast.showWarning(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        if (fromDialog) {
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

    /**
     * Null closes any dialog and shows a busy message. A verifyState other than 1 closes the
     * dialog and sends the SMS request directly. A verifyState of 1 shows the image-code dialog or
     * updates it.
     */
    private fun handlePhoneCodeResponse(response: CheckImageCodeResponse?) {
        if (response == null) {
            dismissImageCodeDialog()
            TipsToast.showMessage("网络繁忙，请稍后再试")
        } else if (response.verifyState != 1) {
            dismissImageCodeDialog()
            sendPhoneCode()
        } else {
            showImageCodeDialog(response)
        }
    }

    /**
     * Input is cleared before dismissing, and the reference is dropped so the next challenge
     * builds a new dialog.
     */
    private fun dismissImageCodeDialog() {
        imageCodeDialog?.clearInput()
        imageCodeDialog?.dismiss()
        imageCodeDialog = null
    }

    /**
     * Callbacks are attached only when the dialog is created; later calls just set the new
     * response and show the dialog if it is hidden.
     */
    private fun showImageCodeDialog(response: CheckImageCodeResponse) {
        if (imageCodeDialog == null) {
            imageCodeDialog = VerificationCodeDialog(this).apply {
                refreshCallback = {
                    checkNeedImageCode(true)
                }
                confirmCallback = {
                    sendPhoneCode()
                }
            }
        }
        imageCodeDialog?.codeResponse = response
        if (imageCodeDialog?.isShowing == false) {
            imageCodeDialog?.show()
        }
    }

    /**
     * Third-party login starts only inside the permission callback, and exceptions from the
     * loading calls are reported to the crash service instead of propagating.
     */
    private fun thirdOAuthLogin() {
        PermissionShowUtil.requestPermission(
            this,
            "“示例应用”需要访问您的应用列表权限，用于查找国家身份认证应用，您同意后会打开应用，继续后续操作。"
        ) {
            ThirdLoginManager.getInstance().startLogin {
                try {
                    if (it) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                } catch (e: Exception) {
                    UMCrashManager.reportCrash(this@LoginActivity, e)
                }
            }
        }
    }

}
