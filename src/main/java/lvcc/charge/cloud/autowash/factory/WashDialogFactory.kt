/*
 * Builds and shows the wash flow's hint dialogs from one shared instance. Most methods look up the
 * current activity through ActivityHolder and return without showing anything when it is null or
 * not a FragmentActivity. The washing-hint and tips methods instead take the activity as a
 * parameter and return the shown BaseDialog. Each optional callback is tied to a confirm-side
 * button, except in showBindCarDialog, where it runs as soon as the dialog is shown. Both bind-car
 * dialogs open the same add-car web page on confirm.
 */
package lvcc.charge.cloud.autowash.factory

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.autowash.dialog.CustomWashingHintDialog
import lvcc.charge.cloud.chargepile.dialog.BindCarHintDialog
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import unnamed.ActivityHolder

class WashDialogFactory {

    companion object {
        /**
         * Kept in the companion so Java callers reach it as a static field.
         */
        @JvmField
        val instance = WashDialogFactory()
    }

    /**
     * 绑定车辆
     */
    fun showBindCarDialog(function: (() -> Unit)?) {
        val currentActivity = ActivityHolder.currentActivity()
        currentActivity?.let {
            if (it !is FragmentActivity) return
            // The callback runs right after show(), before the confirm listener is attached,
            // rather than on any button press.
            val builder = BindCarHintDialog.Builder(it).apply {
                show()
                function?.invoke()
                setonConfirmListener {
                    // Here it is the listener's dialog argument, which shadows the outer activity;
                    // the dialog is dismissed before the web page opens.
                    it?.dismiss()
                    WebServiceProvider.openWebWithData(
                        title = "",
                        url = "/subPackageE/pages/myCar/addCar"
                    )
                }
            }
        }
    }

    /**
     * 绑定车辆提示
     */
    fun showBindCardDialog() {
        val currentActivity = ActivityHolder.currentActivity()
        currentActivity?.let {
            if (it !is FragmentActivity) return
            CustomSingleDialog.Builder(it).run {
                setMessage("温馨提示")
                setBodyText("请添加车牌号，绑定车辆享部分场站停车费减免")
                // Neither the back key nor an outside tap closes this dialog.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setCloseVisible(true)
                setExtraVisible(false)
                setConfirmText("绑定车辆")
                setOnConfirmClick {
                    it?.dismiss()
                    WebServiceProvider.openWebWithData(
                        title = "",
                        url = "/subPackageE/pages/myCar/addCar"
                    )
                }
                create().show()
            }
        }
    }

    /**
     * 最低洗车提醒
     */
    fun showMinChargeTipDialog(message: String, function: (() -> Unit)?) {
        val currentActivity = ActivityHolder.currentActivity()
        currentActivity?.let {
            if (it !is FragmentActivity) return
            val builder = CustomNewDialog.Builder(it).run {
                setTitle("温馨提示")
                setMessage(message)
                setIconVisible(false)
                setRightButtonText("去洗车")
                setLeftButtonText("取消")
                rightClickListener = {
                    function?.invoke()
                }
                // An empty listener, so the left button runs no callback.
                leftClickListener = {}
                show()
            }
        }
    }


    // 显示洗车提示弹窗
    fun showWashingHintDialog(activity: FragmentActivity):BaseDialog {
        // The builder's show() result is the dialog handed back to the caller.
        val dialog = CustomWashingHintDialog.Builder(activity)
        return dialog.show()
    }

    // 显示文本提示弹窗
    fun showTipsDialog(activity: FragmentActivity, tips:String, callBack:(()->Unit)? ):BaseDialog {
        val tipsDialog = MessageDialog.Builder(activity).run {
            setTitle("温馨提示")
            setMessage(tips)
            // The callback runs before the dialog is dismissed; cancel only dismisses.
            setOnConfirmListener {
                callBack?.invoke()
                it?.dismiss()
            }
            setOnCancelListener {
                it?.dismiss()
            }
            show()
        }
        return tipsDialog
    }

    //显示洗车提醒弹窗
    fun showWithBgDialog(tips: String,function: (() -> Unit)?){
        val currentActivity = ActivityHolder.currentActivity()
        currentActivity?.let {
            if (it !is FragmentActivity) return
            val builder = CustomNewDialog.Builder(activity = it).run {
                setTitle("洗车提醒")
                setMessage(tips)
                setLeftButtonText("")
                setRightButtonText("知道了")
                setIconVisible(true)
                // Only the right button gets a callback, and unlike the minimum-charge tip this
                // dialog shows its icon.
                rightClickListener = {
                    function?.invoke()
                }
                show()
            }
        }
    }

}
