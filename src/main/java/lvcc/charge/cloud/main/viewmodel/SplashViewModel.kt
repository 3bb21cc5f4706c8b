/*
 * Drives the splash screen's two startup loads through the base class's launchUIWithTimeOut,
 * passing a repository call, an error callback, a timeout value and a result handler. The
 * agreement load only records in NavigationStore whether a non-null config came back. The tab-menu
 * load saves the server's menu, or a local default when the result is null. In both the success
 * and error paths it sets navigationReady, so the splash screen can move on either way.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.NavigationStore

class SplashViewModel : BaseViewModel() {

    /**
     * This class only ever sets it to true. Both the success path and the error path of
     * fetchTabNavigationMenu set it.
     */
    val navigationReady =  MutableLiveData<Boolean>()

    val homeRepository by lazy { HomeRepository() }

    /**
     * 获取平台协议配置
     */
    fun fetchPlatformAgreementConfig() {
        // The fetched flag is set false by both a null result and SplashErrorCallback, so only a
        // non-null config marks it true.
        launchUIWithTimeOut({
            homeRepository.getPlatformAgreementConfig()
        }, SplashErrorCallback(),  1000  ) { it ->
            if (it != null) {
                NavigationStore.setPlatformAgreementConfigFetched(true)
            } else {
                NavigationStore.setPlatformAgreementConfigFetched(false)
            }
        }
    }

    /**
     * 获取 TAB 导航 Menu 配置
     */
    fun fetchTabNavigationMenu() {
        launchUIWithTimeOut({
            homeRepository.getTabNavigationMenuConfig()
        }, object : IApiErrorCallback {
            // The error path saves no menu, not even the local defaults; it only releases the
            // splash screen.
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                navigationReady.value = true
            }

        },  2000, {
            // A non-null response saves its own menu list as given, while a null response falls
            // back to initTabMenus.
            it?.let { topic -> NavigationStore.saveTabNavigationMenu(topic.tabNavigationMenu) } ?: initTabMenus()
            // Set after the menu is saved, so an observer reacting to it finds NavigationStore
            // already filled.
            navigationReady.value = true
        })
    }

    /**
     * 本地默认的 TAB 导航 Menu
     */
    private fun initTabMenus() {
        // Used when the server returns no menu configuration: local mipmap icons, sorted as listed.
        val menus = listOf(
            TabNavigationMenu(url = "/pages/home/Home", name = "首页", menuSort = 0, unCheckIconResId = R.mipmap.tabbar_home_default_icon, checkIconResId = R.mipmap.tabbar_home_active_icon),
            TabNavigationMenu(url = "/pages/Find/Find", name = "发现", menuSort = 1, unCheckIconResId = R.mipmap.tabbar_find_default_icon, checkIconResId = R.mipmap.tabbar_find_active_icon),
            TabNavigationMenu(url = "扫一扫", name = "扫一扫", menuSort = 2, unCheckIconResId = R.mipmap.ic_scan, checkIconResId = R.mipmap.ic_scan),
            TabNavigationMenu(url = "/pages/Wallet/Wallet", name = "钱包", menuSort = 3, unCheckIconResId = R.mipmap.tabbar_wallet_default_icon, checkIconResId = R.mipmap.tabbar_wallet_active_icon),
            TabNavigationMenu(url = "/pages/mine/Mine", name = "个人中心", menuSort = 4, unCheckIconResId = R.mipmap.tabbar_personal_default_icon, checkIconResId = R.mipmap.tabbar_personal_active_icon)
        )
        // The scan entry uses the same icon for both states, and its url is a label rather than a
        // page path.
        NavigationStore.saveTabNavigationMenu(menus)
    }


    /**
     * It is a nested class, not an inner one, so it holds no reference to the view model and
     * touches only NavigationStore.
     */
    class SplashErrorCallback: IApiErrorCallback{
        override fun onError(code: Int?, error: String?) {
            super.onError(code, error)
            NavigationStore.setPlatformAgreementConfigFetched(false)
        }
    }
}
