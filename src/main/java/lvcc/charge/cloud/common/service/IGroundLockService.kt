/*
 * Declares ground lock config loading, the lock page opener and a feature switch;
 * GroundLockServiceProvider forwards the first two.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.flow.Flow
import lvcc.charge.cloud.common.model.custom.GroundLockConfig
import lvcc.charge.cloud.common.model.custom.Result

/**
 * 地锁服务，路由 /groundlock/service/lvcc
 */
interface IGroundLockService : IProvider {
    fun getGroundLockConfig(estateId: String?): Flow<Result<GroundLockConfig>>

    fun openGroundLockPage(estateId: String?, portNum: Int, simId: String, isRecommend: Boolean)

    /**
     * Returned as a Flow rather than a Boolean, so the value is read by collecting.
     */
    fun isGroundLockFeatureEnabled(): Flow<Boolean>
}
