/*
 * Runs a page ad as a priority dialog task that loads ad data, decides whether it merits a popup,
 * and sends close events back to the task callback. fetchData loads the page ad from the top
 * activity, pushes it into the optional AdvCustomView and reports it. shouldShow then accepts it
 * only when it has some popup detail. createDialogInstance hooks the view's close and hide events
 * instead of returning a dialog.
 */
package lvcc.charge.pay.dialog.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseDialog
import unnamed.ActivityStackManager
import unnamed.BaseDialogTask
import unnamed.IPriorityTask
import unnamed.Logger

class CarAdvPopDialogTask(
    private val adView:   AdvCustomView?,
    private val simId     : String,
    private val estateId  : String,
    private val onAdLoaded: ((CustomAdInfo?) -> Unit)?
) : BaseDialogTask() {

    override fun getTaskName(): String  = TASK_KEY
    override fun getPriority(): Int    = 4

    private var adInfo: CustomAdInfo? = null


    override fun shouldShow(data: Any?): Boolean {
        // Anything other than a CustomAdInfo, including null, means no popup.
        val adInfo = data as? CustomAdInfo ?: return false

        return adInfo.popAdDetail != null || adInfo.sdkPopAdDetail != null || adInfo.halfSizePopAdDetail != null
    }

    override fun fetchData(callback: BaseDialogTask.DataCallback?) {
        val activity = ActivityStackManager.getTopActivity() as? FragmentActivity
        // Without a live FragmentActivity nothing is loaded, and both listeners still get a null
        // result instead of waiting.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            onAdLoaded?.invoke(null)
            callback?.onSuccess(null)
            return
        }

        AdServiceProvider.loadPageAd(
            activity = activity,
            pageTypeId = AdvPageTypeId.ADV_TYPE_ID_14.pageTypeId,
            estateId = estateId,
            simId = simId
        ) { info ->
            this.adInfo = info

            adView?.setAdInfo(info)

            // This check is broader than shouldShow: an adList entry, autoPageAdDetail or
            // floatAdDetail alone counts here. So onAdLoaded may get an ad that shouldShow later
            // rejects, while the task callback always gets the raw info, null included.
            val hasAd     = info != null &&
                    (info.adList.size > 0 || info.autoPageAdDetail != null
                            || info.floatAdDetail != null || info.popAdDetail != null
                            || info.sdkPopAdDetail != null || info.halfSizePopAdDetail != null)
            onAdLoaded?.invoke(if (hasAd) this.adInfo else null)

            callback?.onSuccess(info)
        }
    }

    override fun createDialogInstance(
        context: Context?,
        data:    Any?,
        callback: ((IPriorityTask, Int) -> Unit)?
    ): BaseDialog? {
        Logger.log("广告弹窗-汽车桩")

        // Both closing and hiding the view report this task with code 3.
        adView?.setOnCloseListener {
            callback?.invoke(this, 3)
        }
        adView?.setOnHideListener {
            callback?.invoke(this, 3)
        }

        // 自定义广告弹窗由 AdvCustomView 自行管理，本任务不创建标准 Dialog
        return null
    }

    override fun onTaskDone() {}

    companion object {
        const val TASK_KEY = "car_adv_pop"
    }
}
