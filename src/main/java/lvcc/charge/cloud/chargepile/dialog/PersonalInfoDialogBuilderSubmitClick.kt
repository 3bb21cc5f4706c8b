/*
 * Submit click handler: with non-empty age text it passes the dialog, the builder's gender code
 * and the parsed age to onSubmit, then dismisses; empty text only shows a tip.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.View

import lvcc.charge.cloud.framework.toast.TipsToast

class PersonalInfoDialogBuilderSubmitClick(
    private val builder: PersonalInfoDialog.Builder,
    private val onSubmit: (dialog: Dialog, genderCode: Int, age: Int) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        val age = builder.bindingOf().etAge.text.toString()
        if (age.isNotEmpty()) {
            onSubmit(builder.dialogOf(), builder.genderOf(), age.toInt())
            builder.dismissDialog()
        } else {
            TipsToast.showTips("请输入年龄")
        }
    }
}
