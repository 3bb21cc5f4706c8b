/*
 * Shows short tips in a custom toast layout, posting to the main looper when called from another
 * thread, and cancels the previous toast before each new one. init must run first; only the
 * application context is kept, and every later call inflates from it. showTips drops null or empty
 * text and show builds the toast. The other public methods forward to showTips, and among them
 * only showErrorTips lets the caller pick a duration.
 */
package lvcc.charge.cloud.framework.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import lvcc.charge.cloud.framework.R

/**
 * 全局提示 Toast：widget_tips_toast 布局，主线程显示，新的提示顶掉旧的
 */
@SuppressLint("StaticFieldLeak")
object TipsToast {

    private lateinit var context: Context

    private var toast: Toast? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * 空文本不提示；duration 为毫秒，超过 2 秒按长提示显示
     */
    fun showTips(msg: String?, duration: Int = 2000) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg, duration)
        } else {
            mainHandler.post { show(msg, duration) }
        }
    }

    /**
     * Reads context, which is lateinit, so calling this before init throws.
     */
    fun showTips(@StringRes res: Int) {
        showTips(context.getString(res))
    }

    private fun show(msg: String, duration: Int) {
        toast?.cancel()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_tips_toast, null)
        view.findViewById<TextView>(R.id.tip_toast_txt).text = msg
        toast = Toast(context).apply {
            this.view = view
            // Only two lengths exist: a duration of 2000 gives LENGTH_SHORT, while 2001 or more
            // gives LENGTH_LONG.
            this.duration = if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            show()
        }
    }

    fun show(msg: String?) = showTips(msg)

    fun showTip(msg: String?) = showTips(msg)

    fun showToast(msg: String?) = showTips(msg)

    fun showToast(@StringRes res: Int) = showTips(res)

    fun showMessage(msg: String?) = showTips(msg)

    fun showWarning(msg: String?) = showTips(msg)

    fun showWarningTips(msg: String?) = showTips(msg)

    fun showError(msg: String?) = showTips(msg)

    fun showErrorTips(toastContent: String?, duration: Int = 2000) = showTips(toastContent, duration)

    fun showSuccess(msg: String?) = showTips(msg)

    fun showSuccessTips(msg: String?) = showTips(msg)
}
