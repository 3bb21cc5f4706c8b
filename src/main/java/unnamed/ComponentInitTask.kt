package unnamed

import com.tencent.smtt.sdk.QbSdk

/** The X5 web view core that the app's web pages run in. */
class ComponentInitTask : BaseTask() {
    override fun run() {
        QbSdk.initX5Environment(AppConfig.getContext(), object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                Logger.i("X5 core init finished")
            }

            override fun onViewInitFinished(isX5: Boolean) {
                Logger.i("X5 view init finished, x5=$isX5")
            }
        })
    }
}
