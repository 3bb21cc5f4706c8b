/*
 * Forwards the call to the optional dismiss listener; null makes it a no-op.
 */
package lvcc.charge.cloud.common.view

class SdkPopAdDismissCallback(private val onDismissListener: (() -> Unit)?) : (() -> Unit) {

    override fun invoke() {
        onDismissListener?.invoke()
    }

}
