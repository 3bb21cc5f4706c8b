/*
 * Forwards the call to the optional dismiss callback; null makes it a no-op.
 */
package lvcc.charge.cloud.common.view

class HalfSizePopupDismissCallback(private val onDismiss: (() -> Unit)?) : (() -> Unit) {

    override fun invoke() {
        onDismiss?.invoke()
    }


}
