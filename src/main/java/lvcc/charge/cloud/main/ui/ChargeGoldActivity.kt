/*
 * Shows the charge gold balance above a list of action items. initView fills the list from the
 * view model's getChargeItems. onResume shows loading and fetches the purse again on every return
 * to the screen. The wallet observer then hides the dialog, writes the balance and shows or hides
 * the three expiry tip views together. Item taps are routed by title.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import java.math.BigDecimal
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.ChargeGoldAdapter
import lvcc.charge.cloud.main.databinding.ActivityChargeGoldBinding
import lvcc.charge.cloud.main.viewmodel.ChargeGoldViewModel
import unnamed.applySpan
import unnamed.formatAmount
import unnamed.getColorValue
import unnamed.hide
import unnamed.setShadow
import unnamed.show
import unnamed.stripTrailingZeros

@Route(path = "/main/activity/charge_gold")
class ChargeGoldActivity : BaseMvvmActivity<ActivityChargeGoldBinding, ChargeGoldViewModel>(ActivityChargeGoldBinding::inflate) {
    private val chargeGoldAdapter by lazy {
        ChargeGoldAdapter().apply {
            setOnItemClickListener { _, position ->
                if (data[position].title == getString(R.string.charge_gold_exchange)) {
                    MainServiceProvider.openChargeGoldExchange()
                } else if (data[position].title == getString(R.string.charge_gold_detail)) {
                    MainServiceProvider.openChargeGoldDetail()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.wallet.observe(this) {
            hidingDialog()
            mBinding.tvRechargeGoldBalance.text =
                formatAmount(it?.chargeGold ?: "0.00", decimalCount = 2)
            var indexOfDot = mBinding.tvRechargeGoldBalance.text.indexOf(".")
            if (indexOfDot != -1)
                // The span runs from the dot through the end, so only the decimal part is styled;
                // for "12.50" the dot is at index 2 and the range is 2..5.
                mBinding.tvRechargeGoldBalance.text =
                    mBinding.tvRechargeGoldBalance.text.applySpan(indexOfDot..mBinding.tvRechargeGoldBalance.text.length)
            // The tip shows only when the expiring amount is positive; a null wallet, a null
            // amount or zero hides all three views.
            if (it?.chargeGoldExpireNum != null && it.chargeGoldExpireNum!! > BigDecimal.ZERO) {
                mBinding.tvRechargeGoldDate.show()
                mBinding.llRechargeGoldTip.show()
                mBinding.llRechargeGoldTipLine.show()
                mBinding.tvRechargeGoldDate.text = String.format(
                    getString(R.string.charge_gold_expire_tips),
                    it.chargeGoldExpireNum?.toString().orEmpty().stripTrailingZeros(),
                    it.chargeGoldExpireDay
                )
            } else {
                mBinding.tvRechargeGoldDate.hide()
                mBinding.llRechargeGoldTip.hide()
                mBinding.llRechargeGoldTipLine.hide()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvRechargeGold.apply {
            layoutManager = LinearLayoutManager(this@ChargeGoldActivity)
            adapter = chargeGoldAdapter
        }
        setShadow(
            mBinding.llRechargeGoldTip,
            getColorValue(lvcc.charge.cloud.common.R.color.white),
            dimenPxCornerRadius = 6,
            shadowColor = getColorValue(lvcc.charge.cloud.common.R.color.shadow_33B7B7B7)
        )
        chargeGoldAdapter.setData(mViewModel.getChargeItems())
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        mViewModel.getUserPurse()
    }
}
