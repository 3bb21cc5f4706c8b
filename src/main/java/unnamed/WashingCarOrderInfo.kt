/*
 * Car wash order record; every field has a default, so it can be built empty, and only isSelected
 * can change after creation.
 */
package unnamed

data class WashingCarOrderInfo(
    val washOrderId: String? = null,
    val licenseNum: String? = null,
    val washingTotalTime: Long = 0L,
    var isSelected: Boolean = false,
    val maxWorkTimeHint: String="",
    val washingStationName: String? = null,
    val washCarPrePrice: String? = null,
    val washingStartTime: String? = null,
    val maxWorkTime: Int = 0
)
