/*
 * Lets callers write CustomDialog.Builder(activity) and get back a MessageDialog.Builder.
 */
package lvcc.charge.cloud.common.dialog

import androidx.fragment.app.FragmentActivity

/**
 * 通用提示弹框（标题、内容、确认按钮）：与 MessageDialog 是同一个弹框，CustomDialog.Builder(activity) 即 MessageDialog.Builder
 */
object CustomDialog {
    @Suppress("FunctionName")
    fun Builder(activity: FragmentActivity): MessageDialog.Builder = MessageDialog.Builder(activity)
}
