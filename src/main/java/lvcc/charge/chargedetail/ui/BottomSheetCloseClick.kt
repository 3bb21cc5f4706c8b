/*
 * Click handler that hides, rather than dismisses, the captured bottom sheet dialog.
 */
package lvcc.charge.chargedetail.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

private class BottomSheetCloseClick(
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.hide()
    }
}
