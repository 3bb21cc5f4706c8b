/*
 * A no-argument callback that calls the activity's getPlatformConfig when invoked.
 */
package lvcc.charge.pay.ui

internal class GetPlatformConfigAction(private val activity: ReChargeCenterActivity) : () -> Unit {
    override fun invoke() {
        activity.getPlatformConfig()
    }
}
