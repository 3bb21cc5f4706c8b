/*
 * Builds and shows the worry-free travel retain and wake-up dialogs over the current activity,
 * drawing text and values from the passed WorryFreeTravelParams or from WorryFreeTravelManager's
 * config. Each show method first resolves the current FragmentActivity and quietly returns if
 * there is none. It then launches on that activity's lifecycleScope, where each configured button
 * image URL is checked with a HEAD request and replaced by a fixed text label if the check fails.
 * Exposure tracking and show happen only after those checks. Button and checkbox listeners send
 * tracking events, call the caller's callbacks and push the long-term choice back through the
 * manager on the app-wide scope.
 */
package lvcc.charge.cloud.equities.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.equities.manager.WorryFreeTravelManager
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.WorryFreeTravelTracker

/**
 * Holds no state of its own beyond the manager, which supplies the dialog config and receives
 * status and pop-count updates.
 */
class WorryFreeTravelDialogManager(
    private val worryFreeTravelManager: WorryFreeTravelManager) {


    /**
     * 检查URL是否是有效的图片URL
     */
    private suspend fun isValidImageUrl(imageUrl: String): Boolean {
        // An empty URL returns false at once with no network call. Otherwise this suspends, without
        // blocking the calling thread, until the HEAD request answers or times out, up to about 3 s
        // to connect plus 3 s to read.
        // 在后台线程执行网络请求
        return imageUrl.isNotEmpty() && withContext(DispatcherProvider.io()) {
            // Any failure, such as a malformed URL, DNS error or timeout, goes to the catch below
            // and counts as not an image.
            try {
                val url = java.net.URL(imageUrl)
                // A non-HTTP URL, such as a file: URL, fails this cast with ClassCastException,
                // which the catch turns into false.
                val connection = url.openConnection() as java.net.HttpURLConnection
                // 设置连接超时和读取超时
                connection.connectTimeout = 3000
                connection.readTimeout = 3000
                // HEAD asks only for the headers, so the image body is never downloaded just to
                // check its type.
                connection.requestMethod = "HEAD"

                // Reading the response code is what opens the connection, so the timeouts set
                // above apply here.
                val responseCode = connection.responseCode
                val contentType = connection.contentType

                // Reached only on success; if an exception is thrown above, disconnect is not
                // called here.
                connection.disconnect()

                // 检查响应码是否为200(成功)并且Content-Type是图片类型
                responseCode == 200 && contentType != null && contentType.startsWith("image/")
            } catch (e: Exception) {
                // Errors are logged and swallowed, so the caller falls back to a text label
                // instead of failing the dialog.
                Logger.error("Error checking image URL", e)
                false
            }
        }
    }

    /**
     * 是否出行无忧可用
     */
    fun isWorryFreeTravelAvailable(worryFreeTravelParams: WorryFreeTravelParams) =
        worryFreeTravelManager.isDialogShow(worryFreeTravelParams)

    /**
     * 显示出行无忧挽留弹窗
     * @param worryFreeTravelParams 出行无忧参数
     */
    fun showCarWorryFreeRetainDialog(
        worryFreeTravelParams: WorryFreeTravelParams,
        onSingleSelect: (() -> Unit)?,
        onLongTermSelect: (() -> Unit)?,
        onNormalCharge: (() -> Unit)?
    ) {
        // The config is read before the activity check, and a null config is allowed; the buttons
        // then fall back to text.
        val worryFreeTravelConfig = worryFreeTravelManager.getWorryFreeTravelConfig()
        // With no current FragmentActivity the method returns without showing anything and without
        // calling any callback.
        val activity = ActivityHolder.currentActivity() as? FragmentActivity ?: return

        // worryFreeBusinessType 2 picks the battery-protection wording; every other value,
        // including 1 and 3, gets the charging-protection wording, with the formatted price
        // inserted.
        val title = when (worryFreeTravelParams.worryFreeBusinessType) {
            2->"为了您的电池安全，建议您选择车无忧服务，" +
                    "${StringUtils2.formatPrice(worryFreeTravelParams.price.toString())}元即可享受电池防护"
            else->"为了您的充电安全，建议选择充电无忧服务，${StringUtils2.formatPrice(worryFreeTravelParams.price.toString())}元即可享受充电防护"
        }

        val btnConfig = worryFreeTravelConfig?.retainBtnConfig

        // Work inside lifecycleScope is cancelled when the activity is destroyed, so a slow URL
        // check on a closing screen ends with no dialog and no exposure event.
        activity.lifecycleScope.launch {
            // 检查图片URL是否有效
            val imageUrl1 = btnConfig?.leftImageUrl?.takeIf { isValidImageUrl(it) } ?: "普通充电"
            // The two checks run one after the other, so with both hosts timing out the dialog can
            // wait about 12 s, 3 s connect plus 3 s read for each.
            val imageUrl2 = btnConfig?.rightImageUrl?.takeIf { isValidImageUrl(it) } ?: "无忧充电"

            // 使用 Builder 模式创建对话框
            val businessType=worryFreeTravelParams.businessType
            val worryFreeBusinessType=worryFreeTravelParams.worryFreeBusinessType
            val builder = WorryFreeTravelDetainmentDialog.Builder(activity,businessType)
            builder.setWorryFreeTravelStyle(
                content = title,
                leftBtn = imageUrl1,
                rightBtn = imageUrl2,
                tip = worryFreeTravelParams.worryFreeTravelContent3,
                businessName = worryFreeTravelParams.worryFreeBusinessName.orEmpty(),
                worryFreeBusinessType = worryFreeBusinessType
            )
            // Only this car variant aligns the content to the start; the travel variant below
            // keeps the builder's default.
            builder.setContentGravity(Gravity.START)
            builder.setLeftClickListener{
                WorryFreeTravelTracker.trackNormalChargeClick(businessType,worryFreeBusinessType)
                onNormalCharge?.invoke()
            }
            builder.setRightClickListener {
                WorryFreeTravelTracker.trackSingleSelectClick(businessType,worryFreeBusinessType)
                onSingleSelect?.invoke()
            }
            // Checking calls onLongTermSelect and tracks the click; unchecking calls no callback,
            // but both directions send the new state to the manager.
            builder.setCheckListener { isChecked ->
                if (isChecked) {
                    onLongTermSelect?.invoke()
                    WorryFreeTravelTracker.trackLongTermSelectClick(businessType,worryFreeBusinessType)
                }
                // Fire-and-forget: the dialog neither waits for nor learns the result of the
                // status update.
                updateLongTermWorryFreeTravel(isChecked)
            }
            // 埋点 - 出行无忧挽留弹窗曝光
            WorryFreeTravelTracker.trackRetainExposure(worryFreeTravelParams.businessType,worryFreeBusinessType)
            // 显示对话框
            builder.show()
        }
    }

    /**
     * 显示出行无忧挽留弹窗
     * @param worryFreeTravelParams 出行无忧参数
     */
    fun showWorryFreeTravelRetainDialog(
        worryFreeTravelParams: WorryFreeTravelParams,
        onSingleSelect: (() -> Unit)?,
        onLongTermSelect: (() -> Unit)?,
        onNormalCharge: (() -> Unit)?
    ) {
        val worryFreeTravelConfig = worryFreeTravelManager.getWorryFreeTravelConfig()
        val activity = ActivityHolder.currentActivity() as? FragmentActivity ?: return

        // Uses worryFreeTravelDateUnit as the hour count, passing "24" as the default to
        // StringUtils2.orDefault, and applies formatPrice to both the price and that count.
        val title = "为了您的充电安全，建议您选择无忧出行服务，${StringUtils2.formatPrice(worryFreeTravelParams.price.toString())}元即可享受${StringUtils2.formatPrice(StringUtils2.orDefault(worryFreeTravelParams.worryFreeTravelDateUnit,"24"))}小时防护"

        val btnConfig = worryFreeTravelConfig?.retainBtnConfig

        // Same flow as the car variant: sequential URL checks, then listeners, exposure tracking
        // and show.
        activity.lifecycleScope.launch {
            // 检查图片URL是否有效
            val imageUrl1 = btnConfig?.leftImageUrl?.takeIf { isValidImageUrl(it) } ?: "普通充电"
            val imageUrl2 = btnConfig?.rightImageUrl?.takeIf { isValidImageUrl(it) } ?: "无忧充电"

            // 使用 Builder 模式创建对话框
            val businessType=worryFreeTravelParams.businessType
            val worryFreeBusinessType=worryFreeTravelParams.worryFreeBusinessType
            val builder = WorryFreeTravelDetainmentDialog.Builder(activity,businessType)
            builder.setWorryFreeTravelStyle(
                content = title,
                leftBtn = imageUrl1,
                rightBtn = imageUrl2,
                tip = worryFreeTravelParams.worryFreeTravelContent3,
                businessName = worryFreeTravelParams.worryFreeBusinessName.orEmpty(),
                worryFreeBusinessType = worryFreeBusinessType
            )

            builder.setLeftClickListener {
                WorryFreeTravelTracker.trackNormalChargeClick(businessType,worryFreeBusinessType)
                onNormalCharge?.invoke()
            }
            builder.setRightClickListener {
                WorryFreeTravelTracker.trackSingleSelectClick(businessType,worryFreeBusinessType)
                onSingleSelect?.invoke()
            }
            // Same toggle rules as the car dialog: only a check calls onLongTermSelect, while each
            // toggle updates the stored long-term status.
            builder.setCheckListener { isChecked ->
                if (isChecked) {
                    onLongTermSelect?.invoke()
                    WorryFreeTravelTracker.trackLongTermSelectClick(businessType,worryFreeBusinessType)
                }
                updateLongTermWorryFreeTravel(isChecked)
            }
            // 埋点 - 出行无忧挽留弹窗曝光
            WorryFreeTravelTracker.trackRetainExposure(businessType,worryFreeBusinessType)
            // 显示对话框
            builder.show()
        }
    }

    /**
     * 显示两轮车出行无忧唤醒弹窗
     * @param worryFreeTravelParams 出行无忧参数
     */
    fun showWorryFreeTravelTwoWheelDetailWakeUpDialog(worryFreeTravelParams: WorryFreeTravelParams, onLongTermSelect: (() -> Unit)?, onCancel: (() -> Unit)?) {
        // No config is read here; price, days and button images all come from the params.
        val activity = ActivityHolder.currentActivity() as? FragmentActivity ?: return
        // 将价格和日期转换为显示格式
        val price = StringUtils2.formatPrice(worryFreeTravelParams.price.toString())
        // A null date unit shows as "0" days in the travel protocol.
        val days = worryFreeTravelParams.worryFreeTravelDateUnit ?: "0"
        activity.lifecycleScope.launch {
            // 获取两轮车专用文案
            val cancelText = worryFreeTravelParams.bikeAwakenLeftUrls?.takeIf { isValidImageUrl(it) } ?: "暂不需要"
            // The fallback here is a label for opening long-term service, not the retain dialog's
            // labels.
            val confirmText = worryFreeTravelParams.bikeAwakenRightUrls?.takeIf { isValidImageUrl(it) } ?: "长期开通并使用"

            // 埋点数据
            val businessType=worryFreeTravelParams.businessType
            val worryFreeBusinessType=worryFreeTravelParams.worryFreeBusinessType
            // Builder 模式构建弹窗
            val builder = WorryFreeTravelWakeUpDialog.Builder(activity, businessType,worryFreeBusinessType).apply {
                setServiceName(worryFreeTravelParams.worryFreeBusinessName)
                // 根据套餐类型展示协议
                when (worryFreeBusinessType) {
                    // Type 1 shows the travel protocol with price and days and records pop type 3.
                    1 -> {
                        showTravelProtocol(price, days)
                        // 更新弹窗计数
                        updateWorryFreePopCount(3)
                    }
                    // Type 2 records pop type 4; pop counts are recorded while the dialog is
                    // built, after the URL checks but before show.
                    2 -> {
                        showCarProtocol(price)
                        updateWorryFreePopCount(4)
                    }
                    // Type 3 shows the safe-charge protocol but records no pop count; any other
                    // type shows no protocol.
                    3 -> showSafeChargeProtocol(price)
                }
                // Each bind call receives either a checked image URL or a fixed label from the
                // fallbacks above.
                bindLeftImageOrText(cancelText)
                bindActionImageOrText(confirmText)
                // Accepting stores long-term as true before calling onLongTermSelect, though the
                // store runs asynchronously and may finish later.
                setActionClickListener {
                    WorryFreeTravelTracker.trackTwoWheelLongTermClick(businessType,worryFreeBusinessType)
                    updateLongTermWorryFreeTravel(true)
                    onLongTermSelect?.invoke()
                }
                // Declining stores long-term as false and then calls onCancel.
                setLeftClickListener {
                    WorryFreeTravelTracker.trackTwoWheelCancelClick(businessType,worryFreeBusinessType)
                    updateLongTermWorryFreeTravel(false)
                    onCancel?.invoke()
                }
            }
            // 埋点 - 两轮车专用弹窗曝光
            WorryFreeTravelTracker.trackTwoWheelExposure(businessType,worryFreeBusinessType)
            // Exposure is tracked just before show, so a cancelled coroutine records neither.
            builder.show()
        }
    }

    /**
     * 显示出行无忧唤醒弹窗
     * @param worryFreeTravelParams 出行无忧参数
     */
    fun showWorryFreeTravelWakeUpDialog(worryFreeTravelParams: WorryFreeTravelParams, onLongTermSelect: (()->Unit)?, onCancel: (()->Unit)?) {
        //只有长期无忧才会弹出来
        if (worryFreeTravelParams.isWorryFreeTravelLongTerm){
            // Reached only for long-term users; if the activity is missing below, this returns
            // without calling onCancel, unlike the non-long-term branch.
            val worryFreeTravelConfig = worryFreeTravelManager.getWorryFreeTravelConfig()
            val activity = ActivityHolder.currentActivity() as? FragmentActivity ?: return
            // Unlike the two-wheel dialog, days and price come from the config, and each defaults
            // to "0" when the config or the field is null.
            val days = worryFreeTravelConfig?.worryFreeTravelDateUnit ?: "0"
            val price = worryFreeTravelConfig?.price?.toString() ?: "0"
            activity.lifecycleScope.launch {
                // 获取唤醒弹窗按钮配置
                val btnConfig = worryFreeTravelConfig?.wakeUpBtnConfig
                // The wake-up dialog has its own button config, separate from retainBtnConfig,
                // with a single-open label as the left fallback.
                val leftImageUrl = btnConfig?.leftImageUrl?.takeIf { isValidImageUrl(it) } ?: "单次开通"
                val rightImageUrl = btnConfig?.rightImageUrl?.takeIf { isValidImageUrl(it) } ?: "长期开通并使用"
                // 埋点所需数据
                val businessType=worryFreeTravelParams.businessType
                val worryFreeBusinessType=worryFreeTravelParams.worryFreeBusinessType
                // Builder 模式构建弹窗
                val builder = WorryFreeTravelWakeUpDialog.Builder(activity, businessType,worryFreeBusinessType).apply {
                    setServiceName(worryFreeTravelParams.worryFreeBusinessName)
                    // 根据套餐类型展示协议
                    when (worryFreeBusinessType) {
                        // Only type 1 uses days; types 2 and 3 show price alone, and no pop count
                        // is recorded in this dialog.
                        1 -> showTravelProtocol(price, days)
                        2 -> showCarProtocol(price)
                        3 -> showSafeChargeProtocol(price)
                    }
                    bindLeftImageOrText(leftImageUrl)
                    bindActionImageOrText(rightImageUrl)
                    setActionClickListener {
                        WorryFreeTravelTracker.trackWakeUpLongTermClick(businessType,worryFreeBusinessType)
                        updateLongTermWorryFreeTravel(true)
                        onLongTermSelect?.invoke()
                    }
                    setLeftClickListener {
                        WorryFreeTravelTracker.trackWakeUpCancelClick(businessType,worryFreeBusinessType)
                        updateLongTermWorryFreeTravel(false)
                        onCancel?.invoke()
                    }
                }
                // 埋点 - 出行无忧唤醒弹窗曝光
                WorryFreeTravelTracker.trackWakeUpExposure(businessType,worryFreeBusinessType)
                // 显示对话框
                builder.show()
            }
        }else{
            // Non-long-term users get onCancel at once, with no dialog and no tracking.
            onCancel?.invoke()
        }
    }

    /**
     * Runs on AppConfig's scope rather than the activity's, so the update continues after the
     * dialog or activity goes away.
     */
    private fun updateLongTermWorryFreeTravel(isLongTerm: Boolean) {
        AppConfig.scope().launch {
            worryFreeTravelManager.updateUserWorryFreeStatus(isLongTerm)
        }
    }

    /**
     * Same fire-and-forget pattern; popType is passed through unchanged, 3 or 4 from the two-wheel
     * dialog.
     */
    private fun updateWorryFreePopCount(popType: Int) {
        AppConfig.scope().launch {
            worryFreeTravelManager.updateInsurancePopCount(popType)
        }
    }
}
