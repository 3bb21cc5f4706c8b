/*
 * Shows a user's wallet balances on a pull-to-refresh screen and handles the recharge and
 * balance-refund buttons. refreshData asks the view model for purse and user data. initData
 * collects the view model's newWallet flow and passes each non-null wallet to updateWalletInfo,
 * which fills the card views and stores walletBean, businessBalance and rechargePageShow. The
 * click handlers set in initView read those stored fields. Until the first wallet arrives,
 * confirming recharge does nothing and refund opens the web refund page.
 */
package lvcc.charge.cloud.autowash.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.databinding.FragmentWalletAutoWashBinding
import lvcc.charge.cloud.autowash.viewmodel.AutoWashWalletViewModel
import lvcc.charge.cloud.chargepile.dialog.recharge.BalanceRefundDialog
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import unnamed.formatMoney
import unnamed.hide
import unnamed.setOnClickWithDelay
import unnamed.show

 class AutoWashWalletFragment:BaseMvvmFragment<FragmentWalletAutoWashBinding, AutoWashWalletViewModel>() {
    private var walletBean: NewWalletBean? = null
    /**
     * Kept as the raw string from totalBusinessBalance. The refund click parses it to choose
     * between the refund dialog and the web page.
     */
    private var businessBalance = "0"
    /**
     * Mirrors walletBean.rechargePageShow. -1 means recharge has no action, and any other value is
     * passed to payWithLogin as offend.
     */
    private var rechargePageShow:Int = -1

    override fun getViewBinding(): FragmentWalletAutoWashBinding {
        return FragmentWalletAutoWashBinding.inflate(layoutInflater)
    }

    /**
     * Both requests are fired without waiting. Wallet results reach the screen only through the
     * newWallet flow collected in initData.
     */
    private fun refreshData() {
        mViewModel.getUserPurse()
        mViewModel.getUserInfo()
    }

    override fun initData() {
        super.initData()

        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope. Null emissions are skipped, so the
            // screen keeps the last wallet it showed.
            mViewModel.newWallet.collect(object:
                FlowCollector<NewWalletBean?> {
                override suspend fun emit(value: NewWalletBean?) {
                    if (value != null) {
                        updateWalletInfo(value)
                    }
                }
            })
        }

    }

    override fun initView(view: View, bundle: Bundle?) {

        mBinding?.apply {
            val layout = walletCard
            val refreshLayout = this.refreshLayout

            refreshLayout.apply {
                //是否启用下拉刷新功能
                setEnableRefresh(true)
                //是否启用上拉加载功能
                setEnableLoadMore(false)
                //是否启用越界回弹
                setEnableOverScrollDrag(true)
                // 监听下拉刷新
                setOnRefreshListener {
                    refreshData()
                    // Closes the refresh indicator after 500 ms, whether or not the requests have
                    // finished.
                    finishRefresh(500)
                }
            }

            layout.apply {
                //我的钱包
                tvUserBalanceEyes.setOnClickWithDelay {
                    MainServiceProvider.openMyWallet()
                }
                //电子充电卡
                tvElectronicChargeCardCount.setOnClickWithDelay {
                    ElectronicCardServiceProvider.openElectronicCardList(0)
                }

                //充值
                tvRecharge1.setOnClickWithDelay {
                    showRechargeInterceptHint()
                }

                //余额退款
                tvBalanceRefund1.setOnClickWithDelay {
                    // A blank or non-numeric balance counts as 0.0. For example, "0" opens the web
                    // refund page and "12.30" opens the refund dialog.
                    if((businessBalance.toDoubleOrNull() ?: 0.0)>0){
                        showBalanceRefundDialog()
                    }else{
                        WebServiceProvider.openWebWithData("","/subPackageA/pages/mine/Wallet/refund")
                    }
                }
            }
        }
        // Loads the data once when the view is set up, on top of any later pull-to-refresh.
        refreshData()
    }

    private fun  showRechargeInterceptHint(){
        CustomNewDialog.Builder(requireActivity()).apply {
            setTitle("温馨提示")
            setMessage("充值余额如需用于洗车，请先绑定洗车卡，洗车时刷卡使用。")
            setLeftButtonText("知道了")
            setRightButtonText("返回")
            setIconVisible(false)
            // Only the left button has an action. With rechargePageShow at -1 (the default before
            // any wallet, or when the wallet gives none) it does nothing further.
            leftClickListener = left@{
                when (rechargePageShow) {
                    -1 -> {
                        return@left
                    }

                    else -> {
                        PayServiceProvider.payWithLogin(
                            offend = rechargePageShow
                        )
                    }
                }
            }
        }.show()
    }

    private fun showBalanceRefundDialog() {
        val dialog2 = BalanceRefundDialog.Builder(requireActivity())
        // Passes the last stored wallet, which may still be null, together with the view model's
        // balance.
        dialog2.setBalances(walletBean,mViewModel.balance)
        dialog2.show()
    }

    private fun updateWalletInfo(it: NewWalletBean) {
        if (it != null) {
            walletBean = it
            mBinding?.walletCard?.apply {
                businessBalance = it.totalBusinessBalance ?: "0"
                val ownerBalance =
                    it.totalOwnerBalance?.toDoubleOrNull() ?: run {
                    val numString = it.totalOwnerBalance
                    if (numString != null && numString.endsWith(".0")) {
                        numString.substring(0, numString.length - 2).toDoubleOrNull() ?: 0.0
                    } else {
                        0.0
                    }
                }

                //余额
                tvUserBalance.text =
                    if(ownerBalance < 0 )
                        formatMoney(it.totalOwnerBalance)
                    else formatMoney(it.balances)

                //电子充电卡
                it.myUserEstateCardBalance.let {
                    // The amount falls back to "0" when the card balance object or its total is
                    // missing.
                    tvElectronicChargeCardCount.text =
                        "电子充电卡(${it?.cardCount}张)"
                    tvElectronicChargeCardBalance.text =
                        formatMoney(it?.totalAmount ?: "0")
                }

                //充值
                val userRefund = walletBean?.userRefund ?: 0 ==1
                val ifAutomobile = walletBean?.ifAutomobile ?: false
                // The refund button shows when either flag is true.
                val refundVisible = userRefund || ifAutomobile
                rechargePageShow = walletBean?.rechargePageShow ?: -1
                tvRecharge1.apply {
                    // 0 labels the button for recharging on someone else's behalf, 1 for the
                    // user's own recharge, and any other value hides it.
                    when (rechargePageShow) {
                        0 -> {
                            text = "代人充值"
                            show()
                        }

                        1 -> {
                            text = "充值"
                            show()
                        }
                        else -> { hide() }
                    }
                }
                //余额退款
                if (refundVisible) tvBalanceRefund1.show() else tvBalanceRefund1.hide()
            }
        }
    }
}
