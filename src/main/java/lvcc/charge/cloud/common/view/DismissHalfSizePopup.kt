/*
 * Wraps a half-size popup as a no-argument function that dismisses it.
 */
package lvcc.charge.cloud.common.view

import lvcc.charge.cloud.common.dialog.AdvHalfSizePopDialog

class DismissHalfSizePopup(private val dialog: AdvHalfSizePopDialog) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
