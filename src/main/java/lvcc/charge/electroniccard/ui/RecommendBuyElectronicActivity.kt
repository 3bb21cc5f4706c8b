/*
 * Shows a list of recommended stations that the user can search and buy electronic cards from. At
 * view setup the current business type picks one of two adapters: the car-pile adapter or the
 * battery-car adapter. That adapter gets the shared footer and is attached to the list. A search,
 * from the button or the keyboard's search action, calls refreshData, which asks the view model
 * for results. The recommendData observer in initData then fills the adapter for the current
 * business type, or shows the empty view. Every buy click first asks the view model to check the
 * estate's payment account, and opens the buy-card page only if that check succeeds.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.BatteryCarRecommendAdapter
import lvcc.charge.electroniccard.adapter.NotResultRecommendAdapter
import lvcc.charge.electroniccard.databinding.ActivityRecommendBuyElectronicCardBinding
import lvcc.charge.electroniccard.databinding.CustomClassicsFooterBinding
import lvcc.charge.electroniccard.viewmodel.RecommendBuyElectronicViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.KeyboardUtils
import unnamed.PermissionChecker
import unnamed.getLocationPermissions
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

@Route(path = "/electric_card/activity/recommend_buy_card")
class RecommendBuyElectronicActivity :
    BaseMvvmActivity<ActivityRecommendBuyElectronicCardBinding, RecommendBuyElectronicViewModel>(
        ActivityRecommendBuyElectronicCardBinding::inflate
    ) {
    /**
     * Built lazily, so only the adapter the business type selects gets created in normal use.
     */
    private val batteryCarRecommendAdapter: BatteryCarRecommendAdapter by lazy {
        BatteryCarRecommendAdapter().apply {
            setOnItemClickListener { view, position ->
                val adapterData = getItem(position)
                // A routeType of 2 sends the item to SIM payment for the two-wheel type, using an
                // empty simId when it is null. Any other value, including a null item, starts
                // charging with the fields as they are, even if they are null.
                if (adapterData?.routeType == 2) {
                    PayServiceProvider.payForSim(
                        ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, adapterData.simId.orEmpty(), 0
                    )
                } else {
                    ChargeDetailServiceProvider.startCharge(
                        adapterData?.deviceFamily,
                        adapterData?.simId
                    )
                }
            }
            // The first lambda gets the account check result. On success it opens the buy-card
            // page for the estate, and on failure it shows the returned message. The trailing
            // lambda gets true when loading starts and false when it ends, and shows or hides the
            // dialog to match.
            setOnBuyClick { itemData ->
                mViewModel.queryCommunityPaymentAccountEnv(itemData.estateId, { success, message ->
                    if (success) {
                        ElectronicCardServiceProvider.openBuyCard(
                            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                            itemData.estateId,
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_OTHER_FINISH.type
                        )
                    } else {
                        TipsToast.showTips(message)
                    }
                }) {
                    if (it) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                }
            }
        }
    }

    /**
     * The same buy flow as the battery adapter, but an item click here sets an order state from
     * the estate id instead of routing to payment or charging.
     */
    private val carPileRecommendAdapter: NotResultRecommendAdapter by lazy {
        NotResultRecommendAdapter().apply {
            setOnItemClickListener { view, position ->
                // Parse the estate id as an int, also accepting a trailing ".0"
                val estateIdValue = getItem(position)?.estateId?.let { estateId ->
                    estateId.toIntOrNull()
                        ?: if (estateId.endsWith(".0")) {
                            estateId.substring(0, estateId.length - 2).toIntOrNull()
                        } else {
                            null
                        }
                }
                // A missing or unreadable estate id is sent as 0.
                ChargeDetailServiceProvider.setOrderState(estateIdValue ?: 0)
            }
            setOnBuyClick { itemData ->
                mViewModel.queryCommunityPaymentAccountEnv(itemData.estateId, { success, message ->
                    if (success) {
                        ElectronicCardServiceProvider.openBuyCard(
                            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                            itemData.estateId,
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_OTHER_FINISH.type
                        )
                    } else {
                        TipsToast.showTips(message)
                    }
                }) {
                    if (it) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                }
            }
        }
    }

    /**
     * Inflated once and reused as the footer of whichever adapter initView picks.
     */
    private val mLoadMoreFooterView: CustomClassicsFooterBinding by lazy {
        CustomClassicsFooterBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        mViewModel.recommendData.observe(this) {
            // A null or empty result clears both adapters and swaps the list for the empty view.
            if (it.isNullOrEmpty()) {
                carPileRecommendAdapter.clear2()
                batteryCarRecommendAdapter.clear2()
                mBinding.emptyView.show()
                mBinding.rvRecommend.hide()
            } else {
                mBinding.emptyView.hide()
                mBinding.rvRecommend.show()
                // The business type is checked again on each result, and the adapter it picks is
                // cleared and then filled with the new list.
                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    carPileRecommendAdapter.clear2()
                    carPileRecommendAdapter.setData(it)
                } else {
                    batteryCarRecommendAdapter.clear2()
                    batteryCarRecommendAdapter.setData(it)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        mBinding.rvRecommend.layoutManager = LinearLayoutManager(this)

        val adapter = if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            carPileRecommendAdapter.addFootView(mLoadMoreFooterView.root)
            carPileRecommendAdapter
        } else {
            batteryCarRecommendAdapter.addFootView(mLoadMoreFooterView.root)
            batteryCarRecommendAdapter
        }
        mBinding.rvRecommend.adapter = adapter

        // Pull-to-refresh and load-more are both off, so the list changes only through searches
        // and the first load.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableRefresh(false)

        mBinding.tvSearch.setOnClick {
            KeyboardUtils.hideKeyboard(this, mBinding.etSearchStation)
            refreshData()
        }
        // Returns true only for the search action, which consumes it, so other editor actions keep
        // their default handling.
        mBinding.etSearchStation.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(this, mBinding.etSearchStation)
                refreshData()
                true
            } else {
                false
            }
        }

        // Runs the first fetch with whatever text the field holds, which may be empty.
        refreshData()
    }

    /**
     * Passes the view model whether location permissions are granted, plus the raw search text.
     */
    private fun refreshData() {
        mViewModel.fetchRecommendData(
            PermissionChecker.hasPermissions(
                this,
                *getLocationPermissions()
            ),
            mBinding.etSearchStation.text.toString()
        ) {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }
}
