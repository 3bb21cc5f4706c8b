/*
 * Passes ground lock requests to the IGroundLockService injected from /groundlock/service/lvcc: a
 * config flow for an estate and two ways to open the lock page.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import kotlinx.coroutines.flow.Flow
import lvcc.charge.cloud.common.model.custom.GroundLockConfig
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.service.IGroundLockService
import com.alibaba.android.arouter.launcher.ARouter

object GroundLockServiceProvider {

    @Autowired(name = "/groundlock/service/lvcc")
    lateinit var mGroundLockService: IGroundLockService

    init {
        ARouter.getInstance().inject(this)
    }

    /** 场站的地锁配置（先发 Loading） */
    fun getGroundLockConfig(estateId: String?): Flow<Result<GroundLockConfig>> =
        mGroundLockService.getGroundLockConfig(estateId)

    /** 打开场站的地锁页 */
    fun toGroundLock(estateId: String?) {
        // Opens the page for the estate alone, with portNum -1, an empty simId and isRecommend
        // false, whereas lockGround forwards all four of its values.
        mGroundLockService.openGroundLockPage(estateId, -1, "", false)
    }

    /** 打开地锁页并定位到设备的车位 */
    fun lockGround(estateId: String?, portNum: Int, simId: String, isRecommend: Boolean) {
        mGroundLockService.openGroundLockPage(estateId, portNum, simId, isRecommend)
    }
}
