/*
 * Turns a splash-ad callback into one optional action that runs when the ad fails or closes;
 * clicks, success and show do nothing.
 */
package lvcc.charge.cloud.advertises.service

import unnamed.AdSplashCallback

class AdEventListener(private val callback: (() -> Unit)?) : AdSplashCallback {

    override fun onAdFailed(message: String?) {
        callback?.invoke()
    }

    override fun onAdClosed() {
        callback?.invoke()
    }

    override fun onAdClicked() {
    }

    override fun onAdSuccess() {
    }

    override fun onShow() {
    }

}
