package lvcc.charge.chargedetail.ui

import android.view.View
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter

/** Tab菜单点击（捕获 adapter/activity） */
internal class TabMenuItemClickListener(
    private val adapter: TabMenuAdapter,
    private val activity: TwoWheelPortDetailActivity,
) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        val menu = adapter.getItem(position)
        // An empty url becomes the scan label; a null menu or url gives null.
        val finalUrl =
            if (menu != null && menu.url != null && menu.url!!.isEmpty()) "扫一扫"
            else if (menu != null) menu.url else null
        // A null result falls back to the home page path.
        activity.mViewModel.navigateByUrl(activity, finalUrl ?: "/pages/home/Home")
    }
}
