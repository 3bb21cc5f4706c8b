/*
 * Plugs an existing ad view into the home dialog flow. requestData reports success at once with an
 * empty payload. validateData ignores that payload and checks only whether the ad view holds a
 * popup ad or an SDK popup ad. buildDialog creates no dialog. It makes the view's close and button
 * clicks report back through the callback with code 3.
 */
package lvcc.charge.cloud.main.dialog

import android.content.Context
import lvcc.charge.cloud.common.dialog.manager.HomeDialogStep
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseDialog
import unnamed.AbstractDialogLoader
import unnamed.DialogHost
import unnamed.Logger

/**
 *  自定义弹窗加载器（桥接 UI 层的自定义广告视图）
 */
class AdCustomDialogTask(
    private val advCustomView: AdvCustomView?
) : AbstractDialogLoader() {

    override fun getTaskId(): String = HomeDialogStep.STEPUP_NORMAL_POP.taskId

    override fun requestData(callback: AbstractDialogLoader.DataCallback?) {
        Logger.log("fetchData广告弹窗")
        //直接回调数据
        callback?.onSuccess("")
    }

    /**
     * A null advCustomView or a null adInfo makes this return false.
     */
    override fun validateData(data: Any?): Boolean {
        // 检查自定义广告视图是否包含有效的弹窗数据
        return advCustomView?.adInfo?.popAdDetail != null ||
                advCustomView?.adInfo?.sdkPopAdDetail != null
    }

    override fun buildDialog(
        context: Context?,
        data: Any?,
        callback: ((DialogHost, Int) -> Unit)?
    ): BaseDialog? {
        Logger.log("广告弹窗")
        // Both close and button clicks send the same code 3, so the caller cannot tell them apart.
        advCustomView?.setOnCloseListener {
            callback?.invoke(this@AdCustomDialogTask, 3)
        }
        advCustomView?.setOnButtonClickListener {
            callback?.invoke(this@AdCustomDialogTask, 3)
        }

        // No BaseDialog is returned, and the content shown is whatever advCustomView displays.
        return null
    }

    override fun clear() {
        // 无需要清理的资源
    }
}
