/*
 * Wallet screen that shows the recharge and free balances and a menu of wallet actions. Each
 * onResume shows a loading dialog and requests user info and wallet config. The user-info observer
 * hides the dialog and fills in the balances. The config observer rebuilds the menu and adds the
 * refund entry when it is allowed. initView fills the menu with the base items first, so the list
 * is not empty before the config arrives.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.MyWalletAdapter
import lvcc.charge.cloud.main.databinding.ActivityMyWalletBinding
import lvcc.charge.cloud.main.viewmodel.MyWalletViewModel
import unnamed.NumberFormatUtils
import unnamed.applySpan

/**
 * 描述：我的钱包页面
 */
@Route(path = "/main/activity/my_Wallet")
class MyWalletActivity :
    BaseMvvmActivity<ActivityMyWalletBinding, MyWalletViewModel>(ActivityMyWalletBinding::inflate) {
    /**
     * Each balance falls back to "0.00" when user info or purse is missing and is formatted to two
     * decimals. applySpan is then given the range from the decimal point to the text length. For
     * example, "12.5" becomes "12.50", with the point at index 2 and a range of 2..5.
     */
    private fun setTextBalance(userInfo: UserInfo?) {
        mBinding.txRechargeBalance.apply {
            val totalChargeBalance = userInfo?.myPurse?.totalChargeBalance ?: "0.00"
            text = NumberFormatUtils.formatDecimal(totalChargeBalance, 2)

            val pointIndex = text.indexOf(".")
            if (pointIndex != -1) {
                text = text.applySpan(
                    IntRange(pointIndex, text.length)
                )
            }
        }
        mBinding.txGiveBalance.apply {
            val totalFreeBalance = userInfo?.myPurse?.totalFreeBalance ?: "0.00"
            text = NumberFormatUtils.formatDecimal(totalFreeBalance, 2)

            val pointIndex = text.indexOf(".")
            if (pointIndex != -1) {
                text = text.applySpan(
                    IntRange(pointIndex, text.length)
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyWalletActivity)
            adapter = myWalletAdapter
        }
        // These base items are replaced whenever the config observer calls setData.
        myWalletAdapter.setData(mViewModel.walletItems())
    }

    /**
     * Taps are routed by comparing the item title with string resources, so changing those strings
     * changes the routing. A title that matches none of them does nothing.
     */
    private val myWalletAdapter by lazy {
        MyWalletAdapter().apply {
            setOnItemClickListener { _, position ->

                val walletItem = data[position]
                val title = walletItem.title
                if (title.equals(getString(R.string.my_wallet_recharge_detail))) {
                    MainServiceProvider.openRechargeBalanceDetail()
                } else if (title.equals(getString(R.string.my_wallet_give_detail))) {
                    MainServiceProvider.openGiveBalanceDetail()
                } else if (title.equals(getString(R.string.my_wallet_refund))) {
                    WebServiceProvider.openWebWithData("", "/subPackageA/pages/mine/Wallet/refund")
                }
            }
        }
    }

    override fun initData() {
        mViewModel.userInfoLiveData().observe(this) {
            hidingDialog()
            //更新数据
            setTextBalance(it)
        }
        mViewModel.walletConfigLiveData().observe(this) { config ->
            val canShowRefund = (config?.userRefund == 1 || config?.ifAutomobile == true)
            val walletList = mViewModel.walletItems()
            if (canShowRefund) {
                walletList.add(mViewModel.refundItem())
            }
            //---进行列表数据填充
            myWalletAdapter.setData(walletList)
        }
    }

    /**
     * The loading shown on every resume is dismissed only when the user-info observer fires.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        // Both requests run on every resume, so coming back from a detail or refund screen fetches
        // the balances and the menu again.
        mViewModel.loadUserInfo()
        mViewModel.loadWalletConfig()
    }
}
