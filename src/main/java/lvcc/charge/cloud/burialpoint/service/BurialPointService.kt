/*
 * Records tracking events and uploads them to the backend in the main process, caching failed
 * uploads for later resends. `init` sets the user, device and channel on `BurialPointManager` and
 * starts an IO coroutine loop. Each pass of the loop resends cached entries stamped with today's
 * date, waits three seconds, then posts the next pending event. Forced events skip the loop: they
 * are posted at once in the current `FragmentActivity`'s `lifecycleScope`. A failed upload is
 * saved to `BurialPointCache` with today's date, and failed resends of cached entries pass through
 * one retry counter shared by the whole service.
 */
package lvcc.charge.cloud.burialpoint.service

import android.app.Activity
import android.content.Context
import android.os.Process
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.manager.BurialPointManager
import lvcc.charge.cloud.common.model.BaseBurialPointEntity
import lvcc.charge.cloud.common.model.BurialPageCollectionEvent
import lvcc.charge.cloud.common.model.BurialPagePathEvent
import lvcc.charge.cloud.common.service.IBurialPointService
import lvcc.charge.cloud.network.flow.requestFlowCatching
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.ActivityHolder
import unnamed.AppChannel
import unnamed.AppConfig
import unnamed.BurialPointCache
import unnamed.Logger
import unnamed.PageTracker
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.TimeUtils

@Route(path = "/burialpoint/service/point")
class BurialPointService : IBurialPointService {
    /**
     * 日志tag
     */
    private val tag = "BurialPointService"

    /**
     * Pause in milliseconds between loop passes; it is converted to `Long` for `delay`.
     */
    private val interval = 3000

    /**
     * One counter for the whole service, not one per entity; it is only changed inside
     * `synchronized` in `retryCacheEntity`.
     */
    private var retryCount = 0

    /**
     * Holds the scope of the running upload loop and is null when no loop has been started or
     * after `onDestroy`; `isJobActive` reads its `isActive`.
     */
    private var job: CoroutineScope? = null

    /**
     * Collector for loop uploads; a response whose `isFailed()` is true puts the entity back in
     * the cache with the default context, while a null response is only logged.
     */
    private class PostResultCallback(
        private val service: BurialPointService,
        private val entity: BaseBurialPointEntity
    ) : FlowCollector<BaseResponse<Any>?> {

        override suspend fun emit(value: BaseResponse<Any>?) {
            Logger.log("埋点上报结果--$value", tag = service.tag)
            if (value?.isFailed() == true) {
                service.saveEntity(entity = entity)
            }
        }
    }

    /**
     * Collector for forced uploads; it is like `PostResultCallback` but saves failures using the
     * launching activity as the context.
     */
    private class ForcePostCallback(
        private val service: BurialPointService,
        private val activity: Activity,
        private val entity: BaseBurialPointEntity
    ) : FlowCollector<BaseResponse<Any>?> {

        override suspend fun emit(value: BaseResponse<Any>?) {
            Logger.log("埋点强制上报结果--$value", tag = service.tag)
            if (value?.isFailed() == true) {
                service.saveEntity(activity, entity)
            }
        }
    }

    /**
     * Collector for resends of cached entries; failures go through `retryCacheEntity`, so repeated
     * failures are capped by the shared counter instead of always being saved.
     */
    private class CachedForcePostCallback(
        private val service: BurialPointService,
        private val activity: Activity,
        private val entity: BaseBurialPointEntity
    ) : FlowCollector<BaseResponse<Any>?> {

        override suspend fun emit(value: BaseResponse<Any>?) {
            Logger.log("埋点强制上报结果--$value", tag = service.tag)
            if (value?.isFailed() == true) {
                Logger.log("埋点强制上报失败，结果--$value", tag = service.tag)
                service.retryCacheEntity(activity, entity)
            } else {
                Logger.log("埋点强制上报成功，结果--$value", tag = service.tag)
            }
        }
    }

    override fun init(context: Context?) {
        Logger.log("任务未启动，执行初始化", tag = tag)
        // Outside the main process, or with a null context, nothing is configured and no loop
        // starts; only the log line above runs.
        if (context != null && isMainProcess(context)) {

            BurialPointManager.getInstance()
                .setUserId(AppConfig.userId().toString())
            BurialPointManager.getInstance()
                .setDeviceId(
                    "ACME-A-PH_" + ScreenUtils.deviceInfo(AppConfig.context()) + "_" + AppConfig.versionName()
                )

            BurialPointManager.getInstance().setChannel(AppChannel.channel())

            Logger.log("埋点上报===" + AppChannel.channel())

            // Calling `init` again while the loop is active does not restart it, because
            // `startTaskIfMainProcess` checks `isJobActive`.
            startTaskIfMainProcess(context)
        }
    }

    /**
     * 强制上报采集事件
     */
    override fun trackEventForce(eventKey: String, info: String?) {
        if (StringUtils2.isValid(eventKey)) {
            // 若协程未启动则先初始化
            if (!isJobActive()) {
                init(AppConfig.context())
            }
            val point = BurialPageCollectionEvent(eventKey, info)
            BurialPointManager.getInstance().sendForceCollectionEvent(point)
            // Only one forced pending event is taken per call, and it goes out right away instead
            // of waiting for the loop.
            postPointInfoForce()
        }
    }

    override fun trackEvent(eventKey: String, info: String?) {
        if (StringUtils2.isValid(eventKey)) {
            // 若协程未启动则先初始化
            if (!isJobActive()) {
                init(AppConfig.context())
            }
            val point = BurialPageCollectionEvent(eventKey, info)
            // The event is queued in the manager; the loop posts it later, at most one per
            // three-second pass.
            BurialPointManager.getInstance().sendCollectionEvent(point)
        }
    }

    override fun trackActivity(activityName: Activity) {
        PageTracker.onActivity(activityName)
    }

    override fun trackFragment(fragmentPath: String) {
        PageTracker.onFragment(fragmentPath)
    }

    override fun trackPagePathForce(pagePath: String?, lastPagePath: String?) {
        // 若协程未启动则先初始化
        if (!isJobActive()) {
            init(AppConfig.context())
        }
        if (pagePath.isNullOrEmpty()) {
            return
        }
        BurialPointManager.getInstance()
            .sendForcePathEvent(BurialPagePathEvent(pagePath, lastPagePath))
        postPointInfoForce()
    }

    override fun trackPagePath(pagePath: String?, lastPagePath: String?) {
        // 若协程未启动则先初始化
        if (!isJobActive()) {
            init(AppConfig.context())
        }
        BurialPointManager.getInstance()
            .sendPathEvent(BurialPagePathEvent(pagePath, lastPagePath))
    }

    /**
     * 应用关闭时取消上报任务
     */
    override fun onDestroy() {
        // Cancelling the scope makes the loop's `delay` throw, which the loop's catch block logs.
        job?.let { job?.cancel() }
        job = null

        Logger.log("上报线程销毁--onDestroy", tag = tag)
    }

    /**
     * 判断协程是否仍在活跃
     */
    private fun isJobActive(): Boolean {
        return job?.run {
            isActive
        } ?: false
    }

    /**
     * 判断当前是否为应用主进程
     */
    private fun isMainProcess(context: Context): Boolean {
        return StringUtils2.processName(
            context,
            Process.myPid()
        ) == context.packageName
    }

    /**
     * 启动定时上报任务
     */
    private fun startBurialPointTask() {
        // Any earlier loop is cancelled first, so at most one loop scope is held in `job`.
        if (job != null) {
            job?.let { job?.cancel() }
            job = null
        }
        val scope = CoroutineScope(Dispatchers.IO)
        job = scope
        scope.launch {
            // The first pending event is posted at once, before the first cached resend and the
            // first wait.
            try {
                postPointInfo()
                while (true) {
                    reportCachedPoints()
                    delay(interval.toLong())
                    postPointInfo()
                }
            } catch (e: Exception) {
                Logger.log("定时上报任务异常被取消--" + e.message, tag = tag)
                scope.cancel()
            }
        }
    }

    /**
     * 若协程未启动且处于应用主进程则启动协程
     */
    private fun startTaskIfMainProcess(context: Context) {
        if (isMainProcess(context) && !isJobActive()) {
            Logger.log("协程启动函数", tag = tag)
            startBurialPointTask()
        }
    }

    /**
     * 上报缓存数据
     */
    @Throws(FileNotFoundException::class)
    private fun reportCachedPoints() {
        // 读取未上报的缓存数据
        val cachedEntities = BurialPointCache.load(AppConfig.context())
        if (cachedEntities.isEmpty()) return
        Logger.log("读取到缓存埋点数据-----$cachedEntities", tag = tag)
        // 筛选出过期数据
        val outdatedEntities = mutableListOf<BaseBurialPointEntity>()
        for (entity in cachedEntities) {
            // Entries are judged by the `yyyy-MM-dd` stamp that `saveEntity` writes. For example,
            // an entry saved yesterday is left out of this send.
            if (!TimeUtils.isToday(entity.updateDate)) {
                outdatedEntities.add(entity)
            }
        }
        Logger.log("缓存过期数据-----$outdatedEntities", tag = tag)
        if (outdatedEntities.isNotEmpty()) {
            cachedEntities.removeAll(outdatedEntities)
        }
        Logger.log("上报缓存数据: $cachedEntities", tag = tag)
        // 上报缓存的数据
        postCachedPoints(entities = cachedEntities)
    }

    /**
     * 上报缓存数据
     */
    private fun postCachedPoints(entities: MutableList<BaseBurialPointEntity>) {
        if (entities.isEmpty()) return
        val activity = ActivityHolder.currentActivity()
        // Resends need a `FragmentActivity` on screen; with none, nothing is sent on this pass.
        // Each launch is tied to that activity's lifecycle.
        if (activity is FragmentActivity) {
            for (entity in entities) {
                activity.lifecycleScope.launch {
                    val flow = requestFlowCatching(
                        { code, msg ->
                            Logger.log("埋点强制上报异常--$code--$msg", tag = tag)
                            // The error lambda and a failed response both route through the retry
                            // counter, so either one counts as one failure.
                            retryCacheEntity(activity, entity)
                        },
                        { ApiManager.burialApi().postPoint(entity) },
                        null
                    )
                    flow.collect(
                        CachedForcePostCallback(
                            this@BurialPointService,
                            activity,
                            entity
                        )
                    )
                }
            }
        }
    }

    /**
     * 保存实体
     */
    private fun saveEntity(
        context: Context? = AppConfig.context(),
        entity: BaseBurialPointEntity
    ) {
        // This date stamp is what `reportCachedPoints` compares with today to drop stale entries.
        entity.updateDate = TimeUtils.formatNow("yyyy-MM-dd")
        // Callers that rely on the default need `AppConfig.context()` to be non-null; a null
        // context throws here.
        BurialPointCache.save(context!!, entity)
    }

    /**
     * 失败次数未超过3次时缓存实体，否则重置计数
     */
    private fun retryCacheEntity(
        context: Context,
        entity: BaseBurialPointEntity
    ) {
        synchronized(this@BurialPointService) {
            // Example: failures one to three save the entity, the fourth resets the count to 0 and
            // drops the entity, and the fifth counts as one again and saves.
            retryCount++
            if (retryCount <= 3) {
                saveEntity(context, entity)
            } else {
                retryCount = 0
            }
        }
    }

    /**
     * 上报point信息
     */
    private suspend fun postPointInfo() {
        if (!BurialPointManager.getInstance().hasPending()) return
        val entity = BurialPointManager.nextEntity()
        Logger.log("埋点上报数据===$entity", tag = tag)
        // The event is marked as posted before the request finishes, so a failed upload is not
        // retried from the queue; the cached copy is its only way back.
        BurialPointManager.getInstance().markPosted()
        val flow = requestFlowCatching(
            { code, msg ->
                Logger.log("埋点上报异常--$code--$msg", tag = tag)
                saveEntity(entity = entity)
            },
            { ApiManager.burialApi().postPoint(entity) },
            null
        )
        // `collect` suspends the loop until this upload has produced its result, so uploads from
        // the loop never overlap.
        flow.collect(PostResultCallback(this@BurialPointService, entity))
    }

    /**
     * 强制上报待提交的数据，上报失败时缓存
     */
    private fun postPointInfoForce() {
        // 已没有待提交的打点事件
        if (!BurialPointManager.getInstance().hasForcePending()) return
        val entity = BurialPointManager.nextForceEntity()
        Logger.log("强制上报数据：$entity", tag = tag)
        // As in `postPointInfo`, the event is marked before sending. If no `FragmentActivity` is
        // current, the event is taken but neither sent nor cached.
        BurialPointManager.getInstance().markForcePosted()
        val activity = ActivityHolder.currentActivity()
        if (activity is FragmentActivity) {
            activity.lifecycleScope.launch {
                val flow = requestFlowCatching(
                    { code, msg ->
                        Logger.log("埋点强制上报异常--$code--$msg", tag = tag)
                        saveEntity(entity = entity)
                    },
                    { ApiManager.burialApi().postPoint(entity) },
                    null
                )
                flow.collect(ForcePostCallback(this@BurialPointService, activity, entity))
            }
        }
    }

}
