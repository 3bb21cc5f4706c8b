package unnamed

/**
 * One wash device of a station. outSideStatus is what the port grid shows: 1 free, 2 in use, 3 offline.
 */
data class WashDeviceItem(
    val workStatus: Int,
    val foamLowLevel: Int,
    val outSideStatus: Int,
    val online: Int
)
