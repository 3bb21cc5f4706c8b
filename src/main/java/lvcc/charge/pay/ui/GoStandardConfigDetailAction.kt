/*
 * No-argument callback that forwards to the activity's goStandardConfigDetailPage on every
 * invocation.
 */
package lvcc.charge.pay.ui

/**
 * 跳转标准配置详情页
 */
internal class GoStandardConfigDetailAction(
    private val activity: ConfirmPaymentCarChargeActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.goStandardConfigDetailPage()
    }
}
