/*
 * Holds the fetched navigation config in memory only, with no locking, so both values start empty
 * or false again after the process restarts.
 */
package unnamed

import lvcc.charge.cloud.common.model.TabNavigationMenu

/**
 * 启动时拉取的导航配置：底部 TAB 菜单与平台协议配置是否拉取成功
 */
object NavigationStore {

    private var tabMenus: MutableList<TabNavigationMenu>? = null

    private var platformAgreementConfigFetched = false

    fun saveTabNavigationMenu(menus: List<TabNavigationMenu>?) {
        // Copies into a new list so later changes to the caller's list do not reach the store;
        // null clears the saved menus.
        tabMenus = menus?.toMutableList()
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes what later readers get.
     */
    fun getTabMenus(): MutableList<TabNavigationMenu>? = tabMenus

    fun setPlatformAgreementConfigFetched(fetched: Boolean) {
        platformAgreementConfigFetched = fetched
    }

    fun isPlatformAgreementConfigFetched(): Boolean = platformAgreementConfigFetched
}
