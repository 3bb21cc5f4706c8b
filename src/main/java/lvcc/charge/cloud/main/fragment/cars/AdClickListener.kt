/*
 * Handles taps on home-page ad tiles. It looks up the tapped item in the adapter and copies that
 * item's ad-management record into a CustomAdJumpInfoBean. The bean is then passed, with the
 * fragment's activity, to WebServiceProvider.openAdJump. A position with no item, or an item
 * without a management record, makes the tap do nothing.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.main.adapter.HomeItemAdResAdapter

class AdClickListener(private val adapter: HomeItemAdResAdapter, private val fragment: HomeCarsFragment) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        val item = adapter.getItem(position)
        item?.let {
            item.advertisementManageInfo?.let {
                // The first six values are passed by position, so their order must match the
                // bean's constructor; the remaining ones are passed by name.
                val bean = CustomAdJumpInfoBean(
                    it.id,
                    it.signType,
                    it.jumpFunc,
                    it.advertisementUrl,
                    it.advertisementName,
                    it.advertisementImg,
                    jumpType = it.jumpType,
                    popupImag = it.popupImag,
                    popupCloseBtnLocation = it.popupCloseBtnLocation,
                    uninstalledAppUrl = it.uninstalledAppUrl,
                    installedAppUrl = it.installedAppUrl,
                )
                WebServiceProvider.openAdJump(bean, this.fragment.requireActivity())
            }
        }
    }
}
