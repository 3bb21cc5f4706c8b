/*
 * When invoked, asks the ad service to load a feed ad into the given frame under the passed
 * position id, then shows the center dialog through its builder.
 */
package lvcc.charge.cloud.common.view

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.dialog.AdvCenterDialog
import lvcc.charge.cloud.common.provider.AdServiceProvider

class LoadSdkFeedAdAndShow(
    private val mContext: FragmentActivity,
    private val advFrameLayout: FrameLayout,
    private val wechatId: String,
    private val builder: AdvCenterDialog.Builder
) : () -> Unit {

    override fun invoke() {
        AdServiceProvider.loadFeedAd(
            mContext = mContext,
            advertisementFrame = advFrameLayout,
            mainAdChannelPositionId = wechatId
        )
        // Called right after the load request, without waiting on any result from it.
        builder.showDialog()
    }
}
