/*
 * When invoked, requests a floating ad for the activity, passing the optional dismiss listener
 * wrapped in a forwarding callback.
 */
package lvcc.charge.cloud.common.view

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.provider.AdServiceProvider

class LoadSdkFloatingAd(
    private val mContext: FragmentActivity,
    private val onDismissListener: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        AdServiceProvider.loadFloatingAd(mContext = mContext, onDismissListener = SdkPopAdLoadedDismissCallback(onDismissListener))
    }

}
