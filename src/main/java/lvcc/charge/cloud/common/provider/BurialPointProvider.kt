/*
 * Process-wide facade for event and page tracking, forwarding each call to an IBurialPointService
 * that ARouter injects when the object is first touched. Only onPageCollectionEvent is gated: it
 * is skipped while the wash business model is active. The force variants and the path event always
 * reach the service.
 */
package lvcc.charge.cloud.common.provider

import android.app.Activity
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.service.IBurialPointService
import com.alibaba.android.arouter.launcher.ARouter

@Keep
object BurialPointProvider {
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * The route name must match the one in the syringe below.
     */
    @Autowired(name = "/burialpoint/service/point")
    lateinit var burialService: IBurialPointService

    fun onPageCollectionEvent(key: String, params: String? = "") {
        // Reading the model type first touches AutoWashServiceProvider, which runs that object's
        // own injection. The value itself comes from WashBusinessTypeStore.
        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
            return
        }

        burialService.trackEvent(key, params)
    }

    fun onDestroy() {
        burialService.onDestroy()
    }

    fun trackFragment(fragmentPath: String) {
        burialService.trackFragment(fragmentPath)
    }

    fun trackActivity(activityName: Activity) {
        burialService.trackActivity(activityName)
    }

    fun onPagePathEvent(path: String? = "", title: String? = "") {
        burialService.trackPagePath(path, title)
    }

    /**
     * No model-type check, so events are sent in wash mode too.
     */
    fun onPageCollectionForceEvent(eventKey: String, params: String? = "") {
        burialService.trackEventForce(eventKey, params)
    }

    fun onPagePathForceEvent(path: String? = "", title: String? = "") {
        burialService.trackPagePathForce(path, title)
    }
}
