/*
 * Loading listener installed when the pay way changes: true shows the activity's loading dialog,
 * false hides it.
 */
package lvcc.charge.pay.ui

/** 支付方式加载状态：showLoading 时显示加载，否则隐藏 */
internal class PayWayLoadingAction(private val activity: PayActivity) : (Boolean) -> Unit {
    override fun invoke(showLoading: Boolean) {
        if (showLoading) activity.showLoading(false) else activity.hidingDialog()
    }
}
