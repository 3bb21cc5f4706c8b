package unnamed

import android.app.Application
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Hands the application to AppConfig; every other task and most of the app read it there.
 * Also gives every SmartRefreshLayout its pull header and load-more footer (the pages' autoRefresh
 * and paging run through them; the layouts declare none).
 */
class AppContextInitTask(private val application: Application) : BaseInitTask() {
    override fun isMainProcessOnly(): Boolean = false

    override fun run() {
        AppConfig.init(application)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
