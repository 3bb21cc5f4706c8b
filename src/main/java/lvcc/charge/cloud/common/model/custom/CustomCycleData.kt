/*
 * Holds a cycle's price with optional cycle time and range; itemType satisfies ItemTypeEntity.
 */
package lvcc.charge.cloud.common.model.custom

import unnamed.ItemTypeEntity

data class CustomCycleData(
    val price: String,
    val cycleTime: String = "",
    val startTimeRange: String = "",
    val endTimeRange: String = "",
    override val itemType: Int
) : ItemTypeEntity
