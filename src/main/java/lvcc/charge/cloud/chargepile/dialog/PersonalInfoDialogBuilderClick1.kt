/*
 * Click handler that calls setGenderSelected(true) on the builder and ignores the clicked view.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.View

class PersonalInfoDialogBuilderClick1(private val builder: PersonalInfoDialog.Builder) :
    (View) -> Unit {
    override fun invoke(view: View) {
        builder.setGenderSelected(true)
    }
}
