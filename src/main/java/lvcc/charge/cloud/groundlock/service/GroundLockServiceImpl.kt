/*
 * Exposes ground-lock features as a routed service. Config lookup, the feature flag and lock
 * lowering are cold flows over a lazily created GroundLockRepository, and opening the page goes
 * through ARouter with extras. No repository call runs until a flow is collected, and each
 * collection calls the repository again.
 */
package lvcc.charge.cloud.groundlock.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import lvcc.charge.cloud.common.model.custom.GroundLockConfig
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.service.IGroundLockService
import lvcc.charge.cloud.groundlock.repository.GroundLockRepository
import com.alibaba.android.arouter.launcher.ARouter

/**
 *description: 地锁服务
 *
 */
@Route(path = "/groundlock/service/lvcc")
class GroundLockServiceImpl : IGroundLockService {

    private val groundLockRepository: GroundLockRepository by lazy {
        GroundLockRepository()
    }

    /**
     * Nothing is set up here; the repository is built on first use instead.
     */
    override fun init(context: Context?) {

    }

    /**
     * Emits Loading, then the repository's result. An exception from the repository is not caught
     * here, so it reaches the collector.
     */
    override fun getGroundLockConfig(estateId: String?): Flow<Result<GroundLockConfig>> = flow {
        emit(Result.Loading)
        emit(groundLockRepository.queryGroundLockConfig(estateId))
    }

    override fun openGroundLockPage(
        estateId: String?,
        portNum: Int,
        simId: String,
        isRecommend: Boolean
    ) {
        // These extra keys must match the ones the target page reads. estateId may be null and is
        // passed on as it is.
        ARouter.getInstance().build("/groundlock/activity/lvcc")
            .withBoolean("isRecommend",isRecommend)
            .withString("estateId", estateId)
            .withInt("portNum", portNum)
            .withString("simId",simId).navigation()
    }

    /**
     * Any exception thrown while reading the flag becomes false, so collectors see the feature as
     * disabled rather than an error.
     */
    override fun isGroundLockFeatureEnabled(): Flow<Boolean> = flow {
        emit(groundLockRepository.isGroundLockFeatureEnabled())
    }.catch {
        emit(false)
    }

    /**
     * A Success is rewrapped with the same data, and any other result passes through unchanged.
     * onStart emits Loading before the repository is called, so collectors always see Loading
     * first.
     */
    fun lowerLock(lockNo: String?): Flow<Result<String>> = flow<Result<String>> {
        val result = groundLockRepository.lowerLock(lockNo)
        when (result) {
            is Result.Success -> {
                emit(Result.Success(result.data))
            }
            else -> {
                emit(result)
            }
        }
    }.onStart {
        emit(Result.Loading)
    }
}
