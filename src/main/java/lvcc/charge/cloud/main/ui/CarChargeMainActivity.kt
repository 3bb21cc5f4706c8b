/*
 * Runs the car-charging main screen: a bottom tab bar built from MainServiceProvider menus drives
 * a NavController whose graph can use MyFragmentNavigator. Tab requests come from taps, from the
 * "index" extra that ARouter injects on create and on each new intent, and from the "index"
 * LiveDataBus channel. All of them go through selectTabIndex, which sends some tabs to login, and
 * then naviTo, which restyles the system bars, checks the tab and navigates. Red-dot state moves
 * from the ViewModel through EventBus into the adapter, and the wallet tab clears the dot and
 * receives its state as arguments.
 */
package lvcc.charge.cloud.main.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import java.util.Comparator
import lvcc.charge.cloud.chargepile.adapter.CarTabMenuAdapter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.TabNavigationMenu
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
import lvcc.charge.cloud.main.databinding.ActivityCarChargeMainBinding
import lvcc.charge.cloud.main.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LiveDataBus
import unnamed.PermissionRequester
import unnamed.SdkInitTask
import unnamed.SdkInitializer
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.isValid
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/activity/car")
class CarChargeMainActivity :
  BaseMvvmActivity<ActivityCarChargeMainBinding, MainViewModel>(ActivityCarChargeMainBinding::inflate) {

  /**
   * ARouter sets this from the "index" extra during inject; if the extra is missing, the home
   * route stays. initView replaces it when it is not valid.
   */
  @JvmField
  @Autowired(name = "index")
  var TAB_INDEX: String = "/pages/home/Home"
  private lateinit var navController: NavController

  /**
   * Created on first use. A tapped item with an empty url becomes the escaped scan key, so naviTo
   * starts scanning instead of navigating. A null item or null url falls back to TAB_INDEX.
   */
  private val tabMenuAdapter by lazy {
    CarTabMenuAdapter().apply {
      setOnItemClickListener { _, position ->
        var targetTabUrl = getItem(position)?.url
        // Only an empty url is remapped; a null url skips this branch.
        if (targetTabUrl?.isEmpty() == true) {
          targetTabUrl = "\u626b\u4e00\u626b"
        }
        selectTabIndex(targetTabUrl ?: TAB_INDEX)
      }
    }
  }

  override fun initView(savedInstanceState: Bundle?) {

    /**
     * 设置状态栏文字颜色
     * 设置状态栏文字颜色及图标
     */
    val white = lvcc.charge.cloud.framework.R.color.white
    // Sets the initial bar style: transparent status bar, white navigation bar, and content not
    // fitted to system windows. naviTo restyles the bars later for each tab.
    ImmersionBar.with(this, false).apply {
      fitsSystemWindows(false)
      transparentStatusBar()
      navigationBarColor(white)
      statusBarColorInt(getColorValue(white))
      autoStatusBarDarkModeEnable(true, 0.2f)
      autoNavigationBarDarkModeEnable(true, 0.2f)
      init()
    }
    // 注入 ARouter 参数
    ARouter.getInstance().inject(this)
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    navController = findNavController(lvcc.charge.cloud.main.R.id.nav_host_fragment_activity_main)

    /**
     * 获取fragment管理器 getChildFragmentManager()
     * 自定义切换器
     */
    val fragmentManager: NavHostFragment =
      supportFragmentManager.findFragmentById(lvcc.charge.cloud.main.R.id.nav_host_fragment_activity_main) as NavHostFragment
    val childFragmentManager: FragmentManager = fragmentManager.childFragmentManager
    // Must be added to the navigator provider before setGraph, so any destination of its type in
    // the graph can be resolved.
    val detailNavigator = MyFragmentNavigator(this,
      childFragmentManager,
      fragmentManager.id)
    navController.navigatorProvider.addNavigator(detailNavigator)

    navController.setGraph(lvcc.charge.cloud.main.R.xml.main_car_navigation)

    // Has to run before the index check below, because that check reads the adapter's first sorted
    // item.
    dispositionTabMenu()

    //extra
    if (!TAB_INDEX.isValid()) {
      // An invalid TAB_INDEX becomes the first sorted menu's url, or home when the list is empty
      // or that url is null.
      TAB_INDEX = tabMenuAdapter.getItem(0)?.url ?: "/pages/home/Home"
    }
    // Home is skipped here. Any other target, for example "/pages/Wallet/Wallet" from the extra,
    // goes through selection and may send the user to login instead.
    if ("/pages/home/Home" != TAB_INDEX) {
      selectTabIndex(TAB_INDEX)
    }
    //index
    LiveDataBus.instance.getTypedLiveData("index", String::class.java).observe(this) {
      // Each string posted on the "index" channel while the activity observes it goes through the
      // same login-gated selection.
      selectTabIndex(it)
    }

    ChargePileServiceProvider.statusLiveData.observe(this) {
      // Only the car charge type triggers a refresh; other device types posted here are ignored.
      if (it == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
        mViewModel.refreshChargeStatus(ChargeDeviceType.CARS_CHARGE_TYPE.type)
      }
    }

    mViewModel.loadStartupConfig()
    mViewModel.loadMenuDotInfo()
    mViewModel.loadStartupNotice()

    // SDK setup runs only if the user is already logged in at creation.
    delayInitSdk()
  }

  /**
   * 通知app底部是否展示红点
   */
  override fun initData() {
    super.initData()
    AdServiceProvider.preLoadVideo(this)
    BurialPointProvider.trackFragment(TAB_INDEX)
    // A null info or isShow false gives showType -1, and a missing estateId gives -1. The posted
    // event reaches onNotifyNewDotTip on the main thread, which updates the adapter.
    mViewModel.dotShowInfoLiveData().observe(this, {
      var isShow = it?.isShow ?: false
      var showType = if (isShow) it?.showType else -1
      var estateId = it?.estateId ?: -1
      EventBus.getDefault().post(NewNoticeDotTipEvent(isShow, showType, estateId))
    })
  }

  // 隐藏菜单红点，并用 estateId 通知 ViewModel
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNotifyMenuDotTip(event: UpdateNoticeTipEvent?) {
    // Only a hide event acts. A null adapter estateId is treated as -1, and -1 skips
    // markNoticeRead.
    if (event != null && !event.isShow) {
      tabMenuAdapter.hideMenu()
      val estateId = tabMenuAdapter.estateId ?: -1
      if (estateId != -1) {
        mViewModel.markNoticeRead(estateId)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNotifyNewDotTip(event: NewNoticeDotTipEvent?) {
    // A null event is ignored; otherwise the values are passed through unchanged.
    event?.run {
      tabMenuAdapter.updateMenu(this.isShow, this.showType, this.estateId)
    }
  }

  fun dispositionTabMenu() {
    // Sorts a copy of the provider list, so the provider's own order is kept. After sorting, the
    // first menu is pre-checked.
    val menus = MainServiceProvider.tabMenus?.toMutableList()
    if (menus != null && menus.size > 1) {
      //排序
      menus.sortWith(MenuSortComparator())
    }
    if ((menus?.size ?: 0) > 0) {
      val tabMenu = menus?.get(0)
      tabMenu?.isChecked = true
    }
    val recyclerView = mBinding.mainCarRvTabBottomMenu
    recyclerView.setNestedScrollingEnabled(false)
    // One grid column per menu puts every tab on a single row; for example, 5 menus give 5
    // columns. A null or empty list leaves no layout manager.
    recyclerView.layoutManager = menus?.size?.takeIf { it > 0 }?.let {
      GridLayoutManager(this, it)
    }
    if (recyclerView.itemAnimator != null) {
      (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      recyclerView.itemAnimator = null
    }
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = tabMenuAdapter
    tabMenuAdapter.setData(menus)
  }

  override fun fullScreen(): Boolean {
    return false
  }

  override fun userEventBus(): Boolean {
    return true
  }

  /**
   * Sorts ascending by menuSort; for example, 3, 1, 2 becomes 1, 2, 3.
   */
  internal class MenuSortComparator : Comparator<TabNavigationMenu> {
    override fun compare(o1: TabNavigationMenu, o2: TabNavigationMenu) =
      compareValues(o1.menuSort, o2.menuSort)
  }


  /**
   * Login-gated tabs open login and return without navigating or changing the checked tab.
   * Tracking is recorded only when the target differs from the selected url, so tapping the
   * current tab again is not tracked.
   */
  fun selectTabIndex(selectTab: String = TAB_INDEX) {
    if (checkFragmentNeedLogin(selectTab) && !LoginServiceProvider.isLogin()) {
      LoginServiceProvider.toLogin()
      return

    }
    if (selectTab != tabMenuAdapter.selectedUrl()) BurialPointProvider.trackFragment(selectTab)
    naviTo(selectTab)
  }

  private fun naviTo(tabIndex: String) {
    val white = R.color.white
    // Applies a base style before every tab; the routes below then override the status bar color
    // and window fitting.
    ImmersionBar.with(this, false).apply {
      statusBarDarkFont(true, 0.0f)
      navigationBarColor(white)
      autoStatusBarDarkModeEnable(true, 0.2f)
      autoNavigationBarDarkModeEnable(true, 0.2f)
      init()
    }

    // Routes not listed here keep the base style and still navigate.
    when (tabIndex) {
      "/pages/mine/Mine" -> {
        ImmersionBar.with(this, false).apply {
          fitsSystemWindows(false)
          statusBarColorInt(getColorValue(R.color.transparent))
          init()
        }
      }
      "/pages/home/Home" -> {
        // Home also posts "main" on the car_home_event_bus channel before restyling.
        LiveDataBus.instance.getLiveData("car_home_event_bus").value = "main"
        ImmersionBar.with(this, false).apply {
          fitsSystemWindows(false)
          statusBarColorInt(getColorValue(lvcc.charge.cloud.framework.R.color.white))
          init()
        }
      }
      "/subPackageC/pages/points/Mall" -> {
        ImmersionBar.with(this, false).apply {
          fitsSystemWindows(false)
          statusBarColorInt(getColorValue(white))
          init()
        }
      }
      "/pages/SaveMoney/SaveMoney" -> {
        ImmersionBar.with(this, false).apply {
          fitsSystemWindows(false)
          statusBarColorInt(getColorValue(white))
          init()
        }
      }
      "/pages/Find/Find" -> {
        ImmersionBar.with(this, false).apply {
          // Find is the only route here that fits system windows.
          fitsSystemWindows(true)
          statusBarColorInt(getColorValue(white))
          init()
        }
      }
      "/pages/Wallet/Wallet" -> {
        ImmersionBar.with(this, false).apply {
          fitsSystemWindows(false)
          statusBarColorInt(getColorValue(R.color.transparent))
          init()
        }
      }
      "\u626b\u4e00\u626b" -> {
        // Scanning returns early, so it neither navigates nor changes the checked tab.
        ScanServiceProvider.scanWithFilter(this)
        return
      }

    }
    // A route that matches no menu leaves the checked tab unchanged.
    tabMenuAdapter.indexOfUrl(tabIndex).run {
      if (this != -1) tabMenuAdapter.setCheckedPosition(this)
    }
    val isWallet = "/pages/Wallet/Wallet" == tabIndex
    if (isWallet) {
      // Entering the wallet while a type-1 dot is shown posts a hide event; onNotifyMenuDotTip
      // then hides the dot and marks the notice read.
      if (tabMenuAdapter.showMenu && tabMenuAdapter.showType == 1 && (tabMenuAdapter.estateId == null || tabMenuAdapter.estateId != -1)) {
        EventBus.getDefault().post(UpdateNoticeTipEvent(false))
      }
      // Passes the dot state to the wallet destination; a null showType becomes -1.
      val bundle = Bundle()
      bundle.apply {
        putBoolean("key_dot_show_state", tabMenuAdapter.showMenu)
        putInt("key_dot_type_state", tabMenuAdapter.showType ?: -1)
      }
      // navigationIdOf maps the route string to a destination id in the graph.
      navController.navigate(mViewModel.navigationIdOf(tabIndex), bundle)
    } else {
      navController.navigate(mViewModel.navigationIdOf(tabIndex))
    }

  }

  /**
   * Four routes need login: mall, save money, wallet and mine. Home, find and scan do not.
   */
  private fun checkFragmentNeedLogin(selectTab: String): Boolean {
    return "/subPackageC/pages/points/Mall" == selectTab || "/pages/SaveMoney/SaveMoney" == selectTab
        || "/pages/Wallet/Wallet" == selectTab || "/pages/mine/Mine" == selectTab
  }

  override fun onResume() {
    super.onResume()
    // Runs each time the activity returns to the foreground, so user, dot, charge and notice state
    // are reloaded.
    mViewModel.refreshUserState()
    mViewModel.refreshMenuDotInfo()
    mViewModel.refreshChargeState()
    mViewModel.refreshNoticeState()
  }

  override fun onBackPressed() {
    // Passes two callbacks: one shows the exit tip, the other ends tracking through
    // BurialPointProvider.
    PermissionRequester.exitOnDoubleBack(this, {
      TipsToast.showTips(getString(R.string.app_exit_one_more_press))
    }, {
      BurialPointProvider.onDestroy()
    })
  }

  /**
   * Builds a new initializer with one task on each call, and only when logged in.
   */
  fun delayInitSdk() {
    if (MainServiceProvider.isLoggedIn()) {
      val sdk = SdkInitializer()
      sdk.addTask(SdkInitTask())
      sdk.start()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the map and scan providers along with the activity.
    MapServiceProvider.release()
    ScanServiceProvider.destroy()
  }


  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Stores the new intent and injects its "index" extra, then selects the tab held in TAB_INDEX.
    setIntent(intent)
    ARouter.getInstance().inject(this)
    selectTabIndex(TAB_INDEX)
  }


}
