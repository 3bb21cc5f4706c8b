/*
 * Count callback that writes each received count to the info log.
 */
package lvcc.charge.cloud.common.view

import unnamed.Logger

object SdkPopAdFeedTickLogger : (Int) -> Unit {

    override fun invoke(count: Int) {
        Logger.info("当时计数：$count")
    }
}
