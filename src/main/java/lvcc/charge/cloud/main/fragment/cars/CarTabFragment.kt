/*
 * Lists nearby charging stations page by page and lets the user filter them by all, free parking,
 * electronic card, and fast or slow charging, plus a search keyword and destination. Filter
 * choices live in fields; each toggle resets page to 1 and calls getRequestData, whose defaults
 * read those fields and pass them to HomeCarsViewModel.getCarNearCharge. Results come back through
 * devicesLiveData, observed in initData, and onListChanged replaces the list on page 1 or appends
 * on later pages. The hosting activity drives keyword changes through searchNearby and
 * showSearchResult, and adapter callbacks route row taps to login, pile opening or card purchase.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.event.AgreementEvent
import lvcc.charge.cloud.common.model.CarPileElectronicCardBatteryClickKey
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter
import lvcc.charge.cloud.main.databinding.FragmentCarTabBinding
import lvcc.charge.cloud.main.ui.NearChargeActivity
import lvcc.charge.cloud.main.viewmodel.HomeCarsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.StringUtils2
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class CarTabFragment : BaseMvvmFragment<FragmentCarTabBinding, HomeCarsViewModel>() {

    companion object {

        /**
         * 返回
         * @return CarTabFragment
         */
        fun newInstance(
            id: Int,
            searchText: String,
            destinationLat: String,
            destinationLng: String
        ): CarTabFragment {
            // These keys must match the ones read back in initView, or the fragment falls back to
            // default arguments.
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putString("searchText", searchText)
            bundle.putString("destinationLat", destinationLat)
            bundle.putString("destinationLng", destinationLng)
            return CarTabFragment().apply {
                arguments = bundle
            }
        }

    }

    /**
     * These are the current filter choices, read as defaults by getRequestData; electricType is 1
     * for fast, 0 for slow and null for no charge-type filter, as the radio handlers set it.
     */
    private var electronicCard = false
    private var electricType: Int? = null
    private var freeParking: Boolean = false
    private var fastCharge: Boolean = false
    private var slowCharge: Boolean = false

    private var destinationLat: String? = ""
    private var destinationLng: String? = ""


    private var searchText: String? = ""

    /**
     * Holds only the all, fast and slow boxes, so updateFilterChecks keeps those three exclusive
     * while free parking and electronic card toggle independently.
     */
    private val filterRadios = mutableListOf<CheckBox>()

    /**
     * Created lazily, so the listeners are attached once, on first use in initView.
     */
    private val mNearCarChargeAdapter: NearCarChargeStationAdapter by lazy {
        NearCarChargeStationAdapter().apply {
            // A row tap sends a logged-out user to login; otherwise it passes the row's estateId
            // to setOrderState.
            setOnItemClickListener { _, position ->
                // 点击没有登录的话 跳出登录界面
                if (!LoginServiceProvider.isLogin()) {
                    LoginServiceProvider.login()
                    return@setOnItemClickListener
                }
                val list = getItem(position)
                list?.let {
                    ChargeDetailServiceProvider.setOrderState(it.estateId)
                }
            }
            positionClickListener = { _, position ->
                ChargePileServiceProvider.openPile(requireActivity(), getItem(position))
            }

            // Before opening the purchase flow, the view model checks the estate's payment account
            // environment; on failure its message is shown as an error, and the trailing lambda
            // toggles the loading dialog.
            itemClickListener = { _, itemBean ->
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBatteryClickKey.KEY_1304C00.key)
                //查询园区充值卡环境
                mViewModel.queryCommunityPaymentAccountEnv(
                    itemBean.estateId.toString(), { success, strMsg ->
                        if (success) {
                            ElectronicCardServiceProvider.buyElectronicCard(
                                ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                                itemBean.estateId.toString(),
                                ElectronicCardPage.ELECTRONIC_NEAR_STATION_BUY_CARD.type
                            )
                        } else {
                            TipsToast.showError(strMsg)
                        }
                    }) {
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Resets every filter, the keyword and the page to their defaults and re-checks "all", but
     * sends no request, so callers must request afterwards; setNoMoreData(false) re-enables
     * load-more after an earlier end of data.
     */
    private fun clearRadio() {
        mBinding?.tvAllDataView?.isChecked = true
        electronicCard = false
        freeParking = false
        fastCharge = false
        slowCharge = false
        searchText = ""
        electricType = null
        mBinding?.tvFreeParking?.isChecked = false
        mBinding?.tvElectronicCard?.isChecked = false
        page = 1
        //清空上拉加载标识
        mBinding?.refreshLayout?.setNoMoreData(false)
    }

    private var fragmentId = -1
    /**
     * One-based page index; while it is 1, the next result replaces the list instead of extending
     * it.
     */
    private var page = 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agreementEvent(agreementEvent: AgreementEvent?) {
        // A request with the current filters is made only for a non-null event whose isAgree is
        // false.
        if (agreementEvent != null && !agreementEvent.isAgree) {
            //页面初始化
            Logger.log("不同意协议 CarTabFragment initData ")
            getRequestData()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.devicesLiveData.observe(this) {
            onListChanged(it)
        }
    }

    /**
     * On page 1 the list is cleared and refilled, and the empty view appears only for a non-null
     * empty list. On later pages, a logged-out user ends load-more. Otherwise an empty page means
     * no more data; for example, page 3 returning [] while 20 rows are shown calls
     * finishLoadMoreWithNoMoreData.
     */
    private fun onListChanged(list: List<DeviceBean>?) {
        if (page == 1) {
            mBinding?.nearListView?.show()
            mBinding?.viewEmptyData?.hide()
            mNearCarChargeAdapter.clear2()
            mNearCarChargeAdapter.setData(list)
            if (mNearCarChargeAdapter.itemCount <= 0 && list?.isEmpty() == true) {
                mBinding?.viewEmptyData?.show()
                mBinding?.nearListView?.hide()
            }
        } else {
            if (!LoginServiceProvider.isLogin()) {
                mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                return
            }
            if (mNearCarChargeAdapter.itemCount <= 0 && list?.isEmpty() == true) {
                mBinding?.viewEmptyData?.show()
                mBinding?.nearListView?.hide()
            } else if (list?.isEmpty() == true) {
                mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mBinding?.nearListView?.show()
                mBinding?.viewEmptyData?.hide()
                mNearCarChargeAdapter.addAll(list)
                mBinding?.refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        // getInt defaults to 0 when the key is absent, so -1 results only when there are no
        // arguments at all.
        fragmentId = arguments?.getInt("id", 0) ?: -1
        // This local value only feeds the label below; the searchText field is not assigned here.
        val searchText = arguments?.getString("searchText", "")
        destinationLat = arguments?.getString("destinationLat", "")
        destinationLng = arguments?.getString("destinationLng", "")
        if (StringUtils2.isNotEmpty(searchText)) {
            mBinding?.keywordText?.text = "\"" + searchText + "\"相关充电站"
        }

        mBinding?.run {
            // Pull-to-refresh is off; new pages arrive only through load-more, which calls
            // onLoadMore.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

            nearListView.layoutManager = LinearLayoutManager(requireActivity())
            nearListView.adapter = mNearCarChargeAdapter

            tvAllDataView.isChecked = true

            // "All" clears every filter, then updateFilterChecks checks this box and unchecks fast
            // and slow; searchText is "" after clearRadio, so the non-null assertion holds, and
            // the request goes out for page 1.
            tvAllDataView.setDebouncedClick {
                clearRadio()
                updateFilterChecks(it.id, true)
                (requireActivity() as NearChargeActivity).resetPrintText(this@CarTabFragment.searchText!!)
                getRequestData(this@CarTabFragment.searchText, page = page)
            }

            // Free parking toggles independently of the charge-type radios but unchecks "all" and
            // restarts from page 1.
            tvFreeParking.setDebouncedClick {
                page = 1
                refreshLayout.setNoMoreData(false)
                freeParking = !freeParking
                tvAllDataView.isChecked = false
                tvFreeParking.isChecked = freeParking
                getRequestData(this@CarTabFragment.searchText, page = page)
            }

            // Calling getRequestData without arguments uses the same field defaults as the other
            // handlers.
            tvElectronicCard.setDebouncedClick {
                page = 1
                refreshLayout.setNoMoreData(false)
                tvAllDataView.isChecked = false
                electronicCard = !electronicCard
                tvElectronicCard.isChecked = electronicCard
                getRequestData()
            }

            filterRadios.add(tvAllDataView)
            filterRadios.add(radioFastCharge)
            filterRadios.add(radioSlowCharge)

            // Fast and slow exclude each other; tapping slow while fast is on sets slow true and
            // fast false, checks only slow, and sets electricType to 0. Tapping an active radio
            // again clears it and sets electricType to null.
            radioFastCharge.setDebouncedClick {
                page = 1
                refreshLayout.setNoMoreData(false)
                tvAllDataView.isChecked = false
                fastCharge = !fastCharge
                slowCharge = false
                updateFilterChecks(it.id, fastCharge)
                electricType = if (fastCharge) 1 else null
                getRequestData(this@CarTabFragment.searchText, page = page)
            }

            radioSlowCharge.setDebouncedClick {
                page = 1
                refreshLayout.setNoMoreData(false)
                tvAllDataView.isChecked = false
                slowCharge = !slowCharge
                fastCharge = false
                updateFilterChecks(it.id, slowCharge)
                electricType = if (slowCharge) 0 else null
                getRequestData(this@CarTabFragment.searchText, page = page)
            }
        }
    }


    /**
     * Checks only the box whose id matches and clears the rest; with IsCheck false, all three end
     * up unchecked.
     */
    private fun updateFilterChecks(vId: Int, IsCheck: Boolean) {
        filterRadios.forEach {
            if (vId == it.id) {
                it.isChecked = IsCheck
            } else {
                it.isChecked = false
            }
        }
    }

    override fun getViewBinding(): FragmentCarTabBinding {
        return FragmentCarTabBinding.inflate(layoutInflater)
    }

    /**
     * Updates the destination and label but keeps the filters and the current page value, which is
     * not reset here.
     */
    fun searchNearby(searchText: String, destinationLat: String, destinationLng: String) {
        this.destinationLng = destinationLng
        this.destinationLat = destinationLat
        if (StringUtils2.isNotEmpty(searchText)) {
            mBinding?.keywordText?.text = "\"" + searchText + "\"相关充电站"
        }
        getRequestData(page = page)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Pre-increment means page 1 requests page 2, and onListChanged then appends because page
        // is no longer 1.
        getRequestData(page = ++page)
    }

    /**
     * Defaults are evaluated at call time, so omitted arguments pick up the latest filter fields;
     * each page holds 10 items.
     */
    private fun getRequestData(
        name: String? = searchText,
        isFreePark: Boolean = freeParking,
        electricType: Int? = this.electricType,
        electronicCard: Boolean = this.electronicCard,
        page: Int = this.page,
        limit: Int = 10
    ) {
        // No request is sent while the view binding is null.
        if (mBinding == null) {
            return
        }
        mViewModel.getCarNearCharge(
            fragmentId,
            name,
            electricType = electricType,
            isFreePark = isFreePark,
            page = page,
            limit = limit,
            isSelectElectronicCard = electronicCard,
            destinationLat = destinationLat,
            destinationLng = destinationLng
        ) {
            // The loading callback changes the empty view's text and the loading dialog only while
            // the fragment is added and visible: true shows a loading message, false shows the
            // no-data tip.
            if (isAdded && isVisible) {
                if (it) {
                    mBinding?.viewEmptyData?.setText(getStringResource(R.string.str_data_loading))
                    showLoading()
                } else {
                    mBinding?.viewEmptyData?.setText(getStringResource(R.string.search_no_data_charge_tips))
                    dismissLoading()
                }
            }
        }
    }

    fun showSearchResult(
        printName: String, destinationLat: String?, destinationLng: String?
    ) {
        // clearRadio runs first, so a new search always starts from page 1 with no filters before
        // the keyword and destination are set.
        clearRadio()
        searchText = printName
        this.destinationLat = destinationLat
        this.destinationLng = destinationLng
        // An empty keyword shows the filter row and hides the label, while a non-empty one does
        // the reverse.
        if (printName == "") {
            mBinding?.keywordText?.hide()
            mBinding?.linearRadio?.show()
        } else {
            mBinding?.keywordText?.show()
            mBinding?.keywordText?.text = "\"$printName\"相关充电站"
            mBinding?.linearRadio?.hide()
        }
        getRequestData(searchText, page = page)
    }

    override fun userEventBus(): Boolean {
        return true
    }

}
