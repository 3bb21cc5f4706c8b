/*
 * Shows a list of card-type menu entries and sends each tapped entry to a native electronic-card
 * page or to a web path. initView injects the routing argument, styles the status bar, attaches
 * the list adapter, then gives it one of two view-model lists depending on whether the app runs in
 * the wash business model. The click handler finds the tapped entry by comparing its title text
 * with string resources, so an entry only acts when its title equals one of those strings. The
 * wash check and the charge business type then choose which sub-package web path is opened.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.electroniccard.adapter.MyBatteryCardMenuAdapter
import lvcc.charge.electroniccard.databinding.ActivityMyBatteryCardBinding
import lvcc.charge.electroniccard.viewmodel.MyBatteryCardViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getStringResource

@Route(path = "/electric_card/activity/my_battery_card")
class MyBatteryCardActivity : BaseMvvmActivity<ActivityMyBatteryCardBinding, MyBatteryCardViewModel>(ActivityMyBatteryCardBinding::inflate) {

    /**
     * 上一个页面路由跳转类型
     */
    @JvmField
    @Autowired(name = "electronic_card_last_page_key")
    var lastPageType: Int = ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type

    /**
     * Created lazily on first use in initView, so the click listener is registered once before any
     * data is set.
     */
    private val mBatteryCardMenuAdapter: MyBatteryCardMenuAdapter by lazy {
        MyBatteryCardMenuAdapter().apply {
            setOnItemClickListener { _, position ->
                val itemRes = data[position]
                // Branches on the displayed title rather than the position, so reordering the menu
                // lists does not change what an entry opens; a title matching no branch does
                // nothing.
                when (itemRes.itemTitle) {
                    getStringResource(R.string.str_menu_electronic_charging_card) -> {
                        ElectronicCardServiceProvider.openElectronicCardPage(lastPageType)
                    }

                    getStringResource(R.string.str_menu_regular_card) -> {
                        // The wash model is checked before the business type, so in wash mode the
                        // two-wheel and car paths are never reached; if none of the three checks
                        // match, the tap opens nothing.
                        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
                            WebServiceProvider.openWebPath(
                                "",
                                "/subPackageG/pages/ElectricCard/CardList"
                            )
                        } else if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            WebServiceProvider.openWebPath(
                                "",
                                "/subPackageD/pages/ElectricCard/OrdinaryCardList"
                            )
                        } else if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                            WebServiceProvider.openWebPath(
                                "",
                                "/subPackageE/pages/ElectricCard/OrdinaryCardList"
                            )
                        }
                    }

                    //打开月卡包页面
                    getStringResource(R.string.str_menu_monthly_card_package) -> {
                        // Every business type other than two-wheel charging, including the car
                        // type, opens the subPackageE list.
                        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            WebServiceProvider.openWebPath(
                                "",
                                "/subPackageD/pages/ElectricCard/MonthlyPackageList"
                            )
                        } else {
                            WebServiceProvider.openWebPath(
                                "",
                                "/subPackageE/pages/ElectricCard/MonthlyPackageList"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills lastPageType from the route extras; it runs before any tap can read the field, and
        // a missing extra leaves the default in place.
        ARouter.getInstance().inject(this)
        //设置沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.color_F7F8FA)
            init()
        }
        mBinding.apply {
            titleBar.setMiddleText(getStringResource(R.string.str_my_battery_card_title))
            rvMenu.run {
                layoutManager = LinearLayoutManager(this@MyBatteryCardActivity)
                adapter = mBatteryCardMenuAdapter
            }
            // Wash mode shows bindCardItems and every other mode shows cardMenuItems, so the
            // entries available to tap depend on the model type.
            if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
                mBatteryCardMenuAdapter.setData(mViewModel.bindCardItems)
            } else {
                mBatteryCardMenuAdapter.setData(mViewModel.cardMenuItems)
            }
            // Refresh and load-more are turned off, leaving only the over-scroll drag effect on
            // the static list.
            refreshLayout.run {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setEnableOverScrollDrag(true)
            }
        }
    }
}
