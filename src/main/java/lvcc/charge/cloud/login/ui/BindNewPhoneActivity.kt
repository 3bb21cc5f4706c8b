/*
 * Runs a two-step change of the account's phone number. Step one shows six boxes fed by a hidden
 * input field through CodeInputWatcher. When six digits are collected, they are verified against
 * the current number, which is read from UserServiceProvider.getToken(), and a true
 * verifyPhoneResult switches to step two. Step two sends an SMS code to the typed new number. It
 * first asks the view model whether a picture code is needed and, if so, goes through
 * VerificationCodeDialog. It then binds the number and stores the returned tokens. The three
 * watchers write codeList and the two input flags back into this activity.
 */
package lvcc.charge.cloud.login.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.chargepile.dialog.VerificationCodeDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.login.BindPhoneResultBean
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.databinding.ActivityBindNewPhoneBinding
import lvcc.charge.cloud.login.viewmodel.BindNewPhoneViewModel
import unnamed.DensityUtils
import unnamed.KeyboardUtils
import unnamed.PhoneFormatter
import unnamed.getColorValue
import unnamed.getScreenWidth
import unnamed.getStringResource
import unnamed.hide
import unnamed.isPhoneNumber
import unnamed.setDebouncedClick
import unnamed.setSize
import unnamed.UserStore
import unnamed.show

@Route(path = "/login/activity/bind_new_phone")
class BindNewPhoneActivity :
    BaseMvvmActivity<ActivityBindNewPhoneBinding, BindNewPhoneViewModel>(
        ActivityBindNewPhoneBinding::inflate
    ) {

    /**
     * 图形验证码弹窗
     */
    private var imageCodeDialog: VerificationCodeDialog? = null

    /**
     * 新手机号验证码是否输入
     */
    var newPhoneCodeIsInput = false

    /**
     * 新手机号是否输入
     */
    var newPhoneIsInput = false

    /**
     * Digits of the step-one code in typing order, capped at six by CodeInputWatcher. Each entry
     * is one character, and entry i is drawn into box i of textViewLists.
     */
    var codeList = mutableListOf<String>()
    /**
     * The six step-one boxes, added in on-screen order by initData. calculateCodeShowView and
     * showCodeInput both rely on that order and on the list being filled before they run.
     */
    private var textViewLists = mutableListOf<TextView>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Returning true consumes long presses, so the hidden field's default long-press handling
        // never runs.
        mBinding.etCodeInput.setOnLongClickListener { true }
        // 监听输入框
        mBinding.etCodeInput.addTextChangedListener(CodeInputWatcher(mBinding, this))
        // The hidden field is emptied after every character, so a delete key has nothing to remove
        // there. This listener drops the last digit from codeList instead and redraws the boxes.
        // With an empty codeList the event is passed on unhandled.
        mBinding.etCodeInput.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN
                    && codeList.isNotEmpty()
                ) {
                    // 在这里处理删除按键的逻辑
                    codeList.removeAt(codeList.size - 1)
                    showCodeInput()
                    return true // 返回 true 表示事件已被消费
                }
                return false
            }
        })

        // PhoneInputWatcher and CodeEditWatcher keep newPhoneIsInput and newPhoneCodeIsInput
        // current and call observeNewPhoneCodeInput, so the confirm button tracks both step-two
        // fields.
        mBinding.etNewPhone.addTextChangedListener(PhoneInputWatcher(mBinding, this))
        mBinding.imgCleanPhone.setDebouncedClick {
            mBinding.etNewPhone.setText("")
        }
        mBinding.etCode.addTextChangedListener(CodeEditWatcher(mBinding, this))
        mBinding.imgCleanCode.setDebouncedClick {
            mBinding.etCode.setText("")
        }
        // This is the step-one resend button, disabled while the countdown from
        // startOldPhoneTimeCountDown runs.
        mBinding.tvSendCode.setDebouncedClick {
            // 发送验证码
            firstStepSendPhone()
        }

        mBinding.tvGetPhoneCode.setDebouncedClick {
            secondStepSendPhone()
        }

        mBinding.tvConfirmEdit.setDebouncedClick {
            // 确认修改
            checkBindPhone()
        }

    }

    /**
     * 输入框尺寸
     * 根据屏幕宽度动态计算
     * 最大尺寸为：屏幕宽度-总的边距
     * 均分 6份
     */
    private fun calculateCodeShowView() {
        // Six equal squares share the width left after seven 12dp gaps. Example: a 1080px screen
        // at 3x density gives 36px * 7 = 252px of gaps, so each box is (1080 - 252) / 6 = 138px,
        // with integer division dropping any remainder.
        val maxWidth: Int = getScreenWidth()
        val margin6: Int = DensityUtils.dp2px(12) * 7
        val width = maxWidth.minus(margin6).div(6)
        mBinding.flCodeShowRoot.setSize(-1, width)

        textViewLists.forEach {
            it.setSize(width, width)
        }

    }

    /**
     * 校验输入并绑定新手机号
     */
    private fun checkBindPhone() {
        // The phone format is checked before the SMS code. The watchers' length checks only gate
        // the button, so this is the validation done right before bindPhone.
        val newPhone = mBinding.etNewPhone.text.toString().trim()
        if (newPhone.isEmpty() || !newPhone.isPhoneNumber()) {
            TipsToast.showError("手机号错误")
            return
        }
        val phoneCode = mBinding.etCode.text.toString().trim()
        if (phoneCode.isEmpty()) {
            TipsToast.showWarning(getStringResource(R.string.charge_login_response_login_check1))
            return
        }
        // 绑定新手机号
        mViewModel.bindPhone(newPhone, phoneCode) {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    /**
     * Starts the new-number SMS flow. With isRefresh true it only fetches a fresh picture code
     * (from the dialog's refresh button); otherwise it asks whether a picture code is needed.
     * Either way the answer goes to handlePhoneCodeResponse with step 1. A number shorter than 11
     * characters stops here with a warning.
     */
    fun checkNewPhoneNeedImageCode(isRefresh: Boolean) {
        val newPhone = mBinding.etNewPhone.text.toString().trim()
        if (newPhone.isNotEmpty() && newPhone.length >= 11) {
            if (isRefresh) {
                mViewModel.refreshImageCode { response ->
                    handlePhoneCodeResponse(response, 1)
                }
            } else {
                // Here showLoading is called with false, unlike the send and bind calls, which use
                // the no-argument form.
                mViewModel.checkNeedImageCode({
                    if (it) {
                        showLoading(false)
                    } else {
                        hidingDialog()
                    }
                }) {
                    handlePhoneCodeResponse(it, 1)
                }
            }
            return
        }
        TipsToast.showWarning(getStringResource(R.string.charge_login_response_login_check2))
    }

    /**
     * Same as checkNewPhoneNeedImageCode, but for the current number from
     * UserServiceProvider.getToken(), and with step 0 so the follow-up send goes to
     * sendOldPhoneCode.
     */
    fun checkOldPhoneNeedImageCode(isRefresh: Boolean) {
        val oldPhone = UserServiceProvider.getToken()
        if (oldPhone.isNotEmpty() && oldPhone.length >= 11) {
            if (isRefresh) {
                mViewModel.refreshImageCode { response ->
                    handlePhoneCodeResponse(response, 0)
                }
            } else {
                mViewModel.checkNeedImageCode({
                    if (it) {
                        showLoading(false)
                    } else {
                        hidingDialog()
                    }
                }) {
                    handlePhoneCodeResponse(it, 0)
                }
            }
            return
        }
        TipsToast.showWarning(getStringResource(R.string.charge_login_response_login_check2))
    }

    /**
     * 发送验证码
     */
    fun sendNewPhoneCode() {
        // Only length is checked here, not format. When the flow starts from tvGetPhoneCode,
        // secondStepSendPhone has already run isPhoneNumber.
        val newPhone = mBinding.etNewPhone.text.toString().trim()
        if (newPhone.isEmpty() || newPhone.length < 11) {
            TipsToast.showWarning(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        // The picture-code input and time tag come from the dialog if one exists. Both are null
        // when handlePhoneCodeResponse has already dismissed it because no picture code was
        // required.
        mViewModel.sendPhoneCodeWithBindNewPhone(newPhone,
            imageCodeDialog?.getInputCode(),
            imageCodeDialog?.getImageTimeTag(),
            {
                if (it) {
                    showLoading()
                } else {
                    hidingDialog()
                }
            }
        ) { code, msg ->
            if (code == 200) {
                dismissImageCodeDialog()
                // 倒计时后发送验证码按钮变为重新发送
                // 倒计时60秒
                // 最后一次倒计时修改为重新发送
                countDown(60, lifecycleScope, {
                    mBinding.tvGetPhoneCode.isEnabled = false
                    mBinding.tvGetPhoneCode.text =
                        "${it}秒重新发送"
                }, finalAction = {
                    mBinding.tvGetPhoneCode.text =
                        getStringResource(R.string.login_text_reset_code)
                    mBinding.tvGetPhoneCode.isEnabled = true
                })
            } else {
                // Codes 1021, 1022 and 1023 show their message inside the picture-code dialog, if
                // one is open, so the user can retry there. Any other failure becomes a toast.
                if (code == 1021 || code == 1022 || code == 1023) {
                    imageCodeDialog?.showError(msg)
                } else {
                    TipsToast.showError(msg)
                }
            }

        }
    }

    /**
     * Mirror of sendNewPhoneCode for the current number. On success it starts the step-one
     * countdown on tvSendCode instead of the step-two one.
     */
    fun sendOldPhoneCode() {
        val oldPhone = UserServiceProvider.getToken()
        if (oldPhone.isEmpty() || oldPhone.length < 11) {
            TipsToast.showWarning(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        mViewModel.sendPhoneCodeWithCheckOldPhone(
            oldPhone,
            imageCodeDialog?.getInputCode(),
            imageCodeDialog?.getImageTimeTag(),
            {
                if (it) {
                    showLoading()
                } else {
                    hidingDialog()
                }
            }
        ) { code, msg ->
            if (code == 200) {
                dismissImageCodeDialog()
                startOldPhoneTimeCountDown()
            } else {
                if (code == 1021 || code == 1022 || code == 1023) {
                    imageCodeDialog?.showError(msg)
                } else {
                    TipsToast.showError(msg)
                }
            }
        }
    }

    /**
     * Counts down 60 on tvSendCode with the button disabled and greyed out. Values below 10 are
     * zero-padded, so 9 shows as "09s". finalAction restores the theme colour, text and enabled
     * state. initData calls this on entry, so the resend button starts locked.
     */
    private fun startOldPhoneTimeCountDown() {
        TipsToast.showSuccess("验证码发送成功")
        // 倒计时后发送验证码按钮变为重新发送
        // 倒计时60秒
        // 最后一次倒计时修改为重新发送
        countDown(60, lifecycleScope, {
            mBinding.tvSendCode.isEnabled = false
            mBinding.tvSendCode.setTextColor(
                getColorValue(lvcc.charge.cloud.framework.R.color.text_color_tint_909399)
            )
            mBinding.tvSendCode.text =
                "${if (it < 10) "0$it" else "$it"}s重新获取验证码"
        }, finalAction = {
            mBinding.tvSendCode.setTextColor(
                getColorValue(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62)
            )
            mBinding.tvSendCode.text = "重新获取验证码"
            mBinding.tvSendCode.isEnabled = true
        })
    }

    override fun initData() {
        super.initData()
        // Order matters: box i displays codeList[i], and initStepView(1) below sizes these views,
        // so they must be added first.
        textViewLists.apply {
            add(mBinding.tvCodeShow1)
            add(mBinding.tvCodeShow2)
            add(mBinding.tvCodeShow3)
            add(mBinding.tvCodeShow4)
            add(mBinding.tvCodeShow5)
            add(mBinding.tvCodeShow6)
        }
        // 初始化步骤视图
        initStepView(1)
        startOldPhoneTimeCountDown()

        // 监听错误消息
        mViewModel.errorMessage.observe(this) {
            if (it != null) {
                TipsToast.showWarning(it)
            }
        }

        // 原手机号验证通过后进入第二步
        mViewModel.verifyPhoneResult.observe(this) {
            // A false result leaves step one on screen. Deleting a digit and typing it again
            // brings codeList back to six and sends a new verification.
            if (it) {
                initStepView(2)
            }
        }

        // 监听绑定手机号结果
        mViewModel.bindPhoneResult.observe(this) {
            if (it != null) {
                // The number typed in etNewPhone replaces the value later read by getToken(). Then
                // the refresh token and user token from the response are stored, and the screen
                // closes.
                UserServiceProvider.setToken(mBinding.etNewPhone.text.toString().trim())
                UserStore.saveRefreshToken(it.refreshToken)
                LoginServiceProvider.loginService.setToken(it.userToken)
                TipsToast.showSuccess("修改成功")
                finish()
            }
        }
    }

    /**
     * 查看是否输入验证码有新手机号的验证码
     */
    fun observeNewPhoneCodeInput() {
        // Confirm is enabled only when both flags are true. The watchers set them for exactly 11
        // phone characters and exactly 6 code characters, counted untrimmed.
        if (newPhoneIsInput && newPhoneCodeIsInput) {
            mBinding.tvConfirmEdit.isEnabled = true
            mBinding.tvConfirmEdit.setBackgroundResource(R.drawable.corner_bg_30bf62_radius_26dp)
        } else {
            mBinding.tvConfirmEdit.isEnabled = false
            mBinding.tvConfirmEdit.setBackgroundResource(R.drawable.corner_bg_e1e2e5_radius_26dp)
        }
    }

    /**
     * Step 1 shows the boxes and the formatted current number, sizes the boxes, and after 200ms
     * focuses the hidden field and opens the soft keyboard. Step 2 swaps in the new-number form.
     * Any other value changes nothing.
     */
    private fun initStepView(step: Int) {
        when (step) {
            1 -> {
                mBinding.llStepFirst.show()
                mBinding.llStepSecond.hide()
                mBinding.tvStepTip.text = "输入短信验证码"
                mBinding.tvStep.text = "1"
                val phone = "验证码已发送至+86 ${
                    PhoneFormatter.formatPhone(UserServiceProvider.getToken())
                }"
                mBinding.tvSendCodePhone.text = phone
                calculateCodeShowView()
                mBinding.etCodeInput.postDelayed({
                    // 输入框获取焦点
                    mBinding.etCodeInput.requestFocus()
                    // 弹出输入法
                    KeyboardUtils.showSoftInput(this, mBinding.etCodeInput)
                }, 200)
            }

            2 -> {
                mBinding.llStepFirst.hide()
                mBinding.llStepSecond.show()
                mBinding.tvStepTip.text = "绑定新手机号"
                mBinding.tvStep.text = "2"
                mBinding.tvSendCodePhone.text =
                    "为保障账号安全，请完成安全验证"
            }
        }
    }

    /**
     * Redraws all six boxes and blanks those past the end of codeList, so it serves both adding
     * and deleting. Each call made while exactly six digits are held sends them to
     * verifyPhoneState, joined by getInputCode.
     */
    fun showCodeInput() {
        textViewLists.forEachIndexed { index, textView ->
            if (index < codeList.size) {
                textView.text = codeList[index]
            } else {
                textView.text = ""
            }
        }
        if (codeList.size == 6) {
            mViewModel.verifyPhoneState(UserServiceProvider.getToken(), getInputCode())
        }
    }

    /**
     * 获取输入的验证码
     */
    private fun getInputCode(): String {
        val sb = StringBuilder()
        codeList.forEach {
            sb.append(it)
        }
        return sb.toString()
    }

    /**
     * 发送手机号验证码
     */
    private fun firstStepSendPhone() {
        // An empty stored value leaves no number to send to, so the screen closes after the error.
        if (UserServiceProvider.getToken().isNotEmpty()) {
            checkOldPhoneNeedImageCode(false)
        } else {
            TipsToast.showError("手机号码异常，请重新登录后再试")
            finish()
        }
    }

    private fun secondStepSendPhone() {
        val newPhone = mBinding.etNewPhone.text.toString().trim()
        if (!newPhone.isPhoneNumber()) {
            TipsToast.showError("手机号错误")
            return
        }
        checkNewPhoneNeedImageCode(false)
    }

    /**
     * 显示图形验证码弹窗
     */
    private fun showImageCodeDialog(response: CheckImageCodeResponse, step: Int) {
        // 需要图片验证码
        if (imageCodeDialog?.isShowing == false) {
            // A dialog that exists but is no longer showing is discarded and rebuilt below, so its
            // callbacks capture the current step. A dialog still on screen is reused with its
            // original callbacks and only gets the new response.
            dismissImageCodeDialog()
        }
        if (imageCodeDialog == null) {
            imageCodeDialog = VerificationCodeDialog(this).apply {
                // Refresh requests a new picture with isRefresh true. Confirm sends the SMS with
                // whatever the user typed in the dialog.
                refreshCallback = {
                    if (step == 0) {
                        checkOldPhoneNeedImageCode(true)
                    } else {
                        checkNewPhoneNeedImageCode(true)
                    }
                }

                confirmCallback = {
                    if (step == 0) {
                        sendOldPhoneCode()
                    } else {
                        sendNewPhoneCode()
                    }
                }
            }
        }
        imageCodeDialog?.apply {
            codeResponse = response
            if (!this.isShowing) {
                show()
            }
        }
    }

    /**
     * step：0 原手机号，1 新手机号
     */
    private fun handlePhoneCodeResponse(it: CheckImageCodeResponse? , step: Int) {
        // With verifyState 1 the dialog is shown, and sending waits for its confirm. Any other
        // state closes the dialog and sends straight away without picture-code input. A null
        // response is reported as a busy network.
        if (it != null) {
            if (it.verifyState == 1) {
                showImageCodeDialog(it, step)
            } else {
                dismissImageCodeDialog()
                if (step == 0) {
                    sendOldPhoneCode()
                } else {
                    sendNewPhoneCode()
                }
            }
        } else {
            dismissImageCodeDialog()
            TipsToast.showError("网络繁忙，请稍后再试")
        }
    }

    /**
     * Clears and closes the dialog, then drops the reference so the next showImageCodeDialog
     * builds a fresh one. Does nothing when no dialog exists.
     */
    private fun dismissImageCodeDialog() {
        imageCodeDialog?.clearInput()
        imageCodeDialog?.dismiss()
        imageCodeDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any picture-code dialog still held, so none remains after the screen is gone.
        dismissImageCodeDialog()
    }

}
