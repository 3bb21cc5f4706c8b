/*
 * Supplies the card-menu entries a screen shows and routes tab selections to other app services.
 * Both item lists are built once when the view model is created, resolving their titles and
 * subtitles from string resources at that time. navigateToTab maps a route string to a service
 * call, sending Wallet and Mine to the login flow when nobody is logged in, and the scan label to
 * the scanner.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.getStringResource

class MyBatteryCardViewModel : BaseViewModel() {

    /**
     * Three entries: electronic card, regular card and monthly package, each with title, subtitle
     * and icon.
     */
    val cardMenuItems = arrayListOf(
            ItemStaticRes(
                    itemTitle = getStringResource(R.string.str_menu_electronic_charging_card),
                    itemSubTitle = getStringResource(R.string.str_menu_electronic_charging_card_subtitle),
                    itemResId = mipmap.icon_electronic_card,
            ),
            ItemStaticRes(
                    itemTitle = getStringResource(R.string.str_menu_regular_card),
                    itemSubTitle = getStringResource(R.string.str_menu_regular_card_subtitle),
                    itemResId = mipmap.icon_physical_card
            ),
            ItemStaticRes(
                    itemTitle = getStringResource(R.string.str_menu_monthly_card_package),
                    itemSubTitle = getStringResource(R.string.str_menu_monthly_card_package_subtitle),
                    itemResId = mipmap.icon_month_card
            )
    )

    /**
     * Shares its first entry with cardMenuItems; the second reuses the regular card title but
     * takes a fixed literal subtitle instead of a string resource.
     */
    val bindCardItems = arrayListOf(
            ItemStaticRes(
                    itemTitle = getStringResource(R.string.str_menu_electronic_charging_card),
                    itemSubTitle = getStringResource(R.string.str_menu_electronic_charging_card_subtitle),
                    itemResId = mipmap.icon_electronic_card
            ),
            ItemStaticRes(
                    itemTitle = getStringResource(R.string.str_menu_regular_card),
                    itemSubTitle = "已绑或未绑的实体卡",
                    itemResId = mipmap.icon_physical_card,
            )
    )

    /**
     * selectTab must match a listed string exactly; anything else reaches the empty else branch
     * and does nothing. Each route is passed on as the same string with true as second argument.
     */
    fun navigateToTab(activity: FragmentActivity, selectTab: String) {
        when (selectTab) {
            "/pages/home/Home" -> {
                MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
            }
            "/pages/Find/Find" -> {
                MainServiceProvider.navigateToChargeService("/pages/Find/Find", true)
            }
            "/pages/Wallet/Wallet" -> {
                // Wallet and Mine are the only login-gated routes; without a login the user is
                // sent to log in instead.
                if (LoginServiceProvider.isLogin()) {
                    MainServiceProvider.navigateToChargeService("/pages/Wallet/Wallet", true)
                } else {
                    LoginServiceProvider.toLogin()
                }
            }
            "/subPackageC/pages/points/Mall" -> {
                MainServiceProvider.navigateToChargeService("/subPackageC/pages/points/Mall", true)
            }
            "扫一扫" -> {
                // Only this branch uses activity, and it matches a label rather than a route path.
                ScanServiceProvider.scanWithFilter(activity)
            }
            "/pages/mine/Mine" -> {
                if (LoginServiceProvider.isLogin()) {
                    MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                } else {
                    LoginServiceProvider.toLogin()
                }
            }
            "/pages/SaveMoney/SaveMoney" -> {
                MainServiceProvider.navigateToChargeService("/pages/SaveMoney/SaveMoney", true)
            }
            else -> {
            }
        }
    }
}
