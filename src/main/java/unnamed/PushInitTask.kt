/*
 * A startup task that sets up push, calling preInit before initPush with the app context.
 */
package unnamed

import lvcc.charge.cloud.push.PushHelper

class PushInitTask: BaseTask() {
    override fun run() {
        with(PushHelper) {
            preInit(AppConfig.getContext())
            initPush(AppConfig.getContext())
        }
    }
}
