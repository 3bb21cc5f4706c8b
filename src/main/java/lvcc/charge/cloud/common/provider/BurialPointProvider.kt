package lvcc.charge.cloud.common.provider

import android.app.Activity
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.service.IBurialPointService
import unnamed.ARouter

@Keep
object BurialPointProvider {
    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/burialpoint/service/point")
    lateinit var burialService: IBurialPointService

    fun onPageCollectionEvent(key: String, params: String? = "") {
        // Collection events are dropped in wash mode. Reading the mode first initializes
        // AutoWashServiceProvider and its injection.
        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
            return
        }

        burialService.E1(key, params)
    }

    fun onDestroy() {
        burialService.onDestroy()
    }

    fun trackFragment(fragmentPath: String) {
        burialService.Z1(fragmentPath)
    }

    fun trackActivity(activityName: Activity) {
        burialService.m2(activityName)
    }

    /**
     * Path events are not filtered by business mode.
     */
    fun onPagePathEvent(path: String? = "", title: String? = "") {
        burialService.q1(path, title)
    }

    /**
     * Bypasses the wash-mode check in onPageCollectionEvent.
     */
    fun onPageCollectionForceEvent(eventKey: String, params: String? = "") {
        burialService.F1(eventKey, params)
    }

    fun onPagePathForceEvent(path: String? = "", title: String? = "") {
        burialService.v(path, title)
    }
}
