/*
 * Consumes every key event sent to the dialog, including back, so no key press dismisses it.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class ConsumeKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
