/*
 * Shows the user's total charge balance and a filtered list of balance entries. Each onResume
 * shows the loading dialog and asks the view model for user info. The userInfo observer registered
 * in initData hides that dialog, formats the total, restyles its fractional part and hands the
 * filtered entries to the adapter.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.BalanceInfo
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.RechargeBalanceDetailAdapter
import lvcc.charge.cloud.main.databinding.ActivityRechargeBalanceDetailBinding
import lvcc.charge.cloud.main.viewmodel.MyWalletViewModel
import unnamed.formatAmount
import unnamed.isValidAmount
import unnamed.relativeSizeSpan

@Route(path = "/main/activity/recharge_balance_detail")
class RechargeBalanceDetailActivity : BaseMvvmActivity<ActivityRechargeBalanceDetailBinding, MyWalletViewModel>(ActivityRechargeBalanceDetailBinding::inflate) {
    private val rechargeBalanceDetailAdapter by lazy { RechargeBalanceDetailAdapter() }

    override fun initData() {
        super.initData()
        mViewModel.userInfo.observe(this) {
            hidingDialog()
            // A null user, purse or total falls back to formatting "0.00", so the label is still
            // filled when wallet data is missing.
            mBinding.totalRechargeBalanceText.text = formatAmount(it?.myPurse?.totalChargeBalance ?: "0.00", 2)
            // indexOf returns -1 when the formatted text has no decimal point, and then no span is
            // applied. For "12.50" the index is 2 and the range is 2..5, which starts at ".".
            val index = mBinding.totalRechargeBalanceText.text.indexOf(".")
            if (index != -1) {
                // Restyle the text from the decimal point to the end
                mBinding.totalRechargeBalanceText.text = mBinding.totalRechargeBalanceText.text.relativeSizeSpan(IntRange(index, mBinding.totalRechargeBalanceText.text.length))
            }

            // Only balance types 1, 3 and 14 with a valid amount are listed
            val arrayList = arrayListOf<BalanceInfo>()
            // A null user, purse or list skips the loop, so an empty list reaches the adapter and
            // clears any earlier rows.
            it?.myPurse?.balanceList?.forEach { item ->
                if ((item.type == 1 || item.type == 3 || item.type == 14) && item.value.isValidAmount()) {
                    arrayList.add(item)
                }
            }


            // Every emission builds a fresh list, so each refresh replaces the adapter's rows
            // rather than adding to them.
            rechargeBalanceDetailAdapter.setData(arrayList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RechargeBalanceDetailActivity)
            adapter = rechargeBalanceDetailAdapter
        }
    }

    /**
     * Fetching on every resume refreshes the figures whenever the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        mViewModel.fetchUserInfo()
    }
}
