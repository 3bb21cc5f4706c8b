/*
 * Both tab menu click handlers map the clicked adapter item to a route for the activity's view
 * model to navigate to; an empty url becomes a fixed label and a missing item or null url falls
 * back to the home page.
 */
package lvcc.charge.chargedetail.ui

import android.view.View
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter

internal class TabMenuItemClickListener(adapter: TabMenuAdapter, activity: TwoWheelChargingActivity) :
    (View, Int) -> Unit {
    private val adapter = adapter
    private val activity = activity
    override fun invoke(view: View, position: Int) {
        val tabMenuItem = adapter.getItem(position)
        // An empty url marks the scan entry
        val url = if (tabMenuItem?.url?.isEmpty() == true)
            "\u626b\u4e00\u626b"
        else tabMenuItem?.url
        activity.mViewModel.navigateTo(
            activity,
            url ?: "/pages/home/Home"
        )
    }
}

/** Tab菜单点击（捕获 adapter/activity） */
internal class TabMenuListener(
    private val adapter: TabMenuAdapter,
    private val activity: TwoWheelPortDetailActivity,
) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        val menu = adapter.getItem(position)
        // As above, only an empty url is replaced; a null item or null url reaches the home
        // fallback.
        val finalUrl =
            if (menu != null && menu.url != null && menu.url!!.isEmpty()) "扫一扫"
            else if (menu != null) menu.url else null
        activity.mViewModel.navigateTo(activity, finalUrl ?: "/pages/home/Home")
    }
}
