/*
 * Holds a wash station's free and total port counts and its device list.
 */
package unnamed

data class WashStationPortModel(
    val freeCount :Int,
    val totalCount :Int,
    val portList :List<WashDeviceItem>
)
