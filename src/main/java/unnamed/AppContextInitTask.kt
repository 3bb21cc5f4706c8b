package unnamed

import android.app.Application

/** Hands the application to AppConfig; every other task and most of the app read it there. */
class AppContextInitTask(private val application: Application) : BaseInitTask() {
    override fun isMainProcessOnly(): Boolean = false

    override fun run() {
        AppConfig.init(application)
    }
}
