/*
 * Shows the detail screen for given (free) balance. Each onResume shows loading and asks
 * MyWalletViewModel to reload user info. The observer registered in initData then calls
 * hidingDialog, writes the restyled total and refills the list.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.BalanceInfo
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.RechargeBalanceDetailAdapter
import lvcc.charge.cloud.main.databinding.ActivityGiveBalanceDetailBinding
import lvcc.charge.cloud.main.viewmodel.MyWalletViewModel
import unnamed.applySpan
import unnamed.formatAmount
import unnamed.isValidAmount

@Route(path = "/main/activity/give_balance_detail")
class GiveBalanceDetailActivity :
    BaseMvvmActivity<ActivityGiveBalanceDetailBinding, MyWalletViewModel>(
        ActivityGiveBalanceDetailBinding::inflate
    ) {

    private val rechargeBalanceDetailAdapter by lazy {
        RechargeBalanceDetailAdapter().apply {
            setOnItemClickListener { view, position ->
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerview.run {
            layoutManager = LinearLayoutManager(this@GiveBalanceDetailActivity)
            adapter = rechargeBalanceDetailAdapter
        }
    }

    override fun initData() {
        super.initData()
        // Registered once and bound to this activity's lifecycle, so each reload from onResume
        // rebuilds the total and the list.
        mViewModel.userInfoLiveData().observe(this) {
            hidingDialog()
            mBinding.txTotalRechargeBalance.run {
                // A null user info or purse falls back to "0.00".
                text =
                    formatAmount(it?.myPurse?.totalFreeBalance ?: "0.00", 2)
                // Restyle the decimal part of the amount
                val index = this.text.toString().indexOf(".")
                // For "12.50" the dot is at index 2, so the span range is 2..5, running from the
                // dot to the text length.
                if (index != -1) {
                    text = this.text
                        .applySpan(IntRange(index, this.text.length))
                }
            }
            val list = arrayListOf<BalanceInfo>().apply {
                it?.myPurse?.balanceList?.forEach {
                    // Only entries of type 2, 4 or 15 whose value passes isValidAmount are kept. A
                    // null list yields an empty list, which clears the adapter.
                    if ((it.type == 2 || it.type == 4 || it.type == 15) && isValidAmount(it.value)) {
                        add(it)
                    }
                }
            }
            rechargeBalanceDetailAdapter.setData(list)
        }
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        mViewModel.loadUserInfo()
    }
}
