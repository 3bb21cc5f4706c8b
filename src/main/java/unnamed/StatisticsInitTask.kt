package unnamed

import com.umeng.analytics.MobclickAgent

/** Umeng statistics: pages are counted automatically. */
class StatisticsInitTask : BaseTask() {
    override fun run() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
}
