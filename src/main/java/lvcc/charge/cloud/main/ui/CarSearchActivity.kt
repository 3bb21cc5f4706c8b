/*
 * Drives the car charging search screen. A query, from the keyboard's search action or a history
 * tag tap, goes through requestRecord, which asks the view model for nearby charging stations and
 * matching destinations and saves the keyword to the record cache. Two LiveData observers in
 * initData rebuild the two result lists. Each shows at most five rows under a header quoting the
 * keyword, with a footer that opens the full list or an empty view. The record cache's LiveData
 * feeds the history tags, whose panel swaps with the results as the search box gains or loses
 * focus.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNoTitleDialog
import lvcc.charge.cloud.common.model.DestinationDataInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.view.EmptyDataView
import lvcc.charge.cloud.common.view.flowview.FlowLayout
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.R as MainR
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter
import lvcc.charge.cloud.main.adapter.SearchDestinationAdapter
import lvcc.charge.cloud.main.databinding.ActivityCarSearchBinding
import lvcc.charge.cloud.main.databinding.ViewSearchCarStationFooterBinding
import lvcc.charge.cloud.main.databinding.ViewSearchCarStationHeaderBinding
import lvcc.charge.cloud.main.viewmodel.CarSearchViewModel
import lvcc.charge.room.manager.RecordCacheManager
import unnamed.KeyboardUtils
import unnamed.RecordTagAdapter
import unnamed.setDebouncedClick
import unnamed.getDimensionPixelSize2
import unnamed.truncate
import unnamed.getDrawableResource
import unnamed.hasText
import unnamed.hide
import androidx.core.view.isVisible
import unnamed.setMarginsRtl
import unnamed.show

@Route(path = "/main/activity/car_search")
class CarSearchActivity : BaseMvvmActivity<ActivityCarSearchBinding, CarSearchViewModel>(ActivityCarSearchBinding::inflate) {

    // 来源类型，由路由参数 fromType 传入
    @Autowired(name = "fromType")
    @JvmField
    var fromSourceType = 0

    /**
     * Set in initView before the record observer is registered; that observer pushes every cache
     * change into it.
     */
    private var mRecordsAdapter: RecordTagAdapter? = null
    /**
     * Full destination result of the last search; only the first five rows are shown, and the
     * whole list is serialized to JSON when the destination footer is tapped.
     */
    private var allDestinationList = mutableListOf<DestinationDataInfo>()
    /**
     * Full station result of the last search, kept for the station footer in the same way as the
     * destination list.
     */
    private var allStationInfoList = mutableListOf<DeviceBean>()
    /**
     * Keywords of the cached records in the order the cache returns them; RecordTagClickListener
     * indexes it by tag position, so it must stay in step with what the tag adapter shows.
     */
    var recordList = mutableListOf<String>()

    /**
     * Header and footer bindings are inflated once and attached in initView; the observers then
     * rewrite the header text and choose the footer for each search.
     */
    private val mStationHeaderView: ViewSearchCarStationHeaderBinding by lazy {
        ViewSearchCarStationHeaderBinding.inflate(
            layoutInflater
        )
    }

    private val mStationFooterView: ViewSearchCarStationFooterBinding by lazy {
        ViewSearchCarStationFooterBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Added as the footer instead of rows when a station search returns null or an empty list, at
     * full width and the dp_214 height.
     */
    private val mStationEmptyView by lazy {
        EmptyDataView(this).apply {
            setImageResource(R.mipmap.bg_search_station_not_result)
            setText("无匹配的充电站")
            setBackground(getDrawableResource(R.drawable.shape_ffffff_radius10))
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = getDimensionPixelSize2(FrameworkR.dimen.dp_214)
        }
    }

    /**
     * A station row has three tap paths: the row itself needs a login and then passes the estateId
     * to setOrderState, positionClickListener starts navigation to the station, and
     * itemClickListener checks the community payment account before opening card purchase.
     */
    private val mNearChargeAdapter by lazy {
        NearCarChargeStationAdapter().apply {
            setOnItemClickListener { _, position ->
                if (!LoginServiceProvider.isLogin()) {
                    LoginServiceProvider.toLogin()
                    return@setOnItemClickListener
                }
                getItem(position)?.let { ChargeDetailServiceProvider.setOrderState(it.estateId) }
            }
            positionClickListener = { _, position ->
                ChargePileServiceProvider.startNavigation(
                    this@CarSearchActivity,
                    this.getItem(position)
                )
            }
            // The view model reports the account check through the first callback and its loading
            // state through the second; a failed check shows the returned message as a tip.
            itemClickListener = { _, itemBean ->
                mViewModel.queryCommunityPaymentAccountEnv(
                    itemBean.estateId.toString(),
                    { success, msg ->
                        if (success) {
                            // 跳转购买电子卡
                            ElectronicCardServiceProvider.toBuyCard(
                                ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                                itemBean.estateId.toString(),
                                ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type
                            )
                        } else {
                            TipsToast.showTips(msg)
                        }
                    },
                    {
                        // true marks a request starting and false its end, which toggles the
                        // loading dialog.
                        if (it) {
                            showLoading()
                        } else {
                            hidingDialog()
                        }
                    })

            }
        }
    }

    /**
     * Same footer layout as the stations, with its text replaced for destinations.
     */
    private val mDestinationFooterView by lazy {
        ViewSearchCarStationFooterBinding.inflate(layoutInflater).apply {
            this.tvSingleText.text = "查看更多目的地"
        }
    }

    private val mDestinationHeaderView: ViewSearchCarStationHeaderBinding by lazy {
        ViewSearchCarStationHeaderBinding.inflate(
            layoutInflater
        )
    }

    private val mDestinationEmptyView by lazy {
        EmptyDataView(this).apply {
            setImageResource(R.mipmap.bg_search_destination_not_result)
            setText("无匹配的目的地")
            setBackground(getDrawableResource(R.drawable.shape_ffffff_radius10))
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = getDimensionPixelSize2(FrameworkR.dimen.dp_214)
        }
    }

    private val mDestinationAdapter by lazy {
        SearchDestinationAdapter().apply {
            setOnItemClickListener { _, position ->
                val itemBean = getItem(position)
                val itemName = itemBean?.name ?: ""
                // fromSourceType 1 opens map navigation to the destination; any other value,
                // including the default 0, hands it to ChargeServiceProvider.selectDestination
                // with type 1.
                if (fromSourceType == 1) {
                    val lat = itemBean?.lat.toString()
                    val lon = itemBean?.lng.toString()
                    MapServiceProvider.openNavigation(
                        this@CarSearchActivity,
                        lat = lat,
                        lng = lon,
                        address = itemName
                    )
                } else {
                    ChargeServiceProvider.selectDestination(
                        1,
                        itemName,
                        itemBean?.lat.toString(),
                        itemBean?.lng.toString()
                    )
                }
            }
            // The separate item click starts in-app navigation, with 0.0 for a missing coordinate
            // and an empty name for a missing item.
            setItemClickListener { position ->
                val itemBean = getItem(position)
                ChargePileServiceProvider.startNavigation(
                    this@CarSearchActivity,
                    lat = itemBean?.lat?.toDouble() ?: 0.0,
                    lng = itemBean?.lng?.toDouble() ?: 0.0, name = itemBean?.name ?: ""
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills fromSourceType from the fromType extra through the generated injector; the click
        // lambdas read it only when tapped, after this has run.
        ARouter.getInstance().inject(this)
        mBinding.apply {
            // Back first dismisses a visible soft keyboard, and only a tap with the keyboard
            // hidden closes the screen.
            imgBackPage.setDebouncedClick {
                if (KeyboardUtils.isSoftInputVisible(this@CarSearchActivity, etSearchStation)) {
                    KeyboardUtils.hideSoftInput(this@CarSearchActivity, etSearchStation)
                    return@setDebouncedClick
                }
                finish()
            }
            // Opens the full station list with the header keyword, all stations as JSON, type 1
            // and the source type; the destination footer below does the same with type 0.
            mStationFooterView.tvSingleText.setDebouncedClick {
                ChargeDetailServiceProvider.searchDestination(
                    mStationHeaderView.tvSearchCondition.text.toString(),
                    allStationInfoList.toJson(),
                    1,
                    fromSourceType
                )
            }
            mDestinationFooterView.tvSingleText.setDebouncedClick {
                ChargeDetailServiceProvider.searchDestination(
                    mDestinationHeaderView.tvSearchCondition.text.toString(),
                    allDestinationList.toJson(),
                    0,
                    fromSourceType
                )
            }
            // Focuses the box and raises the keyboard on entry, and again on each tap of the box.
            updateSearchViewSoftKeyBroad()
            etSearchStation.setDebouncedClick { updateSearchViewSoftKeyBroad() }
            // Gaining focus shows the history panel and hides the results; losing focus does the
            // reverse.
            etSearchStation.setOnFocusChangeListener { _, isFocus -> showHistoryView(isFocus) }
            etSearchStation.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the IME search action starts a query; returning false for other actions
                    // leaves them to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        requestRecord()
                        return true
                    }
                    return false
                }
            })
            // The header and footer are attached here, before any result arrives; the observers
            // later change the header text and the footer.
            rvSearchResult.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(this@CarSearchActivity)
                adapter = mNearChargeAdapter
                mNearChargeAdapter.addHeadView(mStationHeaderView.root)
                mNearChargeAdapter.addFootView(mStationFooterView.root)
            }
            rvSearchDestination.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(this@CarSearchActivity)
                adapter = mDestinationAdapter
                mDestinationAdapter.addHeadView(mDestinationHeaderView.root)
                mDestinationAdapter.addFootView(mDestinationFooterView.root)
            }
            mRecordsAdapter = object : RecordTagAdapter(recordList.toMutableList()) {
                // Each tag is inflated from tv_history without attaching and its root is cast to
                // TextView, so that layout's root must be a TextView.
                override fun getView(parent: FlowLayout?, position: Int, search: String): View {
                    val rootTv = LayoutInflater.from(this@CarSearchActivity)
                        .inflate(MainR.layout.tv_history, mBinding.historyTagView, false)
                    val tv = rootTv as TextView
                    tv.text = search
                    return tv
                }
            }
            historyTagView.adapter = mRecordsAdapter
            historyTagView.setOnTagClickListener(RecordTagClickListener(this, this@CarSearchActivity))
            ivClearHistory.setDebouncedClick { showHintDialog() }
        }
        // Each cache change rebuilds recordList in place so tag positions match it; an empty cache
        // hides the history panel and shows the results area.
        RecordCacheManager.getRecords().observe(this) { recordHistoryList ->
            recordList.clear()
            recordHistoryList.forEach {
                recordList.add(it.keyword)
            }
            showHistoryView(recordHistoryList.isNotEmpty())
            mRecordsAdapter?.setData(recordList)
            mRecordsAdapter?.notifyDataChanged()
        }
    }

    override fun initData() {
        super.initData()
        // A new station result closes the history panel, drops focus from the box and clears both
        // the adapter and the cached list before deciding what to show.
        mViewModel.getNearbyDevices().observe(this) {
            mBinding.apply {
                clHistory.hide()
                etSearchStation.clearFocus()
                mNearChargeAdapter.clear2()
                allStationInfoList.clear()
                rvSearchResult.show()
                mNearChargeAdapter.removeFooter()
                // The keyword is shortened to 13 characters by truncate before being
                // quoted in the header.
                var keyword =
                    "“" + etSearchStation.text.toString().truncate(13) + "”相关充电站"
                mStationHeaderView.tvSearchCondition.text = keyword
                // For a null or empty result only the empty view is added as footer, so the
                // more-stations footer is not shown.
                if (it.isNullOrEmpty()) {
                    mNearChargeAdapter.addFootView(mStationEmptyView)
                } else {
                    allStationInfoList = it.toMutableList()
                    // 超过5条只展示前5条，并显示“查看更多”
                    if (it.size > 5) {
                        mNearChargeAdapter.setData(it.slice(0..4))
                        mNearChargeAdapter.addFootView(mStationFooterView.root)
                    } else {
                        mNearChargeAdapter.setData(it)
                    }
                }
            }
        }
        // Destinations follow the same five-row rule; the divider's top margin is dp_20 when there
        // is no more footer and 0 when there is one.
        mViewModel.getDestinations().observe(this) {
            mDestinationAdapter.clear2()
            allDestinationList.clear()
            mBinding.rvSearchDestination.show()
            mBinding.viewLine.show()
            mDestinationHeaderView.tvSearchCondition.text =
                "“" + mBinding.etSearchStation.text.toString().truncate(13) + "”相关目的地"
            mDestinationAdapter.removeFooter()
            if (it.isNullOrEmpty()) {
                mDestinationAdapter.addFootView(mDestinationEmptyView)
                mBinding.viewLine.setMarginsRtl(topMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_20))
            } else {
                allDestinationList = it.toMutableList()
                if (it.size > 5) {
                    mBinding.viewLine.setMarginsRtl(topMargin = 0)
                    mDestinationAdapter.setData(it.slice(0..4))
                    mDestinationAdapter.addFootView(mDestinationFooterView.root)
                } else {
                    mDestinationAdapter.setData(it)
                    mBinding.viewLine.setMarginsRtl(topMargin = getDimensionPixelSize2(FrameworkR.dimen.dp_20))
                }
            }
        }
    }

    fun requestRecord() {
        val searchStr = mBinding.etSearchStation.text.toString()
        // Does nothing unless hasText accepts the box text; otherwise both searches start
        // together, and only the station search drives the loading dialog.
        if (searchStr.hasText()) {
            mViewModel.getCarNearCharge(name = searchStr) {
                if (it) {
                    showLoading()
                } else hidingDialog()
            }
            mViewModel.searchDestination(searchStr)
            // The keyword is written to the record cache on the IO dispatcher within the
            // activity's lifecycle scope; the cache's LiveData then refreshes the history tags.
            lifecycleScope.launch(Dispatchers.IO) {
                RecordCacheManager.insertRecord(searchStr)
            }
        }
    }

    /**
     * Calls onUserInteraction on each ACTION_DOWN, then lets the window dispatch the event and
     * falls back to onTouchEvent when the window does not consume it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        return if (window.superDispatchTouchEvent(ev)) false else onTouchEvent(ev)
    }

    /**
     * Asks before clearing history; only the right button acts, and the clear callback's result is
     * shown as a tip.
     */
    private fun showHintDialog() {
        CustomNoTitleDialog.Builder(this).apply {
            setMessage("删除历史记录?")
            setLeftText("取消")
            setRightText("确认删除")
            setLeftTextColor(FrameworkR.color.text_color_515a66)
            show()
            setOnRightClick {
                lifecycleScope.launch {
                    RecordCacheManager.clearRecordHistory {
                        TipsToast.showTips(it)
                    }
                }
            }
        }
    }

    private fun showHistoryView(isShow: Boolean) {
        mBinding.apply {
            if (isShow) {
                // The panel opens only when there are records, so with an empty history a focused
                // box leaves both the panel and the results hidden.
                if (!clHistory.isVisible && recordList.isNotEmpty()) {
                    clHistory.show()
                }
                if (linearSearch.isVisible) {
                    linearSearch.hide()
                }
            } else {
                if (clHistory.isVisible) {
                    clHistory.hide()
                }
                if (!linearSearch.isVisible) {
                    linearSearch.show()
                }
            }
        }
    }

    private fun updateSearchViewSoftKeyBroad() {
        mBinding.apply {
            // Focus and keyboard are requested 200 ms later through the box's post queue rather
            // than at once.
            etSearchStation.postDelayed({
                etSearchStation.requestFocus()
                KeyboardUtils.showSoftInput(this@CarSearchActivity, etSearchStation)
            }, 200)
        }
    }
}
