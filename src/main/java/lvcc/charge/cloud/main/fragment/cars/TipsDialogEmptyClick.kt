/*
 * Click handler that ignores the click, kept as one shared instance.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View

internal object TipsDialogEmptyClick : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
