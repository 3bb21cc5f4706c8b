/*
 * Loads the over-time occupancy fee hint for a given price standard and SIM, decides from its
 * dialog type whether a dialog is needed, and shows that dialog through DialogFactory. fetchData
 * runs in taskScope and reports the result to the callback, shouldShow checks it, and createDialog
 * reads the stored task data and opens the dialog. createDialogInstance builds nothing, so the
 * dialog comes only from createDialog.
 */
package lvcc.charge.pay.dialog.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.OverTimeReturnType
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.pay.dialog.DialogFactory
import lvcc.charge.pay.repository.PayRepository
import unnamed.ActivityManager
import unnamed.BaseDialogTask
import unnamed.DialogTask

/**
 * 车辆超时占位提示弹窗任务
 *
 * 该任务负责：
 * 1. 通过接口 [PayRepository.fetchCollectFeeHintInfo] 获取超时占位提示信息（[CommonCollectFeeHintInfo]）
 * 2. 判断是否需要显示弹窗（根据 `currentDialogType` 是否不为 [OverTimeReturnType.UNKNOWN]）
 * 3. 构造并展示对应超时类型弹窗（通过 [DialogFactory]）
 */

class CarTimeoutOccupyDialogTask(
    private val overPriceStandardId: Int,
    private val simId: String,
    private val isOpenOverTimeOut: Boolean,
    private val isShowTips: Boolean,
) : BaseDialogTask() {
    private val repository by lazy { PayRepository() }
    override val tipKey: String = "car_timeout_occupy_hint"

    override fun getPriority(): Int {
        return 0
    }

    /**
     * A request failure is reported through onSuccess with null rather than an error path, so
     * shouldShow then receives null and returns false.
     */
    override fun fetchData(callback: Callback?) {
        taskScope.launch {
            repository.fetchCollectFeeHintInfo(overPriceStandardId, simId, isOpenOverTimeOut).onSuccess { result ->
                // 成功回调数据
                callback?.onSuccess(result)
            }.onError { _, _ ->
                // 请求失败，回调 null
                callback?.onSuccess(null)
            }
        }
    }

    override fun shouldShow(data: Any?): Boolean {
        val hintInfo = data as? CommonCollectFeeHintInfo ?: return false
        // Any dialog type other than UNKNOWN counts as a reason to show; a null or wrongly typed
        // payload never shows.
        return hintInfo.getCurrentDialogType() != OverTimeReturnType.UNKNOWN
    }

    override fun createDialogInstance(
        context: Context?, data: Any?, callback: ((DialogTask, Int) -> Unit)?
    ): BaseDialog? {
        // Returns null because the dialog for this task is opened in createDialog instead.
        return null
    }

    override fun createDialog(
        context: Context?, callback: ((DialogTask, Int) -> Unit)?
    ): BaseDialog? {
        // Falls back to the top activity; if neither is a FragmentActivity, it returns null
        // without invoking the callback.
        val activity = when (context) {
            is FragmentActivity -> context
            else -> ActivityManager.topActivity() as? FragmentActivity ?: return null
        }
        // When the data is missing, the callback still fires with 0 before returning, just as on a
        // normal close.
        val hintInfo = (getTaskData() as? CommonCollectFeeHintInfo) ?: run {
            callback?.invoke(this, 0)
            return null
        }
        // isShowTips is copied onto the hint object before the factory reads it.
        hintInfo.setShowTips(isShowTips)
        // The callback fires from this close lambda, not when the dialog opens.
        DialogFactory.showCollectFeeHintDialog(activity, hintInfo) {
            callback?.invoke(this, 0)
        }
        return null // 弹窗由 DialogFactory 展示，此处返回 null
    }

    override fun release() {
        // do nothing
    }
}
