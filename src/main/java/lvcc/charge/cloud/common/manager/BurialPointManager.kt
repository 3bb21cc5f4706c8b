/*
 * A singleton buffer for analytics events with two batches: normal events collect in one entity
 * and forced events in another. Each entity keeps separate lists for path events and collection
 * events. A sender takes a batch through nextEntity or nextForceEntity, which stamp it with the
 * device, user and channel, and then calls markPosted or markForcePosted so that later events go
 * into a fresh batch. All access to the entities locks the manager instance, which is the same
 * monitor the companion's synchronized blocks use.
 */
package lvcc.charge.cloud.common.manager

import lvcc.charge.cloud.common.model.BaseBurialPointEntity
import lvcc.charge.cloud.common.model.BurialPageCollectionEvent
import lvcc.charge.cloud.common.model.BurialPagePathEvent

/**
 * 收集埋点事件：普通事件攒在待上报实体里，由上报任务定时取走；强制事件放在另一个实体，立即上报。
 * 取走的实体带上用户、设备和渠道。
 */
class BurialPointManager private constructor() {
    /**
     * These stay empty until their setters run, so a batch stamped before then carries empty
     * values.
     */
    private var userId = ""
    private var deviceId = ""
    private var channel = ""

    private var entity = BaseBurialPointEntity()
    private var forceEntity = BaseBurialPointEntity()

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun setChannel(channel: String) {
        this.channel = channel
    }

    @Synchronized
    fun sendCollectionEvent(event: BurialPageCollectionEvent) {
        entity.chooseEvent.add(event)
    }

    @Synchronized
    fun sendPathEvent(event: BurialPagePathEvent) {
        entity.actions.add(event)
    }

    @Synchronized
    fun sendForceCollectionEvent(event: BurialPageCollectionEvent) {
        forceEntity.chooseEvent.add(event)
    }

    @Synchronized
    fun sendForcePathEvent(event: BurialPagePathEvent) {
        forceEntity.actions.add(event)
    }

    /**
     * True when either list of the normal batch holds any event.
     */
    @Synchronized
    fun hasPending(): Boolean = entity.actions.isNotEmpty() || entity.chooseEvent.isNotEmpty()

    @Synchronized
    fun hasForcePending(): Boolean = forceEntity.actions.isNotEmpty() || forceEntity.chooseEvent.isNotEmpty()

    /**
     * 当前实体已交给上报，之后的事件进新实体。
     */
    @Synchronized
    fun markPosted() {
        entity = BaseBurialPointEntity()
    }

    @Synchronized
    fun markForcePosted() {
        forceEntity = BaseBurialPointEntity()
    }

    /**
     * Writes into the entity and returns the same object. Stamping it again overwrites the same
     * three values.
     */
    private fun stamp(target: BaseBurialPointEntity): BaseBurialPointEntity {
        target.uuid = deviceId
        target.suid = userId
        target.common.ch = channel
        return target
    }

    companion object {
        /**
         * A lazily created single instance behind the private constructor. getInstance and the
         * companion functions all share it.
         */
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BurialPointManager() }

        @JvmStatic
        fun getInstance(): BurialPointManager = manager

        /**
         * Returns the live entity, not a copy, so events added before markPosted still show up in
         * the object that was handed out.
         */
        fun nextEntity(): BaseBurialPointEntity = synchronized(manager) { manager.stamp(manager.entity) }

        fun nextForceEntity(): BaseBurialPointEntity = synchronized(manager) { manager.stamp(manager.forceEntity) }
    }
}
