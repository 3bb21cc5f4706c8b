/*
 * Defines the contract of one queued dialog item, then gives it three more names and gives
 * AbstractDialogLoader one more.
 */
package unnamed

import android.content.Context
import lvcc.charge.cloud.framework.base.BaseDialog

/**
 * 弹窗队列（DialogQueueManager）里的一项：先加载数据，加载成功时建出弹窗；
 * 弹窗结束时调用 createDialog 给的回调 (本项, 按钮码)，队列接着下一项。
 */
interface DialogHost {

    /**
     * load ends in exactly one of these: onLoaded with the item itself, or onError with a message
     * that may be null.
     */
    interface Callback {
        fun onLoaded(host: DialogHost)

        fun onError(message: String?)
    }

    /** 见 HomeDialogStep */
    fun getTaskId(): String

    /**
     * An item that does not override this gets priority 0.
     */
    fun getPriority(): Int = 0

    fun load(context: Context?, callback: Callback?)

    fun isLoaded(context: Context?): Boolean

    fun createDialog(context: Context?, onDismissListener: ((DialogHost, Int) -> Unit)?): BaseDialog?

    /** 本项弹窗结束后 */
    fun onFinish() {}

    /** 队列走完后 */
    fun clear() {}
}

typealias DialogTask = DialogHost

typealias IPriorityTask = DialogHost

typealias IDialogTask = DialogHost

/**
 * This alias names AbstractDialogLoader, not the interface the three aliases above name.
 */
typealias BaseDialogTask = AbstractDialogLoader
