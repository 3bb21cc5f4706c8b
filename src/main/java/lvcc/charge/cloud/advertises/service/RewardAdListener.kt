/*
 * Maps reward-ad outcomes onto a Boolean callback, false on failure and true on success, after the
 * base AdListener handling.
 */
package lvcc.charge.cloud.advertises.service

import unnamed.AdListener

class RewardAdListener(private val callback: ((Boolean) -> Unit)?) : AdListener() {

    override fun onAdFailed(message: String?) {
        super.onAdFailed(message)
        callback?.invoke(false)
    }

    override fun onAdSuccess() {
        super.onAdSuccess()
        callback?.invoke(true)
    }

}
