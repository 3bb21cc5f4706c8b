/*
 * Writes non-null start-task messages to Logger under the "StartTask" tag.
 */
package unnamed

object StartTaskLogger {

    var enabled = AppConfig.isDebugMode()

    @JvmStatic
    fun logStartTask(content: String?) {
        content ?: return
        Logger.i(content, tag = "StartTask")
    }
}
