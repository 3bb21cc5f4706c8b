package lvcc.charge.cloud.main.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.OwnAgentConfig
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.service.IMainService
import lvcc.charge.cloud.framework.ext.toBean
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.main.ui.CarChargeMainActivity
import lvcc.charge.cloud.main.ui.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivityHolder
import unnamed.LiveDataBus
import unnamed.NavigationStore

/**
 * IMainService 的路由服务实现类：首页模块的页面入口、底部菜单与代理商配置。
 */
@Route(path = "/main/service/home")
class MainService : IMainService {

    /**
     * The agent config JSON last set; empty until then.
     */
    private var agentConfig: String = ""

    private var autoRefresh = false

    override fun init(context: Context?) {
    }

    override fun start() {
        open("/main/activity/message_setting")
    }

    override fun bind(activity: FragmentActivity) {
        ARouter.getInstance().build("/main/activity/person_info_browsing").navigation(activity)
    }

    override fun setBigCustomers(bigCustomerList: List<UserBindBigCustomerEntity>) {
        // The operator list reads the customers back from this JSON.
        ARouter.getInstance().build("/main/activity/fleet_select_operator")
            .withString("list", bigCustomerList.toJson())
            .navigation()
    }

    override fun reset() {
        open("/main/activity/account_security")
    }

    override fun release() {
        open("/main/activity/setting")
    }

    /**
     * True when orderNum is the order the charge cache holds; businessType is not looked at.
     */
    override fun queryOrderStatus(orderNum: String, businessType: String, callback: (Boolean) -> Unit) {
        callback(ChargePileServiceProvider.getChargeStatus() == orderNum)
    }

    override fun exit() {
        open("/main/activity/declaration")
    }

    override fun setAvatarConfig(hasAvatarConfig: Int?) {
        // A null config opens the page as 0, without the avatar dress-up.
        ARouter.getInstance().build("/main/activity/person_info")
            .withInt("hasAvatarConfig", hasAvatarConfig ?: 0)
            .navigation()
    }

    override fun isLoggedIn(): Boolean = UserServiceProvider.isLoggedIn()

    /**
     * True once a non-empty config has been set, whether or not it reads as an OwnAgentConfig.
     */
    override fun hasAgentConfig(): Boolean = agentConfig.isNotEmpty()

    override fun setAgentConfig(agentConfig: String) {
        this.agentConfig = agentConfig
    }

    override fun setAutoRefresh(isAutoRefresh: Boolean) {
        autoRefresh = isAutoRefresh
    }

    /**
     * Opens the fleet balance of one big customer: id is the bound user, data the customer.
     */
    override fun updateLocation(id: String?, data: String?) {
        ARouter.getInstance().build("/main/activity/fleet_balance")
            .withString("id", id)
            .withString("data", data)
            .navigation()
    }

    override fun loadHome() {
        open("/main/activity/copyright")
    }

    override fun refresh() {
        open("/main/activity/insurance_func_setting")
    }

    override fun refreshHome() {
        open("/main/activity/message_setting")
    }

    /**
     * The operating company's name, shown as the operator in settings; empty without a config.
     */
    override fun getToken(): String = getAgentConfig()?.companyName ?: ""

    /**
     * The operating company's service phone, the number callers show and dial; empty without a
     * config.
     */
    override fun getUserId(): String = getAgentConfig()?.companyPhone ?: ""

    override fun getTabMenus(): List<TabNavigationMenu>? = NavigationStore.getTabMenus()

    /**
     * Null while no config is set, or when the JSON set is not an agent config.
     */
    override fun getAgentConfig(): OwnAgentConfig? = agentConfig.toBean<OwnAgentConfig>()

    override fun navigateToTwoWheels(index: String, refresh: Boolean) {
        openMain("/main/activity/home", MainActivity::class.java, index, refresh)
    }

    override fun navigateToCars(index: String, refresh: Boolean) {
        openMain("/main/activity/car", CarChargeMainActivity::class.java, index, refresh)
    }

    /**
     * The main screen of the current business type, chosen as MainServiceProvider
     * .navigateToChargeService does: the wash model first, then car, and two-wheel otherwise.
     */
    override fun navigateToMain(index: String, autoJump: Boolean) {
        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
            AutoWashServiceProvider.switchTab(index)
        } else if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            navigateToCars(index, autoJump)
        } else {
            navigateToTwoWheels(index, autoJump)
        }
    }

    private fun open(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * A main screen that is alive switches to index through the "index" bus key. Otherwise, or when
     * newTask is set, it is opened on index; newTask starts it in a fresh task, closing the
     * screens below.
     */
    private fun openMain(path: String, mainClass: Class<out Activity>, index: String, newTask: Boolean) {
        if (!newTask && ActivityHolder.isActivityAlive(mainClass)) {
            LiveDataBus.instance.getTypedLiveData("index", String::class.java).value = index
            return
        }
        ARouter.getInstance().build(path).withString("index", index).apply {
            if (newTask) {
                withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }.navigation()
    }
}
