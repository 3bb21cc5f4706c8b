/*
 * Drives the charge gold exchange screen: the user types an amount, it is checked and cut to its
 * whole part, a confirm dialog shows, and on confirm the view model runs the exchange. The view
 * model's purseBalance feeds the balance label. Its exchangeResult shows a toast, then clears the
 * field, fetches the purse again and calls hidingDialog. The purse is also fetched on every
 * resume. The text watcher switches the input's font size depending on whether the field holds
 * text.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.databinding.ActivityChargeGoldExchangeBinding
import lvcc.charge.cloud.main.viewmodel.ChargeGoldExchangeViewModel
import unnamed.Logger
import unnamed.setShadow
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.setOnClick

/**
 * 充电金兑换
 */
@Route(path = "/main/activity/charge_gold_exchange")
class ChargeGoldExchangeActivity : BaseMvvmActivity<ActivityChargeGoldExchangeBinding, ChargeGoldExchangeViewModel>(ActivityChargeGoldExchangeBinding::inflate) {

    private fun chargeGoldExchange() {
        val amountText = mBinding.etGold.text.toString().trim()
        // Text that does not parse as a number counts as 0.0, so it fails the check just like
        // empty text or "0.5".
        if (amountText.isEmpty() || ((amountText.toDoubleOrNull() ?: 0.0) < 1.0)) {
            TipsToast.show(getString(R.string.charge_gold_exchange_input_tip))
            return
        }

        var exchangeGoldNum = ""
        // Only the whole part is ever sent. "12.50" sends "12" with tip2, because "50" is above
        // zero. "12.00" and "12." (split gives ["12", ""]) send "12" with the plain tip.
        val message = if (amountText.contains(".")) {
            val subStr = amountText.split(".")

            if (subStr.size == 2) {
                if (subStr[1].isNotEmpty() && subStr[1].toInt() > 0) {
                    exchangeGoldNum = "${subStr[0].toInt()}"
                    // tip2 gets the whole part three times, the plain tip twice.
                    String.format(getString(R.string.charge_gold_exchange_message_tip2, subStr[0].toInt().toString(), subStr[0].toInt().toString(), subStr[0].toInt().toString()))
                } else {
                    exchangeGoldNum = "${subStr[0].toInt()}"
                    String.format(getString(R.string.charge_gold_exchange_message_tip, subStr[0].toInt().toString(), subStr[0].toInt().toString()))
                }
            } else {
                exchangeGoldNum = "${subStr[0].toInt()}"
                String.format(getString(R.string.charge_gold_exchange_message_tip, subStr[0].toInt().toString(), subStr[0].toInt().toString()))
            }
        } else {
            exchangeGoldNum = "${amountText.toInt()}"
            String.format(getString(R.string.charge_gold_exchange_message_tip, amountText.toInt().toString(), amountText.toInt().toString()))
        }
        Logger.log("兑换金数量exchangeGoldNum=$exchangeGoldNum")

        val customDialog = CustomDialog.Builder(this)
        customDialog.setTitle(getString(R.string.charge_gold_exchange))
        customDialog.setMessage(message)
        customDialog.setConfirmText(getString(R.string.charge_gold_exchange_now))
        customDialog.setCancelText(getString(R.string.default_cancel))
        customDialog.setGravity(Gravity.CENTER)
        // The dialog is not cancelable and ignores outside touches, so it closes only through its
        // two buttons.
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.setCancelable(false)
        customDialog.show()
        customDialog.setOnNegativeClick {
            it?.dismiss()
        }
        // Captures exchangeGoldNum. The loading state stays up until the exchangeResult observer
        // calls hidingDialog.
        customDialog.setOnPositiveClick {
            it?.dismiss()
            showLoading()
            mViewModel.changeGoldExchange(exchangeGoldNum)
        }
    }

    override fun initData() {
        mViewModel.purseBalance.observe(this) {
            // The balance is turned into a string first, so formatNumber always gets text.
            mBinding.tvGold.text = StringUtils2.formatNumber("$it")
        }

        // The reset steps below also run for a null result: the field is cleared, the purse is
        // fetched again and hidingDialog is called.
        mViewModel.exchangeResult.observe(this) {
            if (it != null) {
                if (it.success) {
                    TipsToast.show("${it.data}")
                } else {
                    TipsToast.show("${it.message}")
                }
            }
            mBinding.etGold.setText("")
            mViewModel.getUserPurse()
            hidingDialog()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setShadow(mBinding.llGoldExchange, getColorValue(R.color.white), dimenPxCornerRadius = 6, shadowColor = getColorValue(R.color.shadow_33B7B7B7))
        // The watcher gets the binding so it can resize etGold itself.
        mBinding.etGold.addTextChangedListener(AmountTextWatcher(mBinding))

        mBinding.tvExchange.setOnClick {
            chargeGoldExchange()
        }
        mBinding.tvBackHome.setOnClick {
            MainServiceProvider.navigateToChargeService("/pages/home/Home", refresh = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching the balance here keeps it current each time the screen comes back to the front.
        mViewModel.getUserPurse()
    }

    class AmountTextWatcher(private val binding: ActivityChargeGoldExchangeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Reads etGold directly rather than s. Whitespace-only text counts as empty and gets
            // the small 13sp hint size. Any other text gets 24sp.
            if (binding.etGold.text.toString().trim().isEmpty()) {
                binding.etGold.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
            } else {
                binding.etGold.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
            }
        }
    }
}
