/*
 * Copies plain text to the system clipboard through a ClipboardManager looked up once from the
 * given Context.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 处理复制 与剪切板相关
 */
class ClipboardHelper(private val context: Context) {

    private val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copyText(text: String?) {
        val clipData = ClipData.newPlainText("text", text)
        // Setting the primary clip replaces whatever the clipboard held before.
        clipboardManager.setPrimaryClip(clipData)
    }

}
