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
        // A position with no item, or an item with a null url, goes to the home page route.
        activity.mViewModel.navigateTo(
            activity,
            url ?: "/pages/home/Home"
        )
    }
}
