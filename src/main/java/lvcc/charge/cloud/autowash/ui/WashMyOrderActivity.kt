/*
 * Shows a grid of order-type menu entries and sends each tap to the provider that opens that kind
 * of order list. initView sets the title, puts the lazily built adapter on a four-column grid,
 * then asks the view model for the tab buttons. initData collects the view model's state flow with
 * WashMyOrderStateCollector, which fills the same adapter. The adapter is public so that the
 * collector can add fetched entries to it.
 */
package lvcc.charge.cloud.autowash.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.databinding.ActivityWashMyOrderBinding
import lvcc.charge.cloud.autowash.viewmodel.WashMyOrderViewModel
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.adapter.MyOrderTypeMenuAdapter
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import unnamed.getStringResource

@Route(path = "/autowash/activity/myorder")
class WashMyOrderActivity :
    BaseMvvmActivity<ActivityWashMyOrderBinding,
            WashMyOrderViewModel>(ActivityWashMyOrderBinding::inflate) {

    /**
     * Built on first access. Tapping an entry branches on its nid.
     */
    val mOrderTypeAdapter by lazy {
        MyOrderTypeMenuAdapter().apply {
            setOnItemClickListener { _, i ->
                getItem(i)?.run {
                    // Two branches compare nid with string resources and the third compares it
                    // with a literal. An entry whose nid matches none of them does nothing when
                    // tapped.
                    when (nid) {

                        R.string.main_me_washing_order_title_nid.getStringResource() -> {
                            //洗车订单
                            AutoWashServiceProvider.loadStations()
                        }

                        R.string.main_me_recharge_order_title_nid.getStringResource() -> {
                            //充电订单
                            ChargeOrderServiceProvider.queryOrderList(1)
                        }

                        "electronic_card_order_nid" -> {
                            ElectronicCardServiceProvider.openOrderList()
                        }
                    }
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.state.collect(WashMyOrderStateCollector(this@WashMyOrderActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setMiddleText(R.string.main_me_my_order.getStringResource())
        mBinding.rvOrderType.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@WashMyOrderActivity, 4)
            adapter = mOrderTypeAdapter
        }
        // The buttons come back through the state flow collected in initData, not as a return
        // value.
        mViewModel.fetchUserOrderTabButtonList()
    }

}
