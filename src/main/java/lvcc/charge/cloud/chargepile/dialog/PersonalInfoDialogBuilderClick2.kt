/*
 * Click handler that calls setGenderSelected(false) on the builder and ignores the clicked view.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.View

class PersonalInfoDialogBuilderClick2(private val builder: PersonalInfoDialog.Builder) :
    (View) -> Unit {
    override fun invoke(view: View) {
        builder.setGenderSelected(false)
    }
}
