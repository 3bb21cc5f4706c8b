/*
 * Declares the ARouter IProvider contract through which other modules drive the home module.
 * Callers bind it to a FragmentActivity and start, refresh, reset or release it. They push
 * customer, agent, avatar and location data in, read token, user and menu state out, and switch to
 * a tab by index.
 */
package lvcc.charge.cloud.common.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.OwnAgentConfig
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity

/**
 * 首页模块服务，路由 /main/service/home
 */
interface IMainService : IProvider {
    fun start()
    fun bind(activity: FragmentActivity)
    fun setBigCustomers(bigCustomerList: List<UserBindBigCustomerEntity>)
    fun reset()
    fun release()
    /**
     * The answer comes back through callback instead of a return value, so the signature lets an
     * implementation reply later.
     */
    fun queryOrderStatus(orderNum: String, businessType: String, callback: (Boolean) -> Unit)
    fun exit()
    fun setAvatarConfig(hasAvatarConfig: Int?)
    fun isLoggedIn(): Boolean
    fun hasAgentConfig(): Boolean
    fun setAgentConfig(agentConfig: String)
    fun setAutoRefresh(isAutoRefresh: Boolean)
    fun updateLocation(id: String?, data: String?)
    fun loadHome()
    fun refresh()
    fun refreshHome()
    fun getToken(): String
    fun getUserId(): String
    fun getTabMenus(): List<TabNavigationMenu>?
    fun getAgentConfig(): OwnAgentConfig?
    fun navigateToTwoWheels(index: String, refresh: Boolean)
    fun navigateToCars(index: String, refresh: Boolean)
    fun navigateToMain(index: String, autoJump: Boolean)
}
