/*
 * Collects a refund recipient's name, contact phone and account for an electronic-card order,
 * validates them and submits a refund request through the view model. The router injects the order
 * and an optional phone into the activity before the view is set up. One text watcher keeps the
 * confirm button's enabled state and background in step with the three inputs. A dialog picks the
 * refund type, and that choice is read back later from the label text. On success the activity
 * opens the refund detail for the injected order and closes.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundRequestInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.databinding.ActivityEditRefundAccountBinding
import lvcc.charge.electroniccard.dialog.RefundTypeSelectDialog
import lvcc.charge.electroniccard.viewmodel.EditRefundAccountViewModel
import unnamed.StringUtils2
import unnamed.setDebouncedClick

@Route(path = "/electric_card/activity/edit_refund_account")
class EditRefundAccountActivity : BaseMvvmActivity<ActivityEditRefundAccountBinding, EditRefundAccountViewModel>(
    ActivityEditRefundAccountBinding::inflate) {

    /**
     * Filled by router injection from a serializable extra. Its orderNum goes into the request, or
     * an empty string if it is null. It is also needed after a successful submit to open the
     * refund detail.
     */
    @Autowired(name = "electronic_card_refund_order_detail")
    @JvmField
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    /**
     * When this is non-empty it is written into the contact field, and that field is then disabled
     * so the user cannot change it.
     */
    @Autowired(name = "refund_phone")
    @JvmField
    var userPhone: String? = null
    /**
     * One watcher instance is shared by all three inputs, so an edit to any of them re-evaluates
     * the button.
     */
    private val textWatcher: TextWatcher = ButtonStateTextWatcher()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection has to run before userPhone is read below; otherwise the prefill check would
        // always see null.
        ARouter.getInstance().inject(this)
        mBinding.apply {
            titleBar.setMiddleText("退款账号")
            tvSelectRefundTypeValue.setDebouncedClick {
                // Dialog position 0 selects Alipay and 1 selects bank card. Any other position
                // leaves the label, hint and input type unchanged.
                RefundTypeSelectDialog.Builder(this@EditRefundAccountActivity).apply { typeSelectListener = { _, position ->
                    when (position) {
                        0 -> {
                            tvSelectRefundTypeValue.text = "支付宝"
                            etRefundAccountInput.hint = "请输入支付宝账号"
                            etRefundAccountInput.inputType = 524433 // 文本型
                        }

                        1 -> {
                            tvSelectRefundTypeValue.text = "银行卡"
                            etRefundAccountInput.hint = "请输入银行卡账号"
                            etRefundAccountInput.inputType = 524433 // 文本型
                        }
                    }
                } }.create().run {
                    // Shows the dialog only while the activity is still alive and the dialog is
                    // not already visible.
                    if (!this@EditRefundAccountActivity.isFinishing && !isShowing) {
                        show()
                    }
                }
            }
            // The watchers are attached before the phone prefill, so that setText triggers
            // updateButtonState. A prefilled phone therefore counts toward enabling the button.
            etNameOfPayeeInput.addTextChangedListener(textWatcher)
            contactInformationInput.addTextChangedListener(textWatcher)
            etRefundAccountInput.addTextChangedListener(textWatcher)
            if (!userPhone.isNullOrEmpty()) {
                contactInformationInput.setText(userPhone)
                contactInformationInput.isEnabled = false
            }
            tvActionConfirm.setDebouncedClick {
                verifyParameters()
            }
        }
    }

    /**
     * Only onTextChanged acts. It recomputes the button state after every change in any watched
     * field.
     */
    private inner class ButtonStateTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateButtonState()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Checks the raw untrimmed text, so an input of only spaces still enables the button.
     * verifyParameters then re-checks the trimmed values.
     */
    private fun updateButtonState() {
        mBinding.apply {
            val condition1 = etNameOfPayeeInput.text.toString().isNotEmpty()
            val condition2 = contactInformationInput.text.toString().isNotEmpty()
            val condition3 = etRefundAccountInput.text.toString().isNotEmpty()
            if (condition1 && condition2 && condition3) {
                tvActionConfirm.isEnabled = true
                tvActionConfirm.setBackgroundResource(R.drawable.corner_bg_30bf62_radius_26dp)
            } else {
                tvActionConfirm.isEnabled = false
                tvActionConfirm.setBackgroundResource(R.drawable.corner_bg_e1e2e5_radius_26dp)
            }
        }
    }

    /**
     * Runs the checks in order: name, phone, account, then the account format for the chosen type.
     * The first failure shows a toast and returns without submitting.
     */
    private fun verifyParameters() {
        mBinding.apply {
            val name = etNameOfPayeeInput.text.toString().trim()
            if (name.isEmpty()) {
                TipsToast.showTip("请输入收款人姓名")
                // After 200 ms this clears a whitespace-only entry and refocuses the field.
                // Clearing it also fires the watcher, which disables the button again.
                etNameOfPayeeInput.postDelayed({
                    etNameOfPayeeInput.setText("")
                    etNameOfPayeeInput.requestFocus()
                }, 200)
                return
            }
            // The limit applies to the trimmed length, so 100 characters pass and 101 are
            // rejected.
            if (name.length > 100) {
                TipsToast.showTip("收款人姓名字数不能超过100")
                return
            }
            val phone = contactInformationInput.text.toString().trim()
            if (phone.isEmpty()) {
                TipsToast.showTip("请输入联系方式")
                contactInformationInput.postDelayed({
                    contactInformationInput.setText("")
                    contactInformationInput.requestFocus()
                }, 200)
                return
            }
            if (!StringUtils2.isPhoneNumber(phone)) {
                TipsToast.showTip("联系方式格式不正确")
                return
            }
            val account = etRefundAccountInput.text.toString().trim()
            if (account.isEmpty()) {
                // The toast reuses the account field's current hint, so the message matches
                // whichever refund type was last picked.
                TipsToast.showTip(etRefundAccountInput.hint.toString())
                etRefundAccountInput.postDelayed({
                    etRefundAccountInput.setText("")
                    etRefundAccountInput.requestFocus()
                }, 200)
                return
            }
            val typeContent = tvSelectRefundTypeValue.text.toString()
            // The refund type is decided by the label text. Any text other than the Alipay label,
            // including the label's initial text, is validated as a bank card and sent as
            // refundWay 2.
            if (typeContent == "支付宝") {
                if (!StringUtils2.isAlipayAccount(account)) {
                    TipsToast.showTip("请输入正确的支付宝账号")
                    return
                }
            } else {
                if (!StringUtils2.isBankCardNumber(account)) {
                    TipsToast.showTip("请输入正确的银行卡号")
                    return
                }
            }
            // Only the order number, the way, the account, the name and the phone come from user
            // or injected data. The money, reason and type are fixed values.
            val requestInfo = ElectronicCardOrderRefundRequestInfo(
                orderNum = orderDetailInfo?.orderNum ?: "",
                refundMoney = null,
                refundReason = "",
                refundType = -1,
                refundWay = if (typeContent == "支付宝") 1 else 2,
                refundAccount = account,
                refundAccountName = name,
                userPhone = phone,
                otherReasons = null
            )
            // The first callback runs as submission starts (true) and ends (false). It shows or
            // hides the loading dialog and disables or re-enables the button to block double
            // submits. The second callback receives an error message, which is empty on success.
            mViewModel.submitRefund(requestInfo, { isSubmit ->
                if (isSubmit) {
                    showLoading("处理中...")
                    tvActionConfirm.isEnabled = false
                } else {
                    hidingDialog()
                    tvActionConfirm.isEnabled = true
                }
            }) { errorMsg ->
                if (errorMsg.isEmpty()) {
                    // On success the activity navigates and finishes only if the order is present.
                    // Otherwise it shows a toast and stays open.
                    orderDetailInfo?.let {
                        ElectronicCardServiceProvider.toRefundDetail(it)
                        finish()
                    } ?: TipsToast.showTip("订单信息为空")
                } else {
                    TipsToast.showError(errorMsg)
                }
            }
        }
    }
}
