/*
 * Declares event, activity, fragment and page path tracking for modules that record points through
 * ARouter, plus an onDestroy hook.
 */
package lvcc.charge.cloud.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 埋点服务，路由 /burialpoint/service/point（BurialPointService 实现）
 */
interface IBurialPointService : IProvider {

    fun trackEvent(eventKey: String, info: String?)

    /**
     * Each Force variant has the same parameters as its plain counterpart.
     */
    fun trackEventForce(eventKey: String, info: String?)

    fun trackActivity(activityName: Activity)

    fun trackFragment(fragmentPath: String)

    fun trackPagePath(pagePath: String?, lastPagePath: String?)

    fun trackPagePathForce(pagePath: String?, lastPagePath: String?)

    fun onDestroy()
}
