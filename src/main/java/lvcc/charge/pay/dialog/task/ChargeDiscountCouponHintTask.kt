/*
 * Checks for and issues charging discount coupons for an area, then shows ChargeDiscountTipDialog
 * when the response asks for a popup. fetchData passes the response data, or null on failure, to
 * the callback. shouldShow invokes onCouponIssued whenever coupons were issued, even if no popup
 * follows. createDialogInstance turns the issued coupons into UI models with toUiModels. On close,
 * it marks those coupons read before reporting completion.
 */
package lvcc.charge.pay.dialog.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.CheckAndIssueData
import lvcc.charge.cloud.common.model.IssuedCouponItem
import lvcc.charge.cloud.common.model.custom.ChargeDiscountCouponUiModel
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.dialog.ChargeDiscountTipDialog
import lvcc.charge.pay.repository.PayRepository
import unnamed.ActivityManager
import unnamed.BaseDialogTask
import unnamed.DialogTask
import unnamed.NumberFormatUtils

/**
 * 充电优惠券提示弹窗任务。
 *
 * 执行流程：
 * 1. 请求 `checkAndIssueCoupon`
 * 2. 如果 `issued` 为 true，回调 `onCouponIssued`
 * 3. 根据 `showPopup` 决定是否展示提示弹窗
 * 4. 关闭时按需调用 `readCoupons`，成功后回调 callback
 */
class ChargeDiscountCouponHintTask(
    private val areaId: Int,
    private val onCouponIssued: (() -> Unit)?,
) : BaseDialogTask() {

    private val repository by lazy { PayRepository() }

    override val tipKey: String = "charge_discount_coupon_hint"

    override fun getPriority(): Int {
        return 1
    }

    override fun shouldShow(data: Any?): Boolean {
        val responseData = data as? CheckAndIssueData ?: return false
        // This side effect runs on every shouldShow call that gets issued data, so calling
        // shouldShow twice invokes onCouponIssued twice.
        if (responseData.issued == true) {
            onCouponIssued?.invoke()
        }
        return responseData.showPopup == true
    }

    override fun fetchData(callback: Callback?) {
        taskScope.launch {
            val response = repository.checkAndIssueCoupon(areaId)
            // A null or unsuccessful response yields null, which makes shouldShow return false.
            val data = if (response != null && response.isSuccess) response.data as CheckAndIssueData else null
            callback?.onSuccess(data)
        }
    }

    override fun createDialogInstance(
        context: Context?,
        data: Any?,
        callback: ((DialogTask, Int) -> Unit)?
    ): BaseDialog? {
        val activity: FragmentActivity = when (context) {
            is FragmentActivity -> context
            else -> ActivityManager.topActivity() as FragmentActivity
        }
        val responseData = data as? CheckAndIssueData ?: return null
        val coupons = responseData.issuedCoupons.toUiModels()
        // Only non-null ids are joined: ids "a" and "b" give "a,b". A null list gives null, and
        // all-null ids give "", so both skip readCoupons.
        val couponIds = responseData.issuedCoupons
            ?.mapNotNull { it.couponId }
            ?.joinToString(",")

        return ChargeDiscountTipDialog.Builder(activity).apply {
            bindCoupons(coupons)
            setOnCloseCallback {
                if (!couponIds.isNullOrEmpty()) {
                    // readCoupons runs in taskScope. The callback fires only when it succeeds; on
                    // failure only a toast is shown and the callback is never invoked.
                    taskScope.launch {
                        val response = repository.readCoupons(couponIds)
                        if (response != null && response.isSuccess) {
                            callback?.invoke(this@ChargeDiscountCouponHintTask, 0)
                        } else {
                            // The server message is used when present, otherwise the fixed
                            // fallback text.
                            TipsToast.showToast(response?.message ?: "操作失败")
                        }
                    }
                } else {
                    // With no coupon ids there is nothing to mark read, so the task completes
                    // right away.
                    callback?.invoke(this@ChargeDiscountCouponHintTask, 0)
                }
            }
        }.create()
    }

    override fun createDialog(
        context: Context?,
        callback: ((DialogTask, Int) -> Unit)?
    ): BaseDialog? {
        // Returns null because this task builds its dialog in createDialogInstance.
        return null
    }

    override fun release() {}

    /**
     * A null list maps to an empty list. couponType 1 gets the "折" unit and passes 1 to
     * formatDecimal, and every other type gets "元" and passes 2.
     */
    fun List<IssuedCouponItem>?.toUiModels(): List<ChargeDiscountCouponUiModel> {
        val items = this ?: return emptyList()
        return items.map { item ->
            val typeText = if (item.couponType == 1) "折" else "元"
            // A null couponMoney, or a null formatter result, becomes empty text.
            val moneyText = item.couponMoney?.let {
                NumberFormatUtils.formatDecimal(
                    it.toDouble().toString(),
                    if (item.couponType == 1) 1 else 2,
                    1
                ).orEmpty()
            }.orEmpty()
            val title = buildString {
                append(item.couponName.orEmpty())
                // More than one sheet appends "*n": name "A" with 3 sheets gives "A*3", while a
                // null or 1 sheet count gives just "A".
                if ((item.sheets ?: 0) > 1) {
                    append("*")
                    append(item.sheets)
                }
            }
            ChargeDiscountCouponUiModel(
                moneyText = moneyText,
                typeText = typeText,
                title = title,
                expiryText = item.couponContent.orEmpty()
            )
        }
    }
}
