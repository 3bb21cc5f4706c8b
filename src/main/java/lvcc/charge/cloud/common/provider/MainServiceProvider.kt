/*
 * Gives the rest of the app one entry point to the main module. On first use, ARouter injects an
 * IMainService into this singleton, and most calls are passed straight to it. The open* methods
 * skip the service and navigate to fixed ARouter routes. getMapInfo turns the agent config into a
 * fallback position that MapServiceProvider reads when no located position exists.
 * navigateToChargeService chooses a home screen, checking the wash model first and then the charge
 * device type.
 */
package lvcc.charge.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.OwnAgentConfig
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.common.service.IMainService
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.Logger
import unnamed.NumberParser

object MainServiceProvider {

    /**
     * The object's init runs on its first access, so every member below can rely on mainService
     * being set; if injection leaves it unset, the first read throws
     * UninitializedPropertyAccessException.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * This route must equal the path under which the implementing service is registered with
     * ARouter, or nothing is injected.
     */
    @Autowired(name = "/main/service/home")
    lateinit var mainService: IMainService

    fun startService() {
        mainService.start()
    }

    fun bindActivity(activity: FragmentActivity) {
        mainService.bind(activity)
    }

    fun setBigCustomers(bigCustomerList: List<UserBindBigCustomerEntity>) {
        mainService.setBigCustomers(bigCustomerList)
    }

    fun reset() {
        mainService.reset()
    }

    fun release() {
        mainService.release()
    }

    /**
     * The outcome comes back through callback rather than as a return value.
     */
    fun queryOrderStatus(orderNum: String, businessType: String,callback: (Boolean) -> Unit) {
        mainService.queryOrderStatus(orderNum,businessType,callback)
    }

    fun exit() {
        mainService.exit()
    }

    /**
     * Both the nullable type and the default of 0 are passed on as they are, so null reaches the
     * service unchanged.
     */
    fun setAvatarConfig(hasAvatarConfig: Int? = 0) {
        mainService.setAvatarConfig(hasAvatarConfig)
    }

    fun isLoggedIn(): Boolean = mainService.isLoggedIn()

    fun hasAgentConfig(): Boolean = mainService.hasAgentConfig()

    fun setAgentConfig(agentConfig: String) {
        mainService.setAgentConfig(agentConfig)
    }

    fun setAutoRefresh(isAutoRefresh: Boolean) {
        mainService.setAutoRefresh(isAutoRefresh)
    }

    fun updateLocation(lat: String?, lng: String?) {
        mainService.updateLocation(lat, lng)
    }

    fun loadHome() {
        mainService.loadHome()
    }

    fun refresh() {
        mainService.refresh()
    }

    fun refreshHome() {
        mainService.refreshHome()
    }

    fun openMyWallet() {
        ARouter.getInstance()
            .build("/main/activity/my_Wallet")
            .navigation()
    }

    fun openChargeGoldDetail() {
        ARouter.getInstance()
            .build("/main/activity/charge_gold_detail")
            .navigation()
    }

    fun openGiveBalanceDetail() {
        ARouter.getInstance()
            .build("/main/activity/give_balance_detail")
            .navigation()
    }

    fun openRechargeBalanceDetail() {
        ARouter.getInstance()
            .build("/main/activity/recharge_balance_detail")
            .navigation()
    }

    fun openChargeGold() {
        ARouter.getInstance()
            .build("/main/activity/charge_gold")
            .navigation()
    }

    fun openChargeGoldExchange() {
        ARouter.getInstance()
            .build("/main/activity/charge_gold_exchange")
            .navigation()
    }

    fun exportPersonInfo() {
        ARouter.getInstance()
            .build("/main/activity/export_person_info")
            .navigation()
    }

    /**
     * None of these getters caches anything: each read asks the service again, so the values
     * always reflect its current state.
     */
    val token: String get() = mainService.getToken()
    val userId: String get() = mainService.getUserId()
    val tabMenus: List<TabNavigationMenu>? get() = mainService.getTabMenus()
    val agentConfig: OwnAgentConfig? get() = mainService.getAgentConfig()
    /**
     * A non-null agent config always yields a location: coordinates that fail to parse become 0.0
     * and province is left empty. The return inside apply leaves getMapInfo itself.
     */
    fun getMapInfo(): MapInfo? {
        // For example, lat "30.5" and lng "x" give MapInfo(30.5, 0.0, configCityName, "").
        agentConfig?.apply {
            return MapInfo(
                lat = NumberParser.parseDouble(lat) ?: 0.0,
                lng = NumberParser.parseDouble(lng) ?: 0.0,
                city = this.configCityName,
                province = ""
            )
        }
        // This is reached only when agentConfig is null; MapServiceProvider.locationParams then
        // falls through to "0.0" coordinates.
        Logger.log("定位测试---无配置")
        return null
    }

    /**
     * Opens the main screen of the current business type on tab index. autoJump opens it in a
     * fresh task, so the screens below (splash, login) are gone.
     */
    fun navigateToMain(index: String = "/pages/home/Home", autoJump: Boolean = false) {
        mainService.navigateToMain(index, autoJump)
    }

    /**
     * The businessType default is read from ChargePileServiceProvider on each call. The wash model
     * check comes first and overrides it: a two-wheel type still only switches the wash tab while
     * the wash model is active. The replace type shows a toast and does not navigate. Any unknown
     * type opens the two-wheels screen.
     */
    fun navigateToChargeService(
        index: String = "/pages/home/Home",
        refresh: Boolean = false,
        businessType: Int = ChargePileServiceProvider.getBusinessType()
    ) {
        //洗车业务类型
        if (AutoWashServiceProvider.getModelType() ==
            BusinessModelType.WASH_MODEL.type
        ) {
            AutoWashServiceProvider.switchTab(index)
            return
        }
        //电动车
        if (businessType ==
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        ) {
            mainService.navigateToTwoWheels(index, refresh)
        }
        //汽车
        else if (businessType ==
            ChargeDeviceType.CARS_CHARGE_TYPE.type
        ) {
            mainService.navigateToCars(index, refresh)
        }
        //换电
        else if (businessType ==
            ChargeDeviceType.REPLACE_CHARGE_TYPE.type
        ) {
            TipsToast.show("服务未开通或升级最新版本app！")
        } else {
            mainService.navigateToTwoWheels(index, refresh)
        }
    }
}
