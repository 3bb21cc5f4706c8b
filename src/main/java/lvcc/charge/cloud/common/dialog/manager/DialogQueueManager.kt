/*
 * Runs queued DialogHost tasks one at a time. Each task is loaded, its dialog is shown on the main
 * thread, and the next task only loads once that dialog has finished. A task that fails to load,
 * or is no longer loaded at show time, is skipped. Reaching the end of the queue clears every
 * host.
 */
package lvcc.charge.cloud.common.dialog.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import unnamed.DialogHost

/**
 * 弹窗队列：按加入顺序逐项加载，加载成功的项弹出它的弹窗，这一个结束（回调或关闭）后才轮到下一项。
 */
class DialogQueueManager(private val context: Context) {

    private val tasks = mutableListOf<DialogHost>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at -1 so that the first next() lands on index 0.
     */
    private var index = -1

    fun addTask(task: DialogHost) {
        tasks.add(task)
    }

    fun start() {
        index = -1
        next()
    }

    private fun next() {
        index++
        val host = tasks.getOrNull(index)
        if (host == null) {
            // Past the last task, every host is cleared, but the list still holds them, so calling
            // start() again runs the same hosts once more.
            tasks.forEach { it.clear() }
            return
        }
        host.load(context, object : DialogHost.Callback {
            override fun onLoaded(host: DialogHost) {
                mainHandler.post { show(host) }
            }

            override fun onError(message: String?) {
                mainHandler.post { next() }
            }
        })
    }

    private fun show(host: DialogHost) {
        // A finishing or destroyed activity stops the queue here, and no later task runs.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        if (!host.isLoaded(context)) {
            next()
            return
        }
        // The callback and the dismiss listener can both fire. This flag makes sure onFinish and
        // next() run only once, so the queue does not skip a task.
        var finished = false
        val finish = {
            if (!finished) {
                finished = true
                host.onFinish()
                next()
            }
        }
        val dialog = host.createDialog(context) { _, _ -> finish() }
        dialog?.addOnDismissListener { finish() }
        dialog?.show()
    }
}
