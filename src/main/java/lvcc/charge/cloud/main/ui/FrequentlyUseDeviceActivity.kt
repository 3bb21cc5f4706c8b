/*
 * Shows the user's frequently used charging devices in one list, backed by a view model's device
 * list. The business type from ChargePileServiceProvider decides which of two adapters is attached
 * to the RecyclerView and which one receives data. That type is read separately in initView and in
 * the observer, so both reads must agree for the rows to appear. Clicks on rows go out to the pay,
 * charge detail, login, charge pile and electronic card providers. A loading listener toggles the
 * loading dialog and the placeholder text.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarClickBuy
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.adapter.FrequentlyUseDeviceAdapter
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter
import lvcc.charge.cloud.main.databinding.ActivityFrequentlyUseDeviceBinding
import lvcc.charge.cloud.main.viewmodel.FrequentlyUseViewModel
import unnamed.getStringResource
import unnamed.hide
import unnamed.show

class FrequentlyUseDeviceActivity : BaseMvvmActivity<ActivityFrequentlyUseDeviceBinding, FrequentlyUseViewModel>(ActivityFrequentlyUseDeviceBinding::inflate) {

    /**
     * Adapter for the two-wheel business type, created on first use. A click on a null item does
     * nothing.
     */
    private val mUseChargeAdapter by lazy {
        FrequentlyUseDeviceAdapter().apply {
            setOnItemClickListener { view, i ->
                val item = getItem(i)
                if (item != null) {
                    // Usable only with status 0, 1 or 5 while online
                    if ((item.status == 1 || item.status == 0 || item.status == 5) && item.online == 1) {

                        // Items with routeType 2 go to payForSim with the two-wheel type and a
                        // third argument of 0. Every other route type goes to chargeBySimId, which
                        // passes the item's deviceFamily.
                        if (item.routeType == 2){
                            PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, item.simId, 0)
                        } else {
                            ChargeDetailServiceProvider.chargeBySimId(item.simId, item.deviceFamily)
                        }
                    } else {
                        // Shown when the status is outside the usable set or the item is not
                        // online.
                        TipsToast.showTips("该插座故障，请选择其他插座")
                    }
                }
            }

            // Passes getItem(i) unchecked, so startCharging may receive null.
            itemClickListener = { _, i ->
                ChargePileServiceProvider.startCharging(this@FrequentlyUseDeviceActivity, getItem(i))
            }

            // Only records a tracking event, and only under the two-wheel business type. The click
            // starts no purchase here.
            buyCardListener = { _, _ ->
                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    BurialPointProvider.onPageCollectionEvent(ElectronicCardBatteryCarClickBuy.KEY_136C0000.key)
                }
            }
        }
    }

    private val mNearChargeAdapter by lazy {
        NearCarChargeStationAdapter().apply {
            // A user who is not logged in gets the login screen, and the tapped item is not acted
            // on.
            setOnItemClickListener { view, i ->
                if (!LoginServiceProvider.isLogin()) {
                    LoginServiceProvider.showLogin()
                } else {
                    getItem(i)?.let {
                        ChargeDetailServiceProvider.setOrderState(it.estateId)
                    }
                }
            }

            positionClickListener = { _, position ->
                ChargePileServiceProvider.startCharging(this@FrequentlyUseDeviceActivity, getItem(position))
            }

            // Records an event and then asks the view model whether a card can be bought for the
            // station's estateId as a string. A true result opens the card purchase flow. A false
            // result shows the returned message.
            itemClickListener = { _, it ->
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBatteryCarClickBuy.KEY_1205C0000.key)

                mViewModel.checkElectronicCard(it.estateId.toString(), { isCan, msg ->
                    if (isCan) {
                        ElectronicCardServiceProvider.buyElectronicCard(
                            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                            it.estateId.toString(),
                            ElectronicCardPage.ELECTRONIC_CHARGE_STATION_BUY_CARD.type
                        )
                    } else {
                        TipsToast.showTips(msg)
                    }
                }, {
                    // Here `it` is the loading flag from the second callback, not the station item
                    // it shadows.
                    if (it) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.apply {
            getDeviceList().observe(this@FrequentlyUseDeviceActivity) {
                // Both adapters are cleared on every emission, including the one not attached, so
                // no stale rows survive a change of business type.
                mUseChargeAdapter.clear2()
                mNearChargeAdapter.clear2()

                it?.let {
                    if (it.isEmpty()) {
                        mBinding.notResultView.show()
                        mBinding.rvUseView.hide()
                    } else {
                        mBinding.notResultView.hide()
                        mBinding.rvUseView.show()

                        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            // Must match the adapter chosen in initView. Otherwise the data lands
                            // in an adapter the RecyclerView does not display.
                            mUseChargeAdapter.setData(it)
                        } else {
                            mNearChargeAdapter.setData(it)
                        }
                        mBinding.rvUseView.scheduleLayoutAnimation()
                    }
                } ?: run {
                    mBinding.notResultView.show()
                    mBinding.rvUseView.hide()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.refreshLayout.apply {
            // Pull actions are off, so the list changes only through the observed device list.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setEnableOverScrollDrag(true)
        }

        mBinding.rvUseView.apply {
            layoutManager = LinearLayoutManager(this@FrequentlyUseDeviceActivity)
            // The adapter is picked once, at view creation.
            adapter =
                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) mUseChargeAdapter else mNearChargeAdapter
        }

        mViewModel.apply {
            // The placeholder reads as loading while a request runs. Afterwards it reads as no
            // data, which is what it shows if the list turns out empty.
            setLoadingListener {
                if (it) {
                    showLoading()
                    mBinding.notResultView.setText(getStringResource(R.string.str_data_loading))
                } else {
                    hidingDialog()
                    mBinding.notResultView.setText(getStringResource(R.string.default_no_data))
                }
            }

        }

    }

}
