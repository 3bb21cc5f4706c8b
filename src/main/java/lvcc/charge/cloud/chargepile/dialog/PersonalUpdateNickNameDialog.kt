/*
 * Builds a full-width bottom dialog for editing a nickname and passes an accepted name to
 * nickNameListener. The Builder's init fills the views from the default name and only then
 * attaches the text watcher, so the watcher sees later edits only. On each edit the watcher strips
 * disallowed characters, trims the text to the width limit and refreshes the counter; computeWidth
 * and truncateToMaxLength share one per-character rule. Submit rechecks the width before it hides
 * the keyboard, notifies and dismisses.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity

import lvcc.charge.cloud.chargepile.databinding.DialogPersonalUpdateNickNameBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast

import unnamed.KeyboardUtils
import unnamed.ScreenUtils
import kotlin.text.Charsets
import unnamed.setOnClick

class PersonalUpdateNickNameDialog {

    /**
     * Bottom-sheet nickname editor. Width counts 1 for a letter or digit that encodes to one byte
     * under UTF-8 and 2 for anything else. A valid name is 2 to 18 units.
     */
    class Builder(activity: FragmentActivity, defaultNickName: String?):
        BaseDialogFragment.Builder<Builder>(activity){

        /**
         * When null, a valid submit still dismisses the dialog and the name goes nowhere.
         */
        var nickNameListener: ((nickName:String) -> Unit)? = null

        private val binding: DialogPersonalUpdateNickNameBinding

        private val maxLength = 18
        private val minLength = 2

        init {
            binding = DialogPersonalUpdateNickNameBinding.inflate(LayoutInflater.from(activity))
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth()) // 根据屏幕宽度调整
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // 初始化界面
            initViews(defaultNickName)
            // 事件监听
            setupEventListeners()
        }

        private fun initViews(defaultNickName: String?) {
            // 设置标题和提示语
            binding.tvDialogTitle.text = "修改昵称"
            binding.tvNickEditTip.text = "限" +minLength +"-" +maxLength+"个字符(1汉字=2字符，1英文或数字=1字符)"
            binding.tvDialogSubmit.text = "保存"
            binding.etUserNickName.hint = "请输入昵称"
            // The watcher is not attached yet, so this default text is neither filtered nor
            // trimmed; a default wider than 18 stays, and the counter below shows its full width.
            binding.etUserNickName.setText(defaultNickName?:"")
            // 设置200ms延时并显示键盘
            binding.etUserNickName.postDelayed({
                // 获取焦点并显示键盘
                binding.etUserNickName.apply {
                    // This block runs 200 ms later, after the counter below is already set, and
                    // puts the cursor at the end of whatever text is there then.
                    requestFocus()
                    setSelection(text?.length ?: 0)
                    KeyboardUtils.showKeyboard(
                        activity,
                        binding.etUserNickName
                    )
                }
            }, 200)
            //格式化显示编辑长度内容
            val currentLength = computeWidth(defaultNickName?:"")
            val editLength = String.format("%d/%d", currentLength, maxLength)
            binding.tvEditLengthTip.text = editLength
        }

        private fun setupEventListeners() {
            // 文本变化监听
            binding.etUserNickName.addTextChangedListener(object : TextWatcher {
                // Calling setText inside afterTextChanged would call this method again, so each
                // rewrite below removes the watcher first and adds it back afterwards.
                override fun afterTextChanged(s: Editable?) {
                    // 输入字符过滤
                    var filtered = s.toString()
                    // Keeps only CJK characters in U+4E00..U+9FA5 and ASCII letters and digits;
                    // for example "ab-c 中" becomes "abc中".
                    val filteredInput = filterInvalidChars(filtered)
                    if (filteredInput != filtered) {
                        binding.etUserNickName.removeTextChangedListener(this)
                        binding.etUserNickName.setText(filteredInput)
                        // Rewriting the text moves the cursor to the end, even when the edit was
                        // made in the middle.
                        binding.etUserNickName.setSelection(binding.etUserNickName.text?.length ?: 0)
                        binding.etUserNickName.addTextChangedListener(this)
                        filtered = filteredInput
                    }
                    // 输入字符长度限制
                    val rawLength = computeWidth(filtered)
                    // After filtering, each character weighs 1 (ASCII letter or digit) or 2 (CJK):
                    // nine CJK characters give 18, and one more letter gives 19, which is trimmed
                    // back to the nine.
                    if (rawLength > maxLength) {
                        // 截断到最大长度
                        val truncated = truncateToMaxLength(filtered)
                        binding.etUserNickName.removeTextChangedListener(this)
                        binding.etUserNickName.setText(truncated)
                        binding.etUserNickName.setSelection(binding.etUserNickName.text?.length ?: 0)
                        binding.etUserNickName.addTextChangedListener(this)
                        // 更新编辑长度提示
                        binding.tvEditLengthTip.text = String.format("%d/%d", maxLength, maxLength)
                    } else {
                        // 更新编辑长度提示
                        binding.tvEditLengthTip.text = String.format("%d/%d", rawLength, maxLength)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // 关闭按钮
            binding.imgDialogClose.setOnClick {
                // Closing does not hide the keyboard; only a valid submit does.
                closeDialog()
            }

            // 提交按钮
            binding.tvDialogSubmit.setOnClick {
                triggerSubmit()
            }
        }

    /**
     * 计算昵称字符长度：单字节字母或数字计1，其他字符计2
     */
    private fun computeWidth(nickName:String): Int {
        // The weights here match those in truncateToMaxLength, so the watcher's over-limit test
        // and its trimming agree; an empty name gives 0.
        var currentLength = 0
        for (c in nickName) {
            // Example: "ab12" gives 4. Each non-letter-or-digit char, and each letter or digit
            // longer than one byte under UTF-8, adds 2.
            currentLength += if (Character.isLetterOrDigit(c)) {
                // 判断是否为中文
                if (c.toString().toByteArray(Charsets.UTF_8).size == 1){
                    1
                } else {
                    2
                }
            } else {
                2 // 特殊字符如emoji计2
            }
        }
        return currentLength
    }

    /**
     * 过滤非法字符
     */
    private fun filterInvalidChars(input:String): String {
        val filtered = StringBuilder()
        for (c in input) {
            // Each one-character string must match the whole class, so the two surrogate halves of
            // an emoji each fail and are dropped; empty input gives an empty result.
            if (c.toString().matches(Regex("[\\u4e00-\\u9fa5a-zA-Z0-9]"))) {
                filtered.append(c)
            }
        }
        return filtered.toString()
    }
        /**
         * 截断到最大长度
         */
    private fun truncateToMaxLength(input: String): String {
        // Builds the prefix greedily from the start; an empty input, or one already within the
        // limit, comes back whole.
        var truncated = ""
        var currentLength = 0
        for (c in input) {
            val charLength = if (Character.isLetterOrDigit(c)) {
                // 判断是否为中文
                if (c.toString().toByteArray(Charsets.UTF_8).size == 1) 1 else 2
            } else {
                2 // 特殊字符如emoji计2
            }

            if (currentLength + charLength > maxLength) {
                // Stops at the first character that does not fit, so later narrower ones are not
                // tried: 17 letters, then a CJK character, then "b" come back as the 17 letters
                // only.
                break
            }

            truncated += c
            currentLength += charLength
        }
        return truncated
    }

    private fun closeDialog(){
        dismissDialog()
    }

    private fun triggerSubmit() {
        // 提交实现
        val inputText = binding.etUserNickName.text.toString()
        // An empty field gets the same message as a width outside the limits.
        if (inputText.isEmpty()) {
            showToast("您的昵称不符合规范，请重新输入！")
            return
        }

        // 括号中为：双字符 [中文] 单字符 [英文/数字]
        val nickNameLength = computeWidth(inputText)

        // 验证长度
        if (nickNameLength >= minLength && nickNameLength <= maxLength) {
            // 输入合法
            KeyboardUtils.hideKeyboard(
                activity,
                binding.etUserNickName
            )
            // Reached only for widths 2 to 18: one letter (width 1) is refused and one CJK
            // character (2) passes; a width above 18 can occur only with an unedited default,
            // since the watcher trims edits.
            nickNameListener?.invoke(inputText)
            dismissDialog() // 关闭对话框
        } else {
            // 输入不合法
            showToast("您的昵称不符合规范，请重新输入！")
        }
    }

    private fun showToast(message: String) {
        TipsToast.showMessage(message)
    }

    private fun dismissDialog() {
        dismiss()
    }

    }
}
