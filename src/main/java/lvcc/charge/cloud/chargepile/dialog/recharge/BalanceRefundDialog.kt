/*
 * Builds a centered pop-up that shows the total, own and merchant balances and offers three
 * actions: closing, opening the wallet refund web page, and phoning customer service. The binding
 * is inflated when the Builder is constructed and every click handler is wired in init, so callers
 * only need setBalances before showing it.
 */
package lvcc.charge.cloud.chargepile.dialog.recharge

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.PopBalanceRefundBinding
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.applySize
import unnamed.getDimensionPixelSize2
import unnamed.setOnClick
import lvcc.charge.cloud.framework.R

@Suppress("ObjectPropertyName")
@SuppressLint("SetTextI18n")
class BalanceRefundDialog {
    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {
        val mBinding: PopBalanceRefundBinding =
            PopBalanceRefundBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            setAnimStyle(android.R.style.Animation_Toast)
            // The dialog is narrower than the screen by the dp_90 dimension, converted to pixels.
            setWidth(ScreenUtils.screenWidth() - R.dimen.dp_90.getDimensionPixelSize2())
            setGravity(Gravity.CENTER)
            mBinding.closeImage.setOnClick {
                dismiss()
            }
            mBinding.goRefundPageText.setOnClick {
                WebServiceProvider.openWebWithData("", "/subPackageA/pages/mine/Wallet/refund")
            }
            mBinding.contactPhoneServiceText.setOnClick {
                // Falls back to a fixed number when the agent config or its phone field is null,
                // so callPhone always gets a value.
                val companyPhone =
                    MainServiceProvider.agentConfig?.companyPhone ?: "0000-000000"
                StringUtils2.callPhone(companyPhone)
            }
        }

        /**
         * totalChargeBalance is shown exactly as passed, while both wallet amounts go through
         * formatAmount; a null wallet formats the defaults "0" and "0.00".
         */
        fun setBalances(
            newWalletBean: NewWalletBean?,
            totalChargeBalance: String
        ) {
            val chargeBalance = newWalletBean?.balance ?: "0"
            val ownerMoney = StringUtils2.formatAmount(chargeBalance)
            val totalBusinessBalance = StringUtils2.formatAmount(newWalletBean?.totalBusinessBalance ?: "0.00")

            // Resize the text from the decimal point to the end
            mBinding.totalBalanceText.apply {
                text = totalChargeBalance
                // The range runs from the first "." to the length of the text just set; for
                // "123.45" it is 3..6, covering ".45".
                text = text
                    .applySize(IntRange(this.text.indexOf("."), this.text.length), 30)
            }
            mBinding.ownerBalanceText.apply {
                text = ownerMoney
                text = text
                    .applySize(IntRange(this.text.indexOf("."), this.text.length), 18)
            }
            mBinding.merchantBalanceText.apply {
                text = totalBusinessBalance
                text = text
                    .applySize(IntRange(this.text.indexOf("."), this.text.length), 18)
            }
        }
    }
}
