/*
 * Shows an estate's nearby services, grouped by tag, as a horizontal tag menu above a paged list
 * with pull-to-refresh and load-more. Route arguments carry the estate id, the starting tag index
 * and the tag menu as JSON. initView injects them, hands the estate id to the view model, parses
 * the menu and wires both lists. Choosing a tag, at start or by click, passes its tag type to the
 * view model. The service-list observer in initData then pages the results into the list adapter.
 * If the menu can't be parsed, only a toast appears and no lists or refresh listeners are set up.
 */
package lvcc.charge.chargedetail.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.databinding.ActivityPeripheralServiceBinding
import lvcc.charge.chargedetail.viewmodel.CarPeripheralServiceViewModel
import lvcc.charge.cloud.chargepile.adapter.PeripheralInfoAdapter
import lvcc.charge.cloud.chargepile.adapter.PeripheralMenuAdapter
import lvcc.charge.cloud.common.model.StationPeripheralServiceTagMenu
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.callPhone
import unnamed.hide
import unnamed.show

@Route(path = "/detail/activity/car_peripheral_service")
class PeripheralServiceActivity : BaseMvvmActivity<ActivityPeripheralServiceBinding, CarPeripheralServiceViewModel>(
    ActivityPeripheralServiceBinding::inflate
) {

    /**
     * Index of the tag selected at start; an index outside the menu selects no tag.
     */
    @JvmField
    @Autowired(name = "index")
    var selectPosition = 0

    /**
     * Click positions are looked up here, so this must keep the same order as the list given to
     * the menu adapter.
     */
    private var tagMenuArray: List<StationPeripheralServiceTagMenu>? = null

    @JvmField
    @Autowired(name = "estateId")
    var estateId = ""

    @JvmField
    @Autowired(name = "key_station_peripheral_service_tag_menu")
    var tagMenuJson = ""

    private val menuAdapter by lazy {
        PeripheralMenuAdapter().apply {
            // Marks the clicked tab, then sends its tag type; a position missing from tagMenuArray
            // sends nothing.
            setOnItemClickListener { _, position ->
                setSelectedIndex(position)
                val item = tagMenuArray?.getOrNull(position)
                setSelectServiceData(item?.tagType)
            }
        }
    }

    private fun setSelectServiceData(tagType: Int?) {
        // A null tag type is not passed on to the view model.
        tagType?.let { mViewModel.setTagType(it) }
    }

    private val dataAdapter by lazy {
        PeripheralInfoAdapter().apply {
            // Opening the detail passes the item's coordinates and address, with a null address
            // sent as an empty string.
            detailClickListener = {
                ChargePileServiceProvider.openPile(
                    this@PeripheralServiceActivity,
                    latitude = it.lat,
                    longitude = it.lng,
                    estateName = it.address ?: ""
                )
            }
            phoneClickListener = {
                it.callPhone()
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getServiceList.observe(this) {
            // Both are finished because an emission does not say whether a refresh or a load-more
            // produced it.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it != null) {
                // A refresh result replaces the rows; a next-page result is appended to them.
                if (it.isRefresh) {
                    dataAdapter.clear2()
                }
                dataAdapter.lastItemVisible = it.isAllLoad
                dataAdapter.addAll(it.data)
                // Load-more stays enabled until a result reports everything loaded.
                mBinding.refreshLayout.setEnableLoadMore(!it.isAllLoad)

                if (it.isRefresh) {
                    mBinding.rvServiceData.scheduleLayoutAnimation()
                    mBinding.rvServiceData.smoothScrollToPosition(0)
                }
            } else {
                // A null result turns load-more off and keeps whatever rows are already shown.
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
            // Runs after every emission, null included, so an empty or failed first load shows the
            // no-data view.
            if (dataAdapter.data.isEmpty()) {
                mBinding.frNoData.show()
                mBinding.rvServiceData.hide()
            } else {
                mBinding.frNoData.hide()
                mBinding.rvServiceData.show()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must happen before estateId, selectPosition and tagMenuJson are read below, or
        // they keep their defaults.
        ARouter.getInstance().inject(this)

        mViewModel.setEstateId(estateId)
        // A parse exception is printed and treated like a null result, so it falls through to the
        // toast.
        runCatching {
            gson(true).fromJson<List<StationPeripheralServiceTagMenu>>(
                tagMenuJson,
                TagMenuListToken().type
            )
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
            ?.let {
                tagMenuArray = it

                mBinding.apply {
                    titleBar.setMiddleText("周边服务")

                    refreshLayout.apply {
                        setEnableRefresh(true)
                        setEnableLoadMore(true)
                        setEnableOverScrollDrag(true)
                        setOnRefreshListener {
                            mViewModel.reloadServiceList(this@PeripheralServiceActivity::loading)
                        }
                        setOnLoadMoreListener {
                            mViewModel.loadNextPage(this@PeripheralServiceActivity::loading)
                        }
                    }

                    rvMenu.layoutManager = LinearLayoutManager(this@PeripheralServiceActivity).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    rvMenu.adapter = menuAdapter
                    menuAdapter.stationStyle = true
                    // The same list also backs tagMenuArray, which keeps click positions and tag
                    // types aligned.
                    menuAdapter.setMenus(it, selectPosition)

                    rvServiceData.layoutManager = LinearLayoutManager(this@PeripheralServiceActivity)
                    rvServiceData.adapter = dataAdapter
                    dataAdapter.highlighted = true

                    val item = it.getOrNull(selectPosition)
                    // Sends the starting tag's type, just as a click on that tab would.
                    setSelectServiceData(item?.tagType)
                }
            } ?: run {
            TipsToast.showMessage("网络繁忙,请稍后再试~")
        }
    }
}
