/*
 * Loads the logged-in user's third-party coupons as one step of the home dialog sequence and
 * builds the dialog that shows them. requestData fetches on the application scope and hands the
 * result to the loader callback, validateData accepts it only when the task was enabled,
 * buildDialog renders it, and onFinish fires a separate update request.
 */
package lvcc.charge.cloud.main.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.ThirdPartyCouponDialog
import lvcc.charge.cloud.common.dialog.manager.HomeDialogStep
import lvcc.charge.cloud.common.model.UserThirdCoupons
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.network.manager.ApiManager
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.AbstractDialogLoader
import unnamed.DialogHost

// 第三方优惠券弹窗任务
class ThirdPartyCouponDialogTask(val addTask: Boolean) : AbstractDialogLoader() {
    override fun getTaskId(): String = HomeDialogStep.STEPUP_THIRD_PARTY_COUPON.taskId

    override fun onFinish() {
        updateThirdCoupons()
    }

    override fun buildDialog(
        context: Context?,
        data: Any?,
        callback: ((host: DialogHost, buttonId: Int) -> Unit)?
    ): BaseDialog {
        // Uses the given context when it is a FragmentActivity, otherwise the holder's current
        // activity cast to one.
        val activity = if (context is FragmentActivity) {
            context
        } else {
            ActivityHolder.currentActivity() as FragmentActivity
        }
        // 转换数据类型
        val couponsData = data as? UserThirdCoupons

        return ThirdPartyCouponDialog.Builder(activity).apply {
            // Null or non-coupon data yields an empty list and a count of 0.
            showCoupons(couponsData?.newCoupons?.toMutableList() ?: arrayListOf())
            setCouponCount(couponsData?.count ?: 0)
            // Any dialog action reports this task with button id 3.
            onAction = {
                callback?.invoke(
                    this@ThirdPartyCouponDialogTask,
                    3
                )
            }
        }.create()

    }

    override fun requestData(callback: AbstractDialogLoader.DataCallback?) {
        if (!LoginServiceProvider.isLoggedIn()) {
            // Without login the step fails at once with an empty message and no request is made.
            callback?.onError("")
            return
        }
        AppConfig.applicationScope.launch {
            requestFlow({ _, msg ->
                callback?.onError(msg)
            }, {
                ApiManager.chargeApi.getUserThirdCoupons()
            }, null).let {
                callback?.onSuccess(it)
            }
        }
    }

    override fun validateData(data: Any?): Boolean {
        // With addTask false no data passes, whatever the fetch returned.
        return addTask && data != null
    }

    fun updateThirdCoupons() {
        AppConfig.applicationScope.launch {
            // Failures are ignored and the response is not used.
            requestFlow({ _, _ ->
            }, {
                ApiManager.chargeApi.updateThirdCoupons()
            }, null)
        }
    }

}
