/*
 * A startup task that initialises the ad service when run.
 */
package unnamed

import lvcc.charge.cloud.common.provider.AdServiceProvider

/** The ad SDK. */
class SdkInitTask : BaseTask() {
    override fun run() {
        // All the work of this task is this one call.
        AdServiceProvider.initAD()
    }
}
