/*
 * Decides after one network fetch whether a car-charging insurance popup should appear and which
 * kind it is: an expiry renewal prompt or a yearly insurance offer. It then builds that dialog and
 * reports each showing to the server. fetchData sets the shared dialogType and hands data to its
 * callback, and createDialog, hasActiveDialog and onDialogShown all branch on that same field, so
 * fetchData must finish before they are called. Confirming a renewal starts a payment, and yearly
 * choices go to the agree and disagree listeners. Closing either dialog reports this task with
 * code 3.
 */
package lvcc.charge.pay.dialog.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceAddPopDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeServiceDialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.InsurancePopSelectedResult
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.custom.CustomInsuranceChargeWakeUpConfig
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.model.custom.NewPaymentRequest
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.pay.repository.PayRepository
import unnamed.ActivityTracker
import unnamed.DialogTask
import unnamed.IDialogTask
import unnamed.PaymentHelper
import unnamed.PgPaymentProcessor

/**
 * 汽车充电保险弹窗任务
 */
class CarInsuranceDialogTask(
    private val simId: String,
    private val deviceId: Int?,
    private val isShowInsuranceYearlyDialog: () -> Boolean = { false },
    private val onPayClickListener: (() -> Unit)?,
    private val onAgreeListener: ((InsurancePopSelectedResult) -> Unit)?,
    private val onDisagreeListener: ((InsurancePopSelectedResult) -> Unit)?
) : DialogTask() {

    // 数据存储
    private var yearlyConfig: InsuranceYearlyConfig? = null

    // 数据仓库
    private val repository: PayRepository by lazy { PayRepository() }
    // Created on the first renewal confirm and reused after that, so the processor is added only
    // once.
    private var paymentHelper: PaymentHelper? = null

    // 当前弹窗类型
    private var dialogType: DialogType = DialogType.NONE

    private val dialogTag = "car_insurance"

    // 保险弹窗类型
    enum class DialogType {
        /**
         * Starting value, which means no popup: createDialog returns null and hasActiveDialog is
         * false.
         */
        NONE,
        EXPIRE_RENEW,      // 到期续费弹窗
        YEARLY             // 年度保险弹窗
    }

    /**
     * 获取任务标签
     */
    override fun getTag(): String = dialogTag

    /**
     * 获取任务优先级
     */
    override fun getPriority(): Int = 3

    /**
     * 弹窗展示后更新展示次数
     */
    override fun onDialogShown() {
        // Uses the type chosen in fetchData, so the show count goes to the endpoint matching the
        // dialog actually built; NONE reports nothing.
        when (dialogType) {
            DialogType.EXPIRE_RENEW -> {
                // The data is the wake-up config that fetchData passed on; any other data returns
                // without reporting.
                val config = getDialogData() as? CustomInsuranceChargeWakeUpConfig ?: return
                updateInsurancePopCount(config.showInsuranceChargeWakeUpPopType)
            }
            DialogType.YEARLY -> {
                updateInsuranceYearlyDialogPopCount()
            }
            else -> {
                // 无弹窗, 不处理
            }
        }
    }

    /**
     * 创建弹窗
     */
    override fun createDialog(context: Context?, data: Any?, callback: ((IDialogTask, Int) -> Unit)?): BaseDialog? {
        // If the given context is not a FragmentActivity, the currently tracked activity is used;
        // if neither gives one, no dialog is created.
        val activity = when (context) {
            is FragmentActivity -> context
            else -> ActivityTracker.getCurrentActivity() as? FragmentActivity ?: return null
        }

        return when (dialogType) {
            DialogType.EXPIRE_RENEW -> createExpireRenewDialog(activity, data, callback)
            DialogType.YEARLY -> createYearlyDialog(activity, data, callback)
            DialogType.NONE -> null
        }
    }

    /**
     * 获取数据
     */
    override fun fetchData(callback: DialogTask.Callback?) {
        // Every path ends in onSuccess, with null meaning nothing to show. An exception is also
        // turned into onSuccess(null), so a failed request looks the same as having no popup.
        scope.launch {
            try {
                val response: CustomInsuranceChargeWakeUpConfig = repository.getInsuranceChargeWakeUpConfig(
                    ChargeDeviceType.CARS_CHARGE_TYPE.getType(),
                    simId,
                    deviceId
                )
                yearlyConfig = response.insuranceYearlyConfig
                val chargeWakeUpPopType = response.showInsuranceChargeWakeUpPopType

                // 判断是否需要显示到期续费弹窗
                if (chargeWakeUpPopType == 5 || chargeWakeUpPopType == 6) {
                    // Pop types 5 and 6 win over the yearly check. The whole response is passed on
                    // as data, which createExpireRenewDialog casts back.
                    dialogType = DialogType.EXPIRE_RENEW
                    callback?.onSuccess(response)
                    return@launch
                }

                // 判断是否需要显示年度保险弹窗
                val checkYearFlag = yearlyConfig?.isPopup == 1 && isShowInsuranceYearlyDialog()
                        && yearlyConfig?.insuranceConfigStatus == 1

                // The yearly popup needs isPopup == 1, the caller's lambda to return true and
                // insuranceConfigStatus == 1; the lambda is only asked once isPopup is 1. For
                // example, isPopup 1 with status 0 gives no popup even before the image check.
                if (yearlyConfig != null && checkYearFlag) {
                    // The block is invoked inside this suspend call after the image check returns,
                    // so dialogType is set before the launch ends.
                    checkInsuranceYearlyConfigUrl { isValid ->
                        if (isValid) {
                            dialogType = DialogType.YEARLY
                            callback?.onSuccess(yearlyConfig)
                        } else {
                            // URL无效, 不显示弹窗
                            callback?.onSuccess(null)
                        }
                    }
                    return@launch
                }

                // 无需显示弹窗
                callback?.onSuccess(null)
            } catch (e: Exception) {
                callback?.onSuccess(null)
            }
        }
    }

    /**
     * 判断是否有需要展示的弹窗
     */
    override fun hasActiveDialog(data: Any?): Boolean {
        // The data argument is ignored; the answer depends only on what fetchData stored.
        return dialogType != DialogType.NONE
    }

    /**
     * 创建到期续费弹窗
     */
    private fun createExpireRenewDialog(
        activity: FragmentActivity,
        data: Any?,
        callback: ((IDialogTask, Int) -> Unit)?,
    ): BaseDialog? {
        // Data of the wrong type yields no dialog rather than an error.
        val config = data as? CustomInsuranceChargeWakeUpConfig ?: return null
        val popRenewInfo = config.popRenewInfo

        val builder = InsuranceChargeServiceDialog.Builder(activity)
        // Renew info is passed as a JSON string, or null when the config has none.
        builder.setRenewInfo(popRenewInfo?.toJson())
        builder.setOnConfirmClickListener {
            // The payment coroutine is launched before the outer pay listener runs; both happen on
            // every confirm.
            executeInsuranceRenewPay(popRenewInfo)
            onPayClickListener?.invoke()
        }
        builder.setOnCancelClickListener {
            // 设置放弃按钮点击事件
        }
        builder.addOnDismissListener(object : BaseDialog.OnDismissListener {
            override fun onDismiss(dialog: BaseDialog?) {
                // 弹窗关闭完成后, 通知任务管理器
                callback?.invoke(this@CarInsuranceDialogTask, 3)
            }
        })

        return builder.create()
    }

    /**
     * 创建年度保险弹窗
     */
    private fun createYearlyDialog(
        activity: FragmentActivity,
        data: Any?,
        callback: ((IDialogTask, Int) -> Unit)?,
    ): BaseDialog? {
        val config = data as? InsuranceYearlyConfig ?: return null
        // Both choices carry insuranceId and zhimaBlindBoxType; only the first flag differs, true
        // for agree and false for disagree.
        val builder = InsuranceAddPopDialog.Builder(activity, config)
            .setPopListeners(
                { insuranceId, zhimaBlindBoxType ->
                    // 确认添加保险
                    onAgreeListener?.invoke(InsurancePopSelectedResult(true, insuranceId, zhimaBlindBoxType))
                },
                { insuranceId, zhimaBlindBoxType ->
                    // 放弃添加保险
                    onDisagreeListener?.invoke(InsurancePopSelectedResult(false, insuranceId, zhimaBlindBoxType))
                }
            )
        builder.addOnDismissListener(object : BaseDialog.OnDismissListener {
            override fun onDismiss(dialog: BaseDialog?) {
                // 弹窗关闭完成后, 通知任务管理器
                callback?.invoke(this@CarInsuranceDialogTask, 3)
            }
        })

        return builder.create()
    }

    /**
     * 车辆到期续费
     */
    private fun executeInsuranceRenewPay(result: InsuranceChargePopRenewInfo?) {
        if (paymentHelper == null) {
            paymentHelper = PaymentHelper().apply {
                add(PgPaymentProcessor())
            }
        }

        scope.launch {
            // Parsing examples: "12" gives 12, "12.0" gives 12 after the suffix is cut, "12.5"
            // fails both parses and gives 0, and null gives 0.
            val expireTime = result?.expireTime
            // 兼容 "12.0" 这类带小数的数字字符串
            val insuranceDeadDay = (expireTime?.toIntOrNull()
                ?: if (expireTime != null && expireTime.endsWith(".0")) {
                    expireTime.substring(0, expireTime.length - 2).toIntOrNull()
                } else {
                    null
                }) ?: 0
            // The processor is looked up under key 6; if none is found the safe-call chain does
            // nothing. Days are sent as a flag, so 12 becomes 1 and 0 or unparsable input becomes
            // 0.
            paymentHelper?.get(6)?.pay(
                NewPaymentRequest(
                    price = result?.price,
                    deviceType = ChargeDeviceType.CARS_CHARGE_TYPE.getType(),
                    packageType = result?.packageType,
                    insuranceDeadDay = if (insuranceDeadDay > 0) 1 else 0
                )
            )
        }
    }

    /**
     * 校验图片链接
     */
    private suspend fun getImageValid(imgUrl: String, resultBack: ((Boolean, String) -> Unit)?) {
        // The URL is passed back with the result, but checkInsuranceYearlyConfigUrl uses only the
        // boolean.
        val isValid = repository.checkImageValid(imgUrl)
        resultBack?.invoke(isValid, imgUrl)
    }

    /**
     * 更新保险弹窗展示次数
     */
    private fun updateInsurancePopCount(popType: Int) {
        scope.launch {
            try {
                // Failures are swallowed, so a lost count is not retried.
                repository.updateInsurancePopCount(popType)
            } catch (ex: Exception) {
                // 忽略上报失败
            }
        }
    }

    /**
     * 更新年度保险弹窗展示次数
     */
    private fun updateInsuranceYearlyDialogPopCount() {
        scope.launch {
            try {
                // popType falls back to 0 when no yearly config was loaded.
                ApiManager.api().updateInsuranceYearlyPopCount(
                    popType = yearlyConfig?.popType ?: 0
                )
            } catch (ex: Exception) {
                // 忽略上报失败
            }
        }
    }

    // Reports through isValidBlock instead of a return value; a missing pop config, a missing URL
    // or a failed check all report false.
    private suspend fun checkInsuranceYearlyConfigUrl(isValidBlock: (Boolean) -> Unit) {
        val insuranceYearPopConfig = yearlyConfig?.insuranceYearPopConfig
        if (insuranceYearPopConfig == null) {
            // 没有配置信息，直接返回无效
            isValidBlock(false)
            return
        }

        // 获取正确的图片URL
        val imgUrl = when {
            // popType 1 chooses the car image by style (0 centered, 1 half), and popType 2 uses
            // the bike middle image. Any other type or style, for example popType 1 with style 2,
            // gives null and so counts as invalid.
            yearlyConfig?.popType == 1 -> {
                // 汽车保险图片URL
                when (insuranceYearPopConfig.carYearPopStyle) {
                    0 -> insuranceYearPopConfig.carYearPopMiddle  // 居中弹窗
                    1 -> insuranceYearPopConfig.carYearPopHalf  // 底部弹窗
                    else -> null
                }
            }
            yearlyConfig?.popType == 2 -> {
                // 电动车保险图片URL
                insuranceYearPopConfig.bikeMonthPopMiddle
            }
            else -> null
        }

        // An empty string counts as missing, just like null.
        if (imgUrl.isNullOrEmpty()) {
            // 没有图片URL，直接返回无效
            isValidBlock(false)
            return
        }

        try {
            // 只验证当前类型对应的URL
            getImageValid(imgUrl) { isValid, _ ->
                isValidBlock(isValid)
            }
        } catch (e: Exception) {
            // An exception from the image check counts as invalid, so fetchData then reports no
            // popup.
            isValidBlock(false)
        }
    }
}
