package lvcc.charge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import java.time.Duration

/** What the user sees: the texts of the shown views of every window, and a PNG of each window. */
object Screens {
    /** Starts the backend stand-in once and points the app's base-URL setting at it (before the app starts). */
    fun startServer() {
        if (System.getProperty("lvcc.api.base") == null) System.setProperty("lvcc.api.base", StandInServer.start())
    }

    /** Lets posted work and delays of up to [seconds] run on the main looper. */
    fun idle(seconds: Long = 2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** The root views of all windows, the top one last. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }
    }

    /** The texts of the shown text views of every window, in window and tree order. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** The shown text view reading [text], top window first; with [row], the list row holding it (what a tap hits). */
    fun view(text: String, row: Boolean = false): View {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = windows().reversed().firstNotNullOf { find(it) }
        while (row && view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** Draws each window into target/screens/<name>-<n>.png and returns the files. */
    fun shoot(name: String): List<File> = windows().mapIndexedNotNull { i, root ->
        if (root.width <= 0 || root.height <= 0) return@mapIndexedNotNull null
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name-$i.png").also { f ->
            f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
