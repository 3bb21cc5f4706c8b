/*
 * Hosts the auto-wash main screen, where a bottom RecyclerView of tab menus drives a NavController
 * whose fragments are switched by a custom navigator. Tab clicks, the "index" LiveDataBus channel,
 * the routed argument and new intents all go through selectTabIndex, which records a tracking
 * event when the tab changes and then calls naviTo. naviTo restyles the system bars for each
 * destination and may open login or the scanner instead of navigating. Otherwise it marks the
 * adapter's selection and navigates to the destination the view model resolves. EventBus events
 * toggle the adapter's notice dot and, once the agreement is accepted, queue the SDK and idle init
 * tasks a single time.
 */
package lvcc.charge.cloud.autowash.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.databinding.ActivityMainAutoWashBinding
import lvcc.charge.cloud.autowash.viewmodel.AutoWashMainViewModel
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.event.AgreementEvent
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.model.event.UpdateNoticeTipEvent
import lvcc.charge.cloud.common.navigator.MyFragmentNavigator
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppInitTask
import unnamed.ChargeUpdateTask
import unnamed.LogInitTask
import unnamed.Logger
import unnamed.PermissionRequester
import unnamed.PushInitTask
import unnamed.SdkCoreInitTask
import unnamed.SdkInitializer
import unnamed.ShareInitTask
import unnamed.StatisticsInitTask
import unnamed.IdleTaskDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.LiveDataBus
import org.greenrobot.eventbus.EventBus

@Route(path = "/autowash/activity/main")
class MainAutoWashActivity : BaseMvvmActivity<ActivityMainAutoWashBinding, AutoWashMainViewModel>(
    ActivityMainAutoWashBinding::inflate
) {

    /**
     * Filled by ARouter.inject in initView from the "index" extra. If it is blank, initView
     * replaces it with the first sorted menu's url or the home path. It also serves as the
     * fallback target for a null menu url and is what onNewIntent reselects.
     */
    @JvmField
    @Autowired(name = "index")
    var TAB_INDEX: String = ""

    /**
     * Set only by agreementEvent, so that handler queues its task batch at most once per activity
     * instance; delayInitSdk calls from initView leave it unchanged.
     */
    private var isInitSdk = false


    private val tabMenuAdapter: TabMenuAdapter by lazy {
        TabMenuAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // An item with an empty url is routed to the "扫一扫" key, so naviTo opens the
                // scanner. A null url falls back to TAB_INDEX.
                var url = item?.url

                // 地址为空的菜单是扫码入口
                if (item != null && url != null && url.isEmpty()) {
                    url = "扫一扫"
                }

                if (url != null) {
                    selectTabIndex(url)
                } else {
                    selectTabIndex(TAB_INDEX)
                }

            }
        }
    }

    /**
     * Runs only SdkCoreInitTask, and only while the charge-pile business is available. It is
     * called from initView and again from agreementEvent.
     */
    private fun delayInitSdk() {
        if (ChargePileServiceProvider.isBusinessAvailable()) {
            SdkInitializer().apply {
                addTask(SdkCoreInitTask())
            }.start()
        }
    }

    /**
     * 排序并填充底部导航菜单
     */
    private fun disPositionTabMenu() {
        // toMutableList gives a separate list, so sorting does not reorder the provider's list.
        // However, isChecked below is set on the shared item object.
        val menuItems = MainServiceProvider.tabMenus?.toMutableList()
        if (menuItems != null && menuItems.size > 1) {
            // Ascending by menuSort, e.g. sorts 3,1,2 become 1,2,3, and the item with sort 1
            // becomes the checked first tab.
            menuItems.sortWith { p0, p1 -> p0.menuSort.compareTo(p1.menuSort) }
        }
        if ((menuItems?.size ?: 0) > 0) {
            menuItems?.get(0)?.isChecked = true
        }
        mBinding.batteryCarRvTabBottomMenu.apply {
            isNestedScrollingEnabled = false
            // 设置布局管理器，每个菜单占一列
            layoutManager = menuItems?.size?.coerceAtLeast(1)?.let { GridLayoutManager(this@MainAutoWashActivity, it) }

            // The change-animation flag is set on the old animator, but the animator is then
            // removed, so no item animations run at all.
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false // 不闪烁，去掉默认动画

                itemAnimator = null// 不闪烁，去掉默认动画
            }

            setHasFixedSize(true) // recyclerView显示大小不会被recyclerView内部item撑开

            // 设置适配器
            adapter = tabMenuAdapter
            // 扫码入口显示为扫码洗车
            val modifiedList = menuItems?.map { item ->
                if (item.name == "扫一扫") {
                    item.copy(name = "扫码洗车")
                } else {
                    item
                }
            }
            tabMenuAdapter.setData(modifiedList)

        }
    }

    private fun naviTo(url: String) {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.navigationBarColor(CommonR.color.white)
        mImmersionBar.statusBarDarkFont(true, 0f)
        mImmersionBar.autoStatusBarDarkModeEnable(true, 1f)
        mImmersionBar.autoNavigationBarDarkModeEnable(true, 1f)
        mImmersionBar.init()

        // Each branch runs after the shared styling above, and its own init overrides
        // fitsSystemWindows and status bar colour. A url that matches no branch keeps only the
        // shared styling.
        when (url) {
            "/pages/home/Home" -> {
                LiveDataBus.instance.getLiveData("two_wheel_home_event_bus").value = "main"

                val mImmersionBar = ImmersionBar.with(this, false)
                mImmersionBar.fitsSystemWindows(false)
                mImmersionBar.statusBarColorInt(getColorValue(CommonR.color.transparent))
                mImmersionBar.init()

            }

            "/pages/Find/Find" -> {
                val mImmersionBar = ImmersionBar.with(this, false)
                mImmersionBar.fitsSystemWindows(true)
                mImmersionBar.statusBarColorInt(getColorValue(CommonR.color.white))
                mImmersionBar.init()
            }

            "/pages/Wallet/Wallet" -> {
                // When logged out, the login screen opens with the wallet path and the method
                // returns before the selection or destination changes.
                if (LoginServiceProvider.isLoggedIn().not()) {
                    LoginServiceProvider.navigateToLogin(path = url)
                    return
                }

                val mImmersionBar = ImmersionBar.with(this, false)
                mImmersionBar.fitsSystemWindows(false)
                mImmersionBar.statusBarColorInt(getColorValue(CommonR.color.transparent))
                mImmersionBar.init()

            }

            "/subPackageC/pages/points/Mall" -> {
                val mImmersionBar = ImmersionBar.with(this, false)
                mImmersionBar.fitsSystemWindows(false)
                mImmersionBar.statusBarColorInt(getColorValue(CommonR.color.white))
                mImmersionBar.init()

            }

            "扫一扫" -> {
                // The scanner opens and the method returns, so the highlighted tab and current
                // fragment stay as they were.
                ScanServiceProvider.scanWithFilter(this)
                return
            }

            "/pages/mine/Mine" -> {
                if (LoginServiceProvider.isLoggedIn().not()) {
                    LoginServiceProvider.navigateToLogin(path = url)
                    return
                }

                val mImmersionBar = ImmersionBar.with(this, false)
                mImmersionBar.fitsSystemWindows(false)
                mImmersionBar.statusBarColorInt(getColorValue(CommonR.color.transparent))
                mImmersionBar.init()
            }
        }

        // The result is -1 when the url is not a menu entry, e.g. a route pushed through the
        // "index" bus. The selection then stays unchanged, but navigation still happens.
        val index = tabMenuAdapter.indexOfUrl(url)
        if (index != -1) {
            tabMenuAdapter.setSelectedIndex(index)
        }
        val isRecycleStorage = (url == "/pages/Wallet/Wallet")
        if (isRecycleStorage) {

            // The notice tip is cleared only when the dot is enabled, its type is 1 and an estate
            // id is set; a null type fails the == 1 check.
            if (tabMenuAdapter.isShowEnabled() && tabMenuAdapter.getShowType() == 1 && tabMenuAdapter.getEstateId() != -1) {
                EventBus.getDefault().post(UpdateNoticeTipEvent(false))
            }

            // The dot state travels to the wallet destination as arguments; a null show type is
            // sent as -1.
            val bundle = Bundle()
            bundle.putBoolean("key_dot_show_state", tabMenuAdapter.isShowEnabled())
            bundle.putInt("key_dot_type_state", tabMenuAdapter.getShowType() ?: -1)
            navController.navigate(mViewModel.resolveDestination(url), bundle)
        } else {
            navController.navigate(mViewModel.resolveDestination(url))
        }
    }

    /**
     * Assigned in initView before the first selectTabIndex call; any earlier naviTo would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Tracking fires only when the target differs from the adapter's checked url. When
     * doLevaSetText is false, only tracking happens and nothing navigates.
     */
    fun selectTabIndex(selectTab: String = TAB_INDEX, doLevaSetText: Boolean = true) {
        if (selectTab != tabMenuAdapter.getCheckedUrl()) {
            BurialPointProvider.trackFragment(selectTab)
        }
        if (doLevaSetText) {
            naviTo(selectTab)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agreementEvent(event: AgreementEvent?) {
        // All four conditions must hold: a non-null event, acceptance, an available business and
        // no earlier init.
        if (event != null && event.isAgree && ChargePileServiceProvider.isBusinessAvailable() && !isInitSdk) {
            Logger.log("MainActivity SDK init ")
            delayInitSdk()
            IdleTaskDispatcher.getInstance().apply {
                addTask(PushInitTask())
                addTask(AppInitTask())
                addTask(LogInitTask())
                addTask(ShareInitTask())
                addTask(StatisticsInitTask())
                addTask(ChargeUpdateTask())
                addTask(SdkCoreInitTask())
                start()
                // start and then await both run before isInitSdk is set, so the flag marks the
                // batch as already queued.
                await()
            }
            isInitSdk = true
        }
    }

    override fun fullScreen(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        AdServiceProvider.preLoadVideo(this)
        // Records the initial tab on its own, apart from the change check in selectTabIndex.
        BurialPointProvider.trackFragment(TAB_INDEX)
    }

    override fun initView(savedInstanceState: Bundle?) {

        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.fitsSystemWindows(false)
        mImmersionBar.transparentStatusBar()
        mImmersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
        mImmersionBar.autoNavigationBarDarkModeEnable(true, 0.2f)
        mImmersionBar.init()

        // 注入路由参数
        ARouter.getInstance().inject(this)

        // 设置渐变过渡动画
        overridePendingTransition(CommonR.anim.fade_in, CommonR.anim.fade_out)

        navController = findNavController(R.id.nav_host_fragment_activity_main_auto_wash)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_auto_wash) as NavHostFragment
        // 使用自定义的 Fragment 导航器
        val navigator = MyFragmentNavigator(
            this, navHostFragment.childFragmentManager,
            navHostFragment.id
        )
        // The custom navigator is registered before setGraph, so the graph's destinations can use
        // it when inflated.
        navController.navigatorProvider.addNavigator(navigator)
        navController.setGraph(R.xml.main_auto_wash_navigation)
        // Fills the adapter first, so the blank-index fallback below can read item 0.
        disPositionTabMenu()
        if (TAB_INDEX.isBlank()) {
            TAB_INDEX = tabMenuAdapter.getItem(0)?.url ?: "/pages/home/Home"
        }
        // For the home path, navigation is skipped, so the graph's start destination stays and the
        // bars keep initView's styling. Any other index navigates right away.
        selectTabIndex(TAB_INDEX, TAB_INDEX != "/pages/home/Home")
        // Other screens can switch tabs by posting a url here, and each post always navigates.
        LiveDataBus.instance.getTypedLiveData("index", String::class.java).observe(this) {
            selectTabIndex(it, true)
        }
        mViewModel.loadData()
        mViewModel.loadConfig()
        delayInitSdk()
    }

    override fun onBackPressed() {
        // 再按一次退出
        PermissionRequester.handleBackPressed(
            this@MainAutoWashActivity,
            { TipsToast.showToast(getString(CommonR.string.app_exit_one_more_press)) },
            { BurialPointProvider.onDestroy() })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scanner provider after the base teardown.
        ScanServiceProvider.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reselects the stored TAB_INDEX with navigation; the new intent's extras are not read
        // here.
        selectTabIndex(TAB_INDEX, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyNewDotTip(event: NewNoticeDotTipEvent?) {
        event?.let {
            // Stores the dot state that naviTo later reads for the wallet tab.
            tabMenuAdapter.updateShowState(it.isShow, it.showType, it.estateId)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResumed()
        mViewModel.checkNotice()
    }

    override fun userEventBus(): Boolean {
        return true
    }
}
