/*
 * Holds a time cycle with an optional price and start and end strings, and each instance supplies
 * its own itemType for ItemTypeHolder.
 */
package lvcc.charge.cloud.common.model

import unnamed.ItemTypeHolder

data class CycleData(
    val cycleTime: Long,
    val price: Double? = null,
    val startTime: String,
    val endTime: String,
    override val itemType: Int
):ItemTypeHolder
