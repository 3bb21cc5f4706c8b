/*
 * The dialog and its message view are built on the first showLoading and kept after
 * dismissLoading, so later calls show the same window again.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import lvcc.charge.cloud.framework.R

/**
 * 页面加载框：同一实例只持有一个 Dialog，重复 showLoading 只更新文字
 */
class DialogUtils(private val activity: Activity) {

    private var loadingDialog: Dialog? = null

    private var messageView: TextView? = null

    fun showLoading(msg: String? = null, isCancelable: Boolean? = true) {
        // A finishing or destroyed activity can no longer host a window, so the call returns
        // without showing anything.
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = loadingDialog ?: Dialog(activity, R.style.loading_dialog).also {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
            messageView = view.findViewById(R.id.tvMsg)
            it.setContentView(view)
            loadingDialog = it
        }
        // A null message falls back to the default loading text. A null isCancelable counts as
        // true, and touches outside never cancel.
        messageView?.text = msg ?: activity.getString(R.string.default_loading)
        dialog.setCancelable(isCancelable ?: true)
        dialog.setCanceledOnTouchOutside(false)
        if (!dialog.isShowing) dialog.show()
    }

    fun show() = showLoading()

    fun dismissLoading() {
        loadingDialog?.let {
            // Dismisses only while the dialog is showing and the activity is alive, so a repeated
            // call or a call after destroy does nothing.
            if (it.isShowing && !activity.isDestroyed) it.dismiss()
        }
    }

    fun dismiss() = dismissLoading()
}
