/*
 * Shows an image code from the server and collects a six-character answer, which is mirrored into
 * six display cells. inputCodes is the shared state: CodeInputWatcher appends to it, and the
 * delete key and clearInput remove from it. Every change goes through refreshCodeViews, which
 * redraws the cells and enables confirm at exactly six. Tapping the image, or calling showError,
 * starts a loading pulse and asks refreshCallback for a new image. Assigning codeResponse decodes
 * its Base64 image and ends the loading state.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import lvcc.charge.cloud.chargepile.databinding.DialogVerificationCodeBinding
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadBitmapImage
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.ViewAlphaUtils
import unnamed.hide
import unnamed.setOnClick
import unnamed.setSize
import unnamed.show

/**
 *  输入验证码弹窗
 */
class VerificationCodeDialog(context: Context) : Dialog(context, R.style.PreviewPicStyle) {

    private val binding = DialogVerificationCodeBinding.inflate(LayoutInflater.from(context))

    /**
     * Every assignment reloads the image, so the caller must assign after each refresh request to
     * re-enable the image tap.
     */
    var codeResponse: CheckImageCodeResponse? = null
        set(value) {
            field = value
            loadCodeImage()
        }

    var refreshCallback: (() -> Unit)? = null
    var confirmCallback: ((View) -> Unit)? = null

    /**
     * Internal so the watcher can change it. Entries are single characters, and the watcher keeps
     * the count at six or below.
     */
    internal var inputCodes = mutableListOf<String>()
    private var codeViews = mutableListOf<TextView>()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root);
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Cell order matches the index order in inputCodes.
        binding.apply {
            codeViews.add(tvCodeShow1)
            codeViews.add(tvCodeShow2)
            codeViews.add(tvCodeShow3)
            codeViews.add(tvCodeShow4)
            codeViews.add(tvCodeShow5)
            codeViews.add(tvCodeShow6)
        }
        layoutCodeViews()

        binding.apply {

            // Consumes long presses so the field's default long-press handling does not run.
            etCodeInput.setOnLongClickListener { true }

            etCodeInput.addTextChangedListener(CodeInputWatcher(this, this@VerificationCodeDialog))
            // The field is emptied after each keystroke, so delete removes the last stored
            // character instead. It fires on key-down only, and falls through when nothing is
            // stored.
            etCodeInput.setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent?.action == KeyEvent.ACTION_DOWN && inputCodes.isNotEmpty()) {
                    inputCodes.removeAt(inputCodes.size - 1)
                    refreshCodeViews()
                    true
                } else {
                    false
                }
            }

            imgDialogClose.setOnClick {
                clearInput()
                dismiss()
            }

            // The tap area disables itself until the next image arrives, which blocks repeated
            // requests.
            llCodeViewRoot.setOnClick {
                showLoading(true)
                refreshCallback?.invoke()
            }

            btnDialogConfirm.setOnClick {
                // getInputCode returns null unless verifyState is 1, so six characters alone do
                // not reach confirmCallback.
                if (getInputCode()?.length == 6) {
                    confirmCallback?.invoke(it)
                } else {
                    TipsToast.show("请输入校验码")
                }
            }
        }
    }

    private fun layoutCodeViews() {

        // At width 1080 px and density 3: 864 − 132 − 90 = 642, and 642 / 6 = 107 px per square
        // cell.
        val cellW = (ScreenUtils.screenWidth() * 0.8).toInt() - DensityUtils.dp(22) * 2 - DensityUtils.dp(6) * 5
        val cellWidth = (cellW) / 6

        binding.apply {
            flCodeShowRoot.setSize(-1, DensityUtils.dp(40))

            codeViews.forEach { text ->
                text.setSize(cellWidth, cellWidth)
            }
        }
    }

    internal fun refreshCodeViews() {

        codeViews.forEachIndexed { index, textView ->
            if (index < inputCodes.size) textView.text = inputCodes[index] else textView.text = ""
        }

        // Confirm is enabled only when exactly six characters are held.
        binding.btnDialogConfirm.isEnabled = inputCodes.size == 6

        // Any edit hides a visible error tip and clears its text.
        if (binding.tvInputErrorTip.visibility == View.VISIBLE) {
            binding.tvInputErrorTip.hide()
            binding.tvInputErrorTip.text = ""
        }
    }

    fun clearInput() {
        inputCodes.clear()
        refreshCodeViews()
    }

    fun getInputCode(): String? {

        if (codeResponse?.verifyState == 1) {
            return inputCodes.let {
                StringBuilder().apply {
                    inputCodes.forEach { code ->
                        append(code)
                    }
                }.toString()
            }
        }

        return null
    }

    fun getImageTimeTag(): String? {
        return codeResponse?.timeTag
    }

    fun showError(msg: String?) {
        showLoading(true)

        refreshCallback?.invoke()

        // clearInput hides the tip through refreshCodeViews, so the message must be set and shown
        // after it.
        clearInput()
        binding.tvInputErrorTip.text = msg ?: ""
        binding.tvInputErrorTip.show()
    }

    /**
     *  显示loading
     */
    private fun showLoading(show: Boolean) {

        if (show) {
            binding.llCodeViewRoot.isEnabled = false
            binding.ivLoadingImg.show()
            ViewAlphaUtils.pulse(binding.ivLoadingImg, 250L)
        } else {
            binding.llCodeViewRoot.isEnabled = true
            binding.ivLoadingImg.clearAnimation()
            binding.ivLoadingImg.hide()
        }
    }

    private fun loadCodeImage() {

        // Stops the loading pulse and re-enables the image tap before decoding.
        showLoading(false)

        val array = Base64.decode(codeResponse?.image, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(array, 0, array.size)

        binding.imgVerifyCodeView.loadBitmapImage(context, bitmap)
    }

}
