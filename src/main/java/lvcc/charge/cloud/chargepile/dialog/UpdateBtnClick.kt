/*
 * Adapts a no-argument block into a TextView click handler that ignores the view.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.widget.TextView

class UpdateBtnClick(private val block: () -> Unit) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        block.invoke()
    }
}
