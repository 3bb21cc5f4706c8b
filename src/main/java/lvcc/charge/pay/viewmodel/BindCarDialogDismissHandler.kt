/*
 * Dismisses the dialog when one is given, then opens the add-car web page through
 * WebServiceProvider.
 */
package lvcc.charge.pay.viewmodel

import android.app.Dialog
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * showBindCarDialog 的确认回调：关闭弹窗并打开添加车辆页面
 */
internal object BindCarDialogDismissHandler : (Dialog?) -> Unit {
    //	引导用户去添加车辆
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
        WebServiceProvider.openWebPage("", "/subPackageE/pages/myCar/addCar")
    }
}
