/*
 * Click handler that forwards a view click to the builder's negative listener, and does nothing
 * when no listener is set.
 */
package lvcc.charge.cloud.main.dialog

import android.view.View
import unnamed.ProtocolDialogBuilder

class ProtocolDialogNegativeClick(private val builder: ProtocolDialogBuilder): (View) -> Unit {
    override fun invoke(it: View) {
        builder.negativeListener?.invoke()
    }
}
