/*
 * Hosts the two-wheel home: a bottom tab grid built from the server menus over a NavHostFragment
 * whose destination follows the selected tab url. Every tab change goes through selectTabIndex,
 * whether it comes from a click, the "index" extra, the "index" LiveDataBus key or a new intent.
 * It gates login-only tabs and records tracking, then naviTo sets the status bar, the checked tab
 * and the destination. The notice dot state loops through EventBus, from the view model to the
 * adapter and back when Wallet opens.
 */
package lvcc.charge.cloud.main.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.model.event.UpdateNoticeTipEvent
import lvcc.charge.cloud.common.navigator.MyFragmentNavigator
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.databinding.ActivityMainBinding
import lvcc.charge.cloud.main.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import unnamed.LiveDataBus
import unnamed.PermissionRequester
import unnamed.SdkInitTask
import unnamed.SdkInitializer
import unnamed.getColorValue
import unnamed.isValid

/**
 * The two-wheel main screen: the server's bottom tabs over the main_navigation graph, as CarChargeMainActivity is
 * for cars. Mall, SaveMoney, Wallet and Mine ask for login; the tab without an url opens the scanner.
 */
@Route(path = "/main/activity/home")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::inflate) {

    @JvmField
    @Autowired(name = "index")
    var TAB_INDEX: String = "/pages/home/Home"
    private lateinit var navController: NavController

    /**
     * On a click, an empty url means the scanner tab, and a null url falls back to the current
     * TAB_INDEX.
     */
    private val tabMenuAdapter by lazy {
        TabMenuAdapter().apply {
            setOnItemClickListener { _, position ->
                var targetTabUrl = getItem(position)?.url
                if (targetTabUrl?.isEmpty() == true) {
                    targetTabUrl = SCAN
                }
                selectTabIndex(targetTabUrl ?: TAB_INDEX)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val white = lvcc.charge.cloud.framework.R.color.white
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            transparentStatusBar()
            navigationBarColor(white)
            statusBarColorInt(getColorValue(white))
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoNavigationBarDarkModeEnable(true, 0.2f)
            init()
        }
        ARouter.getInstance().inject(this)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        navController = findNavController(lvcc.charge.cloud.main.R.id.nav_host_fragment_activity_main)
        val navHostFragment = supportFragmentManager
            .findFragmentById(lvcc.charge.cloud.main.R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The custom navigator is added before setGraph, since the graph is inflated against the
        // navigators registered at that moment.
        navController.navigatorProvider.addNavigator(
            MyFragmentNavigator(this, navHostFragment.childFragmentManager, navHostFragment.id)
        )
        navController.setGraph(lvcc.charge.cloud.main.R.xml.main_navigation)

        // The menus are set up first because the fallback below reads the first menu's url.
        dispositionTabMenu()
        // If TAB_INDEX fails isValid, the first menu's url is used, or the home path when there
        // are no menus.
        if (!TAB_INDEX.isValid()) {
            TAB_INDEX = tabMenuAdapter.getItem(0)?.url ?: "/pages/home/Home"
        }
        // The home path is not navigated here; any other index goes through selectTabIndex and so
        // may open login instead.
        if ("/pages/home/Home" != TAB_INDEX) {
            selectTabIndex(TAB_INDEX)
        }
        // MainService.openMain posts to this key when this screen is already alive, switching tabs
        // without starting a new activity.
        LiveDataBus.instance.getTypedLiveData("index", String::class.java).observe(this) {
            selectTabIndex(it)
        }
        ChargePileServiceProvider.statusLiveData.observe(this) {
            if (it == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                mViewModel.refreshChargeStatus(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            }
        }

        mViewModel.loadStartupConfig()
        mViewModel.loadMenuDotInfo()
        mViewModel.loadStartupNotice()

        // SDK initialization runs only for a logged-in user; otherwise nothing is started here.
        delayInitSdk()
    }

    override fun initData() {
        super.initData()
        AdServiceProvider.preLoadVideo(this)
        BurialPointProvider.trackFragment(TAB_INDEX)
        mViewModel.dotShowInfoLiveData().observe(this) {
            val isShow = it?.isShow ?: false
            // Null info posts isShow false with showType and estateId -1; showType is sent only
            // while the dot is shown.
            EventBus.getDefault().post(NewNoticeDotTipEvent(isShow, if (isShow) it?.showType else -1, it?.estateId ?: -1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyMenuDotTip(event: UpdateNoticeTipEvent?) {
        // Only a hide event acts. estateId is read before hideDots runs, and read status is sent
        // only for a real estate, not for -1.
        if (event != null && !event.isShow) {
            val estateId = tabMenuAdapter.getEstateId() ?: -1
            tabMenuAdapter.hideDots()
            if (estateId != -1) {
                mViewModel.markNoticeRead(estateId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyNewDotTip(event: NewNoticeDotTipEvent?) {
        event?.run {
            tabMenuAdapter.updateShowState(isShow, showType, estateId)
        }
    }

    private fun dispositionTabMenu() {
        // Menus are ordered by menuSort and the first is checked, so the first sorted tab starts
        // out selected.
        val menus = MainServiceProvider.tabMenus?.sortedBy { it.menuSort }
        menus?.firstOrNull()?.isChecked = true
        val recyclerView = mBinding.mainBatteryCarRvTabBottomMenu
        recyclerView.isNestedScrollingEnabled = false
        if (!menus.isNullOrEmpty()) {
            // One grid column per menu keeps every tab in a single row, so 5 menus give 5 spans;
            // with no menus, no layout manager is set.
            recyclerView.layoutManager = GridLayoutManager(this, menus.size)
        }
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = tabMenuAdapter
        tabMenuAdapter.setData(menus)
    }

    override fun fullScreen(): Boolean = false

    override fun userEventBus(): Boolean = true

    fun selectTabIndex(selectTab: String = TAB_INDEX) {
        // A login-only tab opens login for a logged-out user and leaves the current tab and
        // destination unchanged.
        if (checkFragmentNeedLogin(selectTab) && !LoginServiceProvider.isLogin()) {
            LoginServiceProvider.toLogin()
            return
        }
        // Re-selecting the checked url skips tracking but still navigates.
        if (selectTab != tabMenuAdapter.getCheckedUrl()) BurialPointProvider.trackFragment(selectTab)
        naviTo(selectTab)
    }

    private fun naviTo(tabIndex: String) {
        // Home also posts "main" on the two-wheel home bus and then navigates. The scanner key
        // opens the scanner and returns before any status bar, selection or navigation change.
        when (tabIndex) {
            "/pages/home/Home" -> LiveDataBus.instance.getLiveData("two_wheel_home_event_bus").value = "main"
            SCAN -> {
                ScanServiceProvider.scanWithFilter(this)
                return
            }
        }
        // Mine and Wallet get a transparent status bar and every other tab gets white; only Find
        // fits system windows.
        val transparent = tabIndex == "/pages/mine/Mine" || tabIndex == "/pages/Wallet/Wallet"
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(tabIndex == "/pages/Find/Find")
            statusBarColorInt(getColorValue(if (transparent) R.color.transparent else lvcc.charge.cloud.framework.R.color.white))
            statusBarDarkFont(true, 0.2f)
            init()
        }
        // A url missing from the menus leaves the checked tab as it is, but the navigation below
        // still runs.
        tabMenuAdapter.indexOfUrl(tabIndex).let {
            if (it != -1) tabMenuAdapter.setSelectedIndex(it)
        }
        if ("/pages/Wallet/Wallet" == tabIndex) {
            // showDot is captured before the type-1 post below. That post returns through
            // onNotifyMenuDotTip, which hides the dots and marks the estate read, but Wallet still
            // receives the shown state in its arguments.
            val showDot = tabMenuAdapter.isShowEnabled()
            if (showDot && tabMenuAdapter.getShowType() == 1) {
                EventBus.getDefault().post(UpdateNoticeTipEvent(false))
            }
            val bundle = Bundle().apply {
                putBoolean("key_dot_show_state", showDot)
                putInt("key_dot_type_state", tabMenuAdapter.getShowType() ?: -1)
            }
            navController.navigate(mViewModel.navigationIdOf(tabIndex), bundle)
        } else {
            navController.navigate(mViewModel.navigationIdOf(tabIndex))
        }
    }

    private fun checkFragmentNeedLogin(selectTab: String): Boolean {
        return "/subPackageC/pages/points/Mall" == selectTab || "/pages/SaveMoney/SaveMoney" == selectTab
            || "/pages/Wallet/Wallet" == selectTab || "/pages/mine/Mine" == selectTab
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes user, dot and charge state, so changes made on other screens show
        // up on return.
        mViewModel.refreshUserState()
        mViewModel.refreshMenuDotInfo()
        mViewModel.refreshChargeState()
    }

    override fun onBackPressed() {
        PermissionRequester.exitOnDoubleBack(this, {
            TipsToast.showTips(getString(R.string.app_exit_one_more_press))
        }, {
            BurialPointProvider.onDestroy()
        })
    }

    private fun delayInitSdk() {
        if (MainServiceProvider.isLoggedIn()) {
            val sdk = SdkInitializer()
            sdk.addTask(SdkInitTask())
            sdk.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MapServiceProvider.release()
        ScanServiceProvider.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first: inject reads getIntent, and without it the old "index" extra
        // would be injected again.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        selectTabIndex(TAB_INDEX)
    }

    private companion object {
        /** The key of the tab whose url is empty: it opens the scanner. */
        const val SCAN = "\u626b\u4e00\u626b"
    }
}
