/*
 * Shows the user's order categories as a three-column menu with a banner ad, and routes each
 * tapped entry to its own order screen or web page. initView creates the ad view, sets up the grid
 * and asks MyOrderViewModel for the ad and the button list. The results come back through the flow
 * collector and the LiveData observer registered in initData. The tap handler matches the entry's
 * nid, and some branches also depend on the charge business type reported by
 * ChargePileServiceProvider.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.adapter.MyOrderTypeMenuAdapter
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CarPileElectronicCardOrderKey
import lvcc.charge.cloud.common.model.custom.DataState
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.order.databinding.ActivityMyOrderBinding
import lvcc.charge.cloud.order.viewmodel.MyOrderViewModel
import unnamed.getStringResource

@Route(path = "/order/activity/my_order")
class MyOrderActivity : BaseMvvmActivity<ActivityMyOrderBinding, MyOrderViewModel>(ActivityMyOrderBinding::inflate) {

    private var advCustomView: AdvCustomView? = null

    /**
     * Taps are dispatched by item nid: two entries are matched against string resources and the
     * rest against literal ids. The when has no else, so a nid not listed here makes a tap do
     * nothing, and a null item from getItem is skipped.
     */
    private val mOrderTypeAdapter: MyOrderTypeMenuAdapter by lazy {
        MyOrderTypeMenuAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                item?.let {
                    when (it.nid) {
                        getStringResource(R.string.main_me_charging_order_title_nid) -> {
                            ChargeOrderServiceProvider.queryOrderIfLoggedIn()
                        }

                        getStringResource(R.string.main_me_recharge_order_title_nid) -> {
                            ChargeOrderServiceProvider.queryOrderList()
                        }

                        "safe_charge_order_nid" -> {
                            // Two-wheel business opens the insurance order page under subPackageD
                            // and any other type under subPackageE. Both pages are titled with the
                            // menu item's text.
                            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                                WebServiceProvider.openWebUrl(it.itemTitle, "/subPackageD/pages/Insurance/ChargeInsuranceOrder")
                            }else{
                                WebServiceProvider.openWebUrl(it.itemTitle, "/subPackageE/pages/Insurance/ChargeInsuranceOrder")
                            }
                        }

                        "electronic_card_order_nid" -> {
                            // The collection event is sent only for car charging, but the
                            // electronic card screen opens for every business type.
                            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1184C00.key)
                            }
                            ElectronicCardServiceProvider.openElectronicCard()
                        }

                        "charge_member_order_nid" -> {
                            ChargeOrderServiceProvider.clearOrder()
                        }

                        "car_fleet_charge_order_nid" -> {
                            ChargeOrderServiceProvider.queryOrders("1")
                        }
                        "no_worries_charge_order_nid" -> {
                            // Same split as the insurance entry: two-wheel goes to the
                            // subPackageDs page and everything else to subPackageEs.
                            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                                WebServiceProvider.openWebUrl(it.itemTitle, "subPackageDs/pages/WorryFreeTravel/WorryFreeTravelOrder")
                            }else{
                                WebServiceProvider.openWebUrl(it.itemTitle, "subPackageEs/pages/WorryFreeTravel/WorryFreeTravelOrder")
                            }
                        }
                        "interoperability_charge_order" -> {
                            ARouter.getInstance().build("/order/activity/interoperability_car").navigation()
                        }
                        "save_money_card_order_nid" -> {
                            ARouter.getInstance().build("/order/activity/save_money_card_order_record").navigation()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            // Loading shows the loading dialog, and both Error and Success hide it. Only Success
            // replaces the adapter's items, so an error keeps whatever menu was shown before.
            mViewModel.buttonListFlow.collect {
                when(it) {
                    is DataState.Error -> {
                        hidingDialog()
                    }
                    is DataState.Loading -> {
                        showLoading()
                    }
                    is DataState.Success -> {
                        hidingDialog()
                        mOrderTypeAdapter.setData(it.data)
                    }
                }
            }
        }
        // A null ad is ignored. The safe calls also do nothing if advCustomView has not been
        // created yet, and the banner is placed inside mBinding.flAdView.
        mViewModel.adInfo.observe(this) { adInfo ->
            if(adInfo!=null) {
                advCustomView?.setAdInfo(adInfo)
                advCustomView?.showBannerAd(mutableListOf(mBinding.flAdView))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        advCustomView = AdvCustomView(this)
        mBinding.titleBar.setMiddleText(getStringResource(R.string.main_me_my_order))
        mBinding.rvOrderType.apply {
            isNestedScrollingEnabled = false
            // With three columns, entries fill rows of three in adapter order.
            layoutManager = GridLayoutManager(this@MyOrderActivity, 3)
            adapter = mOrderTypeAdapter
        }
        // Both calls only start the requests; their results reach the screen through the collector
        // and observer set up in initData.
        mViewModel.getAdDataInfo(this)
        mViewModel.fetchUserOrderTabButtonList()
    }

}
