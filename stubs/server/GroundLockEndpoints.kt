package server

/**
 * Stands for: the backend's parking ground-lock endpoints (LvccGroundLockActivity, GroundLockServiceImpl).
 * Estate "1001" has three locks: "GL-01" free (lowers), "GL-02" free but its lowering never
 * completes (the app gives up after its polls), "GL-03" occupied. Any other estate has no locks.
 * Lowered locks are kept in [StandInServer.state] under [LOWERED].
 */
object GroundLockEndpoints : EndpointGroup {
    const val LOWERED = "groundLock.lowered"
    const val ESTATE = "1001"
    const val LOCK_OK = "GL-01"
    const val LOCK_STUCK = "GL-02"
    const val LOCK_OCCUPIED = "GL-03"

    private val locks = listOf(
        mapOf("simId" to "SIM1001", "lockNo" to LOCK_OK, "lockStatus" to 1, "portNum" to 1, "priceStandardId" to 7, "lockName" to "A区01车位"),
        mapOf("simId" to "SIM1001", "lockNo" to LOCK_STUCK, "lockStatus" to 1, "portNum" to 2, "priceStandardId" to 7, "lockName" to "A区02车位"),
        mapOf("simId" to "SIM1001", "lockNo" to LOCK_OCCUPIED, "lockStatus" to 2, "portNum" to 3, "priceStandardId" to -1, "lockName" to "A区03车位"),
    )

    @Suppress("UNCHECKED_CAST")
    private fun lowered(server: StandInServer): MutableSet<String> =
        server.state.getOrPut(LOWERED) { java.util.Collections.synchronizedSet(mutableSetOf<String>()) } as MutableSet<String>

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/groundLock/isEnabled") { mapOf("enabled" to true) }
        server.handle("/appBaseApi/groundLock/list") { request ->
            if (request.param("estateId") == ESTATE) locks else emptyList<Any>()
        }
        server.handle("/appBaseApi/groundLock/lowerLock") { request ->
            val lockNo = request.param("lockNo")
            val lock = locks.firstOrNull { it["lockNo"] == lockNo }
            when {
                lock == null -> StandInServer.fail(1401, "地锁不存在")
                lock["lockStatus"] != 1 -> StandInServer.fail(1402, "车位已被占用，请更换其他车位")
                else -> {
                    if (lockNo != LOCK_STUCK) lowered(server).add(lockNo!!)
                    null
                }
            }
        }
        server.handle("/appBaseApi/groundLock/lowerLockResult") { request ->
            val lockNo = request.param("lockNo")
            mapOf("lockNo" to lockNo, "result" to if (lockNo != null && lockNo in lowered(server)) 1 else 0)
        }
    }
}
