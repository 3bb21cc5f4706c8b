/*
 * Shows the user's electronic charging cards in a two-page pager (usable and expired) under a row
 * of bottom navigation menus. initView injects the route arguments first. It then builds the
 * bottom menu grid and wires TabLayout to ViewPager2 through FragmentPagerAdapter, which receives
 * the injected lastPageType. Selecting a tab gives it a bold custom TextView, and unselecting it
 * removes that view. Event-bus events later move the pager back to the first page or refresh the
 * tab labels with card counts.
 */
package lvcc.charge.electroniccard.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

import java.util.ArrayList
import java.util.Comparator

import kotlin.jvm.JvmField

import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.model.event.ElectronicCardTabMenuInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.electroniccard.adapter.FragmentPagerAdapter
import lvcc.charge.electroniccard.databinding.ActivityAllElectronicChargingCardBinding
import lvcc.charge.electroniccard.viewmodel.MyBatteryCardViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

@Route(path = "/electric_card/activity/all_battery_card")
class AllElectronicChargingCardActivity :
    BaseMvvmActivity<ActivityAllElectronicChargingCardBinding, MyBatteryCardViewModel>(ActivityAllElectronicChargingCardBinding::inflate) {
    private var mFragmentAdapter: FragmentPagerAdapter? = null

    /**
     * Filled by ARouter.inject in initView from the route extra; keeps the personal-center type
     * when the caller passes nothing, and is handed to initFragments.
     */
    @Autowired(name = "electronic_card_last_page_key")
    @JvmField
    var lastPageType: Int = ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type

    /**
     * Lazy so the adapter and its click listener are created once, on first use in
     * initBottomNavigationView.
     */
    private val tabMenuAdapter: TabMenuAdapter by lazy {
        TabMenuAdapter().apply {
            setOnItemClickListener { _, position ->
                val menuData = getItem(position)
                // An empty url maps to the scan entry, while a null url or a missing item leaves
                // targetTab null, so the home page fallback below is used instead.
                val targetTab =
                    if (menuData?.url?.isEmpty() == true) "扫一扫" else menuData?.url
                this@AllElectronicChargingCardActivity.mViewModel.navigateToTab(
                    this@AllElectronicChargingCardActivity,
                    targetTab ?: "/pages/home/Home"
                )
            }
        }
    }

    /**
     * Called on select and reselect; the first call builds a bold 15sp centred TextView copied
     * from the tab text, and later calls only copy tab.text into the existing view.
     */
    private fun changeTabLayoutSelectState(tab: TabLayout.Tab?) {
        if (tab?.customView == null) {
            TextView(this).apply {
                this.textSize = 15f
                this.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                gravity = Gravity.CENTER
                typeface = Typeface.DEFAULT_BOLD
                text = tab?.text
                tab?.customView = this
            }
        } else {
            // Relies on every custom view set here being a TextView, since only this method
            // assigns one.
            val textView = tab.customView as TextView
            textView.text = tab.text
        }
    }

    private fun initBottomNavigationView() {
        // A mutable copy is sorted, so the provider's list keeps its order; it is null when the
        // provider has no menus.
        val menuList = MainServiceProvider.tabMenus?.toMutableList()
        if (menuList != null && menuList.size > 1) {
            menuList.sortWith(TabMenuSortComparator())
        }

        mBinding.apply {
            // Chooses the bottom background and whether the centre scan button shows; any other
            // business type leaves both as they are.
            when (ChargePileServiceProvider.businessType) {
                ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> { //二轮车
                    imgBottomBg.setImageResource(R.mipmap.bg_bottom_style_3)
                    imgBottomCenterScan.show()
                }
                ChargeDeviceType.CARS_CHARGE_TYPE.type -> { //汽车
                    imgBottomBg.setImageResource(R.mipmap.bg_bottom_style_2)
                    imgBottomCenterScan.hide()
                }
                ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                    imgBottomBg.setImageResource(R.mipmap.bg_bottom_style_3)
                    imgBottomCenterScan.show()
                }
            }

            rvAllElectronicCardTabMenu.apply {
                this.isNestedScrollingEnabled = false
                // One grid column per menu puts all menus in a single row, for example 4 menus
                // give a span count of 4; with no menus no layout manager is set.
                this.layoutManager =
                    if (!menuList.isNullOrEmpty()) GridLayoutManager(
                        this@AllElectronicChargingCardActivity,
                        menuList.size
                    ) else null
                if (this.itemAnimator != null) {
                    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    this.itemAnimator = null
                }
                this.setHasFixedSize(true)
                this.adapter = tabMenuAdapter
            }
            tabMenuAdapter.setData(menuList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .navigationBarColor(lvcc.charge.cloud.common.R.color.white)
            .statusBarColorInt(getColorValue(lvcc.charge.cloud.common.R.color.white))
            .autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init()

        //ARouter框架
        ARouter.getInstance().inject(this)

        mBinding.apply {
            titleBar.setMiddleText("我的电子充电卡")
        }

        //底部导航栏相关
        initBottomNavigationView()


        //TabLayout和ViewPager2组合
        val tabs = ArrayList<TabLayout.Tab>()
        tabs.add(
            mBinding.tabLayout.newTab().setText("可使用")
        )
        tabs.add(
            mBinding.tabLayout.newTab().setText("已失效")
        )

        // The adapter creates the pages from the two tabs and the page type the caller came from.
        mFragmentAdapter = FragmentPagerAdapter(supportFragmentManager, lifecycle).apply {
            this.initFragments(tabs, this@AllElectronicChargingCardActivity.lastPageType)
        }

        //ViewPager2初始化
        mBinding.viewPager.apply {
            isUserInputEnabled = true
            // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either
            // fragment.
            offscreenPageLimit = 2
            this.adapter = mFragmentAdapter
        }

        // After attach the mediator rebuilds the tabs and takes each label from getTabTitle, not
        // from the tabs list above.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = mFragmentAdapter?.getTabTitle(position)
            }).attach()

        // TabLayout选择事件
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                changeTabLayoutSelectState(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeTabLayoutSelectState(tab)
            }

            // Dropping the custom view makes the tab fall back to its default look, and a later
            // select builds a fresh bold view.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }
        })

        // The listener is added after the mediator has already selected a tab, so selecting it
        // again fires onTabReselected and styles the starting tab.
        if (mBinding.tabLayout.selectedTabPosition != -1) {
            mBinding.tabLayout.getTabAt(mBinding.tabLayout.selectedTabPosition)?.select()
        }
    }


    /**
     * After a card purchase the pager returns to page 0, the usable cards, unless that tab is
     * already selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onCardPayResult(event: BuyElectronicCardEvent?) {
        if (event == null) return
        mBinding.apply {
            if (tabLayout.selectedTabPosition != 0) {
                viewPager.currentItem = 0
            }
        }
    }

    /**
     * The labels show counts only above zero, for example availableSize 3 gives "可使用(3)" and 0
     * gives the bare label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onTabMenuTextUpdate(info: ElectronicCardTabMenuInfo?) {
        if (info == null) return
        mBinding.apply {
            val availableTab = mBinding.tabLayout.getTabAt(0)
            val invalidTab = mBinding.tabLayout.getTabAt(1)
            if (info.availableSize > 0) {
                availableTab?.text = "可使用(${info.availableSize})"
            } else availableTab?.text = "可使用"
            if (info.invalidSize > 0) {
                invalidTab?.text = "已失效(${info.invalidSize})"
            } else invalidTab?.text = "已失效"

            // Setting tab.text does not change the custom TextView, so reselecting runs
            // changeTabLayoutSelectState to copy the new label into it.
            if (tabLayout.selectedTabPosition != -1) {
                tabLayout.getTabAt(tabLayout.selectedTabPosition)?.select()
            }
        }
    }


    override fun userEventBus(): Boolean {
        return true
    }

    /**
     * 按 menuSort 排序底部菜单
     */
    class TabMenuSortComparator : Comparator<TabNavigationMenu> {
        /**
         * Orders menus by ascending menuSort, for example menuSort 3 against 1 gives a positive
         * result, so the menu with 1 comes first.
         */
        override fun compare(o1: TabNavigationMenu, o2: TabNavigationMenu): Int {
            return compareValues(o1.menuSort, o2.menuSort)
        }
    }

}
