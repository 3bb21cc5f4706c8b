/*
 * Shows charging stations in tabs on a ViewPager2, one page per business type in the view model,
 * with one of two top search bars shown for the current type. Keywords from the editor, the search
 * button, new intents or city events go to requestSearch. It picks the current tab's fragment and
 * passes it the keyword and the coordinates in defaultMapInfo. City events replace defaultMapInfo
 * and tab selection sets position; these are the state the handlers share. At start, login status
 * decides whether location permission is asked for at once or only after the agreement dialog is
 * accepted.
 */
package lvcc.charge.cloud.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.util.size
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.LoginAgreementDialog
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CustomSelectCityInfo
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.event.EventCityInfo
import lvcc.charge.cloud.common.model.event.EventMapPageCityInfo
import lvcc.charge.cloud.common.model.event.EventNearPageCityInfo
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.framework.adapter.ViewPage2FragmentAdapter
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.main.databinding.ActivityNearChargeBinding
import lvcc.charge.cloud.main.viewmodel.NearChargeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger
import unnamed.TabSwitcher
import unnamed.StringUtils2
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.hide
import unnamed.setOnClickWithDelay
import unnamed.show
import org.greenrobot.eventbus.EventBus

/**
 * 附近搜索、搜索结果
 */
@Route(path = "/main/activity/near")
class NearChargeActivity : BaseMvvmActivity<ActivityNearChargeBinding, NearChargeViewModel>(
    ActivityNearChargeBinding::inflate
) {
    /**
     * ARouter fills this, but initView overwrites it with the business type before
     * getSelectTabById reads it.
     */
    @Autowired(name = "tab_position")
    @JvmField
    var selectTab = 0

    // 是否是点击了导航的
    private var showAgreementClickFlag = 0

    //搜索内容
    @Autowired(name = "searchText")
    @JvmField
    var searchText: String = ""

    //搜索内容结果的 页面，传入的 纬度
    @Autowired(name = "destinationLat")
    @JvmField
    var destinationLat: String = ""

    //搜索内容结果的 页面，传入的 经度
    @Autowired(name = "destinationLng")
    @JvmField
    var destinationLng: String = ""
    /**
     * Read once when the activity is built; it decides which city label initDefaultCityShow fills
     * and which tab setTabSelected picks.
     */
    private var deviceFamily = ChargePileServiceProvider.getBusinessType()
    /**
     * Index of the selected tab, set in onTabSelected. requestSearch and handlerIntent use it to
     * index tabItems and look up fragments, so it must stay inside tabItems.
     */
    private var position = 0
    private var mFragmentAdapter: ViewPage2FragmentAdapter? = null
    private var mTabLayoutMediator: TabLayoutMediator? = null

    //默认的地图位置信息
    private var defaultMapInfo: MapInfo? = MapServiceProvider.getMyMapInfo()

    //通过业务类型 找到相应的 位置
    private fun getSelectTabById(selectPos: Int): Int {
        // Maps a business-type id to a tab index. indexOfFirst gives -1 when no tab matches, and
        // that is clamped to 0. For example, with ids [2, 1], id 1 gives 1 and id 5 gives 0.
        return mViewModel.tabItems.indexOfFirst {
            it.id == selectPos
        }.let {
            if (it < 0) 0 else it
        }
    }

    /**
     * Always copies a non-empty searchText into the car search field. The nearby search with the
     * destination coordinates runs only when the current tab is the car type.
     */
    private fun handlerIntent() {
        if (StringUtils2.isNotEmpty(searchText)) {
            mBinding.linearCarSearch.etSearchStation.setText(searchText)
            if (mViewModel.tabItems[position].id == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                mViewModel.getCarFragment(position)?.searchNearby(searchText, destinationLat, destinationLng)
            }
        }
    }

    private fun initDefaultCityShow() {
        // A null defaultMapInfo or city gives an empty label instead of null text.
        if (deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            mBinding.tvSelectCity.text = defaultMapInfo?.city.orEmpty()
        } else {
            mBinding.linearCarSearch.tvCarSelectCity.text = defaultMapInfo?.city.orEmpty()
        }
    }

    private fun requestPermission() {
        // Location starts only from PermissionShowUtil's callback, with startLocation true, unlike
        // the call in initData.
        PermissionShowUtil.requestPermission(this, showTips = true) {
            MapServiceProvider.requestLocationPermission(this, startLocation = true)
        }
    }

    /**
     * 重置top 结构
     * 切换 界面 搜索界面ui
     */
    private fun resetTopSearchView(currentType: Int) {
        // Exactly one of the two search bars is visible afterwards.
        if (currentType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            mBinding.linearCarSearch.root.hide()
            mBinding.linearTwoWheelSearch.show()
        } else {
            mBinding.linearCarSearch.root.show()
            mBinding.linearTwoWheelSearch.hide()
        }
    }

    /**
     * 搜索内容
     */
    private fun search() {
        //搜索刷新数据
        val content = mBinding.etSearch.text.toString().trim()
        // The keyword comes from etSearch, trimmed; an empty result still runs a search with no
        // keyword.
        requestSearch(content)
    }

    /**
     * 根据业务类型设置选中的Tab
     */
    private fun setTabSelected() {
        // Uses fixed indices 0 and 1, not getSelectTabById. Selecting a tab that is not already
        // current fires tabSelectedCall, because that listener is added earlier in initView.
        if (deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0))
        } else {
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(1))
        }
    }

    private val tabSelectedCall = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to index 0.
            position = tab?.position ?: 0
            TabSwitcher.switchTab(this@NearChargeActivity, tab)
            //切换Tab 的时候  重新请求数据
            resetPrintText("")
            mBinding.etSearch.setText("")
            resetTopSearchView(mViewModel.tabItems[position].id)
            // The search waits 100 ms in lifecycleScope, so it runs after the tab switch and is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                delay(100)
                requestSearch("")
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Removes the custom view from a tab when it loses selection.
            tab?.customView = null
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    override fun initData() {
        super.initData()
        // Each map-info update asks for location permission without starting location, then loads
        // page 1 with no keyword. A null value turns into the text "null" for lat and lng.
        MapServiceProvider.getMapInfoLiveData().observe(this) {
            MapServiceProvider.requestLocationPermission(this, startLocation = false)
            mViewModel.loadNearby("", it?.lat.toString(), it?.lng.toString(), 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before initParams so the autowired search fields hold their values.
        ARouter.getInstance().inject(this)
        mViewModel.initParams(searchText, destinationLat, destinationLng, defaultMapInfo)
        // pages and tabItems are indexed by the same position, which the mediator and
        // requestSearch rely on.
        mFragmentAdapter = ViewPage2FragmentAdapter(this, mViewModel.pages)
        mBinding.run {
            viewPager.adapter = mFragmentAdapter
            //禁用左右滑动
            viewPager.isUserInputEnabled = false
            // Paging by swipe is off, so pages change only through the tab layout; up to two
            // neighbouring pages are kept off screen.
            viewPager.offscreenPageLimit = 2

            mTabLayoutMediator = TabLayoutMediator(
                tabLayout, viewPager
            ) { tab, position ->
                tab.text = mViewModel.tabItems[position].name
            }
            mTabLayoutMediator?.attach()
            // With one page or none, the tab bar is hidden.
            if (mViewModel.pages.size <= 1) {
                tabLayout.hide()
            }

            //根据选中的Tab设置标题
            selectTab = ChargePileServiceProvider.getBusinessType()
            // The tab's text is compared with a fixed label to choose one of two titles.
            tabLayout.getTabAt(getSelectTabById(selectTab))?.also {
                if (it.text == "\u7535\u74f6\u8f66") {
                    titleBar.setMiddleText("\u9644\u8fd1\u7535\u7ad9")
                } else {
                    titleBar.setMiddleText("\u7535\u7ad9\u5217\u8868")
                }
            }

            // Added before setTabSelected runs, so the initial selection goes through
            // onTabSelected when it changes tabs.
            tabLayout.addOnTabSelectedListener(tabSelectedCall)
            // Matches the search bar to tab 0, the tab that position starts on.
            resetTopSearchView(mViewModel.tabItems[0].id)

            linearCarSearch.etSearchStation.setOnClickWithDelay {
                //变更全局状态
                ChargeDetailServiceProvider.updateStatus(0)
            }

            // Only the IME search action is consumed; other actions return false and keep their
            // default handling.
            mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search()
                        true
                    } else {
                        false
                    }
                }
            })
            tvSearch.setOnClickWithDelay {
                search()
            }
            // When logged in, it posts a sticky EventMapPageCityInfo with the current map info
            // before opening navigation. Otherwise it marks the flag so that accepting the dialog
            // opens navigation instead of requesting permission.
            flLeftRepalceView.setOnClickListener {
                if (MainServiceProvider.isLoggedIn()) {
                    //登陆状态 打开导航
                    EventBus.getDefault().postSticky(EventMapPageCityInfo(defaultMapInfo))
                    MapServiceProvider.openNavigation(this@NearChargeActivity)
                } else {
                    //非登陆状态   弹出协议弹窗
                    showAgreementClickFlag = 1
                    showAgreement(false)
                }
            }
            if (StringUtils2.isNotEmpty(searchText)) {
                linearCarSearch.etSearchStation.setText(searchText)
            }
            // Both city labels pass the current defaultMapInfo to
            // ChargeDetailServiceProvider.setMapInfo.
            tvSelectCity.setOnClickWithDelay {
                ChargeDetailServiceProvider.setMapInfo(defaultMapInfo)
            }
            linearCarSearch.tvCarSelectCity.setOnClickWithDelay {
                ChargeDetailServiceProvider.setMapInfo(defaultMapInfo)
            }

            // Logged-in users go straight to the permission request; others see the agreement
            // dialog first, which requests permission when accepted.
            if (MainServiceProvider.isLoggedIn()) {
                requestPermission()
            } else {
                showAgreement()
            }
            setTabSelected()
            initDefaultCityShow()
        }
    }

    /**
     * 搜索结果所在城市的刷新，信息流同时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCityChangeEvent(info: EventNearPageCityInfo?) {
        // Being sticky, this also receives an event posted before this activity subscribed. A
        // missing lat or lng becomes 0.0 and a missing city becomes an empty string. Without
        // cityInfoFromMap the labels are still reset to the city already held.
        info?.apply {
            if (cityInfoFromMap != null) {
                defaultMapInfo = MapInfo(
                    cityInfoFromMap?.lat ?: 0.0, cityInfoFromMap?.lng ?: 0.0, cityInfoFromMap?.city ?: ""
                )
                search()
            }
            mBinding.tvSelectCity.text = defaultMapInfo?.city
            mBinding.linearCarSearch.tvCarSelectCity.text = defaultMapInfo?.city
        }
        // Removing the sticky event stops it from being delivered again later.
        EventBus.getDefault().removeStickyEvent(info)
    }

    private var dialogFragment: LoginAgreementDialog.Builder? = null

    /**
     * 弹起协议框
     */
    private fun showAgreement(autoRequestPermission: Boolean = true) {
        // One builder is reused while the dialog is pending. The callback clears it so the next
        // call builds a new one.
        if (dialogFragment == null) {
            dialogFragment = LoginAgreementDialog.Builder(this).apply {
                sendEvent = autoRequestPermission
                resultCallback = {
                    if (it == 1) {
                        // A result of 1 opens navigation when the dialog came from the navigation
                        // button and requests permission otherwise; the flag is then reset to 0.
                        if (showAgreementClickFlag == 1) {
                            MapServiceProvider.openNavigation(this@NearChargeActivity)
                        } else {
                            requestPermission()
                        }
                        showAgreementClickFlag = 0
                    }
                    dialogFragment = null
                }
            }
        }
        dialogFragment?.show()
    }

    //重塑业务状态
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the old one, and each field is overwritten; a missing extra
        // becomes an empty string.
        setIntent(intent)
        this.searchText = intent?.getStringExtra("searchText").orEmpty()
        this.destinationLat = intent?.getStringExtra("destinationLat").orEmpty()
        this.destinationLng = intent?.getStringExtra("destinationLng").orEmpty()
        handlerIntent()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 选择城市的结果
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onSelectCityEvent(info: EventCityInfo?) {
        // Priority 10 delivers this before lower-priority subscribers. The event is marked handled
        // even when cityInfo is empty, so a later call with the same event returns at once.
        info?.apply {
            if (msgIsHandler) {
                return
            }
            msgIsHandler = true
            if (!StringUtils2.isNotEmpty(cityInfo)) {
                return
            }
            val customCity = getGson(true).fromJson<CustomSelectCityInfo>(
                cityInfo, object : TypeToken<CustomSelectCityInfo>() {}.type
            )
            if (StringUtils2.isNotEmpty(customCity.lat)) {
                defaultMapInfo = MapInfo(
                    customCity.lat.toDouble(), customCity.lng.toDouble(), customCity.cityName
                )
                search()
            }
            mBinding.tvSelectCity.text = customCity.cityName
            mBinding.linearCarSearch.tvCarSelectCity.text = customCity.cityName
            // Posts the new map info, not sticky, to current subscribers.
            EventBus.getDefault().post(EventMapPageCityInfo(defaultMapInfo))
        }
    }

    /**
     * Sends the keyword to the current tab's fragment. The two-wheel branch passes the text "null"
     * when defaultMapInfo is null, and the car branch passes null. Other tab ids do nothing, and a
     * fragment that is not added only logs.
     */
    fun requestSearch(keyWord: String) {
        if (mViewModel.tabItems[position].id == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            mViewModel.getTabFragment(position)?.apply {
                if (isAdded) {
                    this@NearChargeActivity.mBinding.titleBar.setMiddleText("\u9644\u8fd1\u7535\u7ad9")
                    requestData(
                        keyWord, defaultMapInfo?.lat.toString(), defaultMapInfo?.lng.toString()
                    )
                } else {
                    Logger.log("TabFragment isAdded---error")
                }
            }
        } else if (mViewModel.tabItems[position].id == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            mViewModel.getCarFragment(position)?.apply {
                if (isAdded) {
                    this@NearChargeActivity.mBinding.titleBar.setMiddleText("\u7535\u7ad9\u5217\u8868")
                    showSearchResult(
                        keyWord, defaultMapInfo?.lat?.toString(), defaultMapInfo?.lng?.toString()
                    )
                } else {
                    Logger.log("CarTabFragment isAdded---error")
                }
            }
        }
    }

    /**
     * Writes into the car search field only; etSearch is cleared separately.
     */
    fun resetPrintText(printText: String) {
        mBinding.linearCarSearch.etSearchStation.setText(printText)
    }

    override fun userEventBus(): Boolean {
        return true
    }

}
