package unnamed

import lvcc.charge.cloud.common.provider.MapServiceProvider

/** The map and location service's SDK. */
class ServiceInitTask : BaseTask() {
    override fun run() {
        MapServiceProvider.setDefaultMapType()
    }
}
