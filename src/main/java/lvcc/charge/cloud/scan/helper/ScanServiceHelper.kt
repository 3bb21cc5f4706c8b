/*
 * Wraps one lazily created ScanRepository and runs scan-related requests in the calling activity's
 * lifecycle coroutine scope. scanQrCode sends the code to the repository, turns request errors
 * into a cancelled payment through PayServiceProvider, and then hands whatever requestFlow
 * returned, possibly null, to the caller's callback. checkDeviceDisabled fetches device detection
 * info, posts it as a sticky EventBus event and then calls dispatchDevice, which switches the
 * charge pile service to another device family when needed. The dialog helpers start their work
 * with launchWhenResumed, so each dialog only appears while the activity is resumed.
 */
package lvcc.charge.cloud.scan.helper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.ScanCodeInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.scan.repository.ScanRepository
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.Logger
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers

/**
 * 扫码处理服务
 */
object ScanServiceHelper {

    /**
     * Created on the first getRepository call, then shared by every later call through this
     * object.
     */
    private val repository: Lazy<ScanRepository> = lazy {
        ScanRepository()
    }

    fun getRepository() = repository.value

    fun reloadScanData() = getRepository().reloadScanData()

    /**
     * 扫码
     */
    fun scanQrCode(
        activity: FragmentActivity,
        qrCodeType: String?,
        qrCodeNum: String,
        callback: (ScanCodeInfo?) -> Unit
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Error handler: a null message ends it silently. For SCAN_CODE_ERROR the message is
            // parsed as a JSON string map, and missing keys count as empty strings, so
            // {"errorMsg":"A","platAccessJudgment":"B"} cancels with reason "AB". Any other error
            // passes the raw message, and a null code becomes -1.
            val scanRes: ScanCodeInfo? = requestFlow({ errorCode, errorMsg ->
                errorMsg ?: return@requestFlow
                if (errorCode != null && errorCode == ERROR.SCAN_CODE_ERROR.code) {
                    val type = object : TypeToken<HashMap<String, String>>() {}.type
                    val map: HashMap<String, String> = createGson(true).fromJson(errorMsg, type)
                    val platAccessJudgment =
                        if (map.containsKey("platAccessJudgment")) map.getValue("platAccessJudgment") else ""
                    val showMsg = if (map.containsKey("errorMsg")) map.getValue("errorMsg") else ""
                    PayServiceProvider.cancelPayWithReason(
                        errorCode,
                        showMsg + platAccessJudgment,
                        "扫码失败"
                    )
                } else {
                    PayServiceProvider.cancelPayWithReason(errorCode ?: -1, errorMsg, "扫码失败")
                }
            }, {
                getRepository().qrCodeScan(qrCodeType, qrCodeNum)
            }, null)

            // Runs on Main once the request flow has finished, so the callback sees null as well
            // as a real result.
            callback.invoke(scanRes)
        }
    }

    /**
     * check设备禁用信息
     */
    fun checkDeviceDisabled(
        activity: FragmentActivity,
        deviceId: String,
        deviceFamily: Int
    ) {
        activity.lifecycleScope.launch {
            val info = requestFlow({ _, _ -> }, {
                getRepository().getDetectionDeviceInfo(deviceId)
            }, null)
            // With no info, nothing is posted and no device switch happens.
            info ?: return@launch
            // Overwritten with the caller's family before posting, so subscribers see deviceFamily
            // and not the server's value; postSticky keeps the event for subscribers that register
            // later.
            info.businessType = deviceFamily
            EventBus.getDefault().postSticky(info)
            // Uses the default CHARGE_MODEL, so only the family-comparison branch of
            // dispatchDevice can apply here.
            dispatchDevice(activity, deviceFamily)
        }
    }

    private fun showDisableTimeDialog(
        deviceInfo: DetectionDeviceInfo,
        activity: FragmentActivity,
    ) {
        activity.lifecycleScope.launchWhenResumed {
            // Both times are formatted as year-month-day hour:minute and shown as a sub-message
            // under the remark.
            val tips =
                "禁用时间\n开始时间：${DateUtils.formatTime(deviceInfo.startExpirationTime, "yyyy-MM-dd HH:mm")}" +
                        "\n结束时间：${DateUtils.formatTime(deviceInfo.endExpirationTime, "yyyy-MM-dd HH:mm")}"

            // 备注为空时使用默认提示，为 null 时保持 null
            val desc = deviceInfo.remark?.ifEmpty { "非常抱歉，该设备暂时无法使用" }

            val builder = CustomSingleDialog.Builder(activity)
            builder.setTitle("设备暂停服务")
            builder.setMessage(desc)
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(true)
            builder.setSubMessage(tips)
            builder.setButtonText("查看附近设备")
            // The only button just closes the dialog.
            builder.setOnButtonClickListener { dialog ->
                dialog?.dismiss()
            }
            builder.create().show()
        }
    }

    fun updateChargeTag(
        activity: FragmentActivity,
        chargeTypeTag: Int,
        result: ((String) -> Unit)? = null
    ) {
        activity.lifecycleScope.launch {
            requestFlow({ _, _ -> }, {
                getRepository().updateChargeTag(chargeTypeTag)
            }, null)
            // The request result is ignored, and result gets an empty string once the request flow
            // has finished.
            result?.invoke("")
        }
    }

    /**
     * logger 日志
     */
    fun logMessage(message: String) {
        Logger.log(message, tag = "ScanTag")
    }

    /**
     * 打开网页
     */
    fun openWebPage(title: String, url: String) {
        WebServiceProvider.openWeb(title, url)
    }

    /**
     * 根据业务类型调用充电桩服务
     */
    fun dispatchDevice(
        activity: FragmentActivity,
        deviceFamily: Int,
        modelType: Int = BusinessModelType.CHARGE_MODEL.type
    ) {
        // Wash mode always switches the device. Charge mode acts only on a family change: with
        // current family 1 and deviceFamily 2 it updates the tag, refreshes and navigates home.
        // With equal families it does nothing.
        if (modelType == BusinessModelType.WASH_MODEL.type) {
            ChargePileServiceProvider.switchDevice(deviceFamily, modelType)
        } else {
            if (ChargePileServiceProvider.currentDeviceFamily() != deviceFamily) {
                // updateChargeTag launches its own coroutine, so refresh and navigation run
                // without waiting for the tag update to finish.
                updateChargeTag(activity, deviceFamily)
                ChargePileServiceProvider.refresh()
                MainServiceProvider.navigateToChargeService("/pages/home/Home", true, deviceFamily)
            }
        }
    }

    /**
     * 显示提示对话框
     */
    fun showHint(activity: FragmentActivity, msg: String, btnText: String) {
        // Waits until the activity is resumed, so the dialog is not shown while the activity is in
        // the background.
        activity.lifecycleScope.launchWhenResumed {
            CustomDialog.Builder(activity).run {
                setTitle("温馨提示")
                setMessage(msg)
                setButtonText(btnText)
                setOnButtonClickListener { dialog ->
                    dialog?.dismiss()
                }
                show()
            }
        }
    }

    /**
     * 仅支持支付宝扫码提示框
     */
    fun showNotSupportAlipayDialog(activity: FragmentActivity) {
        activity.lifecycleScope.launchWhenResumed {
            CustomSingleDialog.Builder(activity).run {
                setMessage("该设备仅支持支付宝扫码，请使用支付宝APP扫码充电")
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setButtonText("确定")
                setOnButtonClickListener {
                    it?.dismiss()
                }
                create().show()
            }
        }
    }

    fun showBatteryCabinetHint(activity: FragmentActivity) {
        activity.lifecycleScope.launchWhenResumed {
            MessageDialog.Builder(activity).run {
                setTitle("提示")
                setMessage("该设备暂不支持APP扫码，请使用微信扫一扫")
                setConfirmText("确认")
                setCancelable(false)
                // The confirm text takes its color from the framework's theme color resource.
                setConfirmTextColor(ColorUtils.getColor(R.color.app_theme_text_color_30BF62))
                setOnConfirmListener { dialog ->
                    dialog?.dismiss()
                }
                show()
            }
        }
    }
}
