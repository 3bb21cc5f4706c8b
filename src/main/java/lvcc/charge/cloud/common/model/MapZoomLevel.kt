/*
 * Pairs each map zoom level, from 20 down to 3, with a display string for its scale, such as level
 * 15 with "500m".
 */
package lvcc.charge.cloud.common.model

/**
 * Entries run from the closest zoom to the widest; distance is text with a unit, not a number to
 * calculate with.
 */
enum class MapZoomLevel(val level: Int, val distance: String) {
    MAP_ZOOM_LEVEL_20(20, "10m"),
    MAP_ZOOM_LEVEL_19(19, "20m"),
    MAP_ZOOM_LEVEL_18(18, "50m"),
    MAP_ZOOM_LEVEL_17(17, "100m"),
    MAP_ZOOM_LEVEL_16(16, "200m"),
    MAP_ZOOM_LEVEL_15(15, "500m"),
    MAP_ZOOM_LEVEL_14(14, "1km"),
    MAP_ZOOM_LEVEL_13(13, "2km"),
    MAP_ZOOM_LEVEL_12(12, "5km"),
    MAP_ZOOM_LEVEL_11(11, "10km"),
    MAP_ZOOM_LEVEL_10(10, "20km"),
    MAP_ZOOM_LEVEL_9(9, "25km"),
    MAP_ZOOM_LEVEL_8(8, "50km"),
    MAP_ZOOM_LEVEL_7(7, "100km"),
    MAP_ZOOM_LEVEL_6(6, "200km"),
    MAP_ZOOM_LEVEL_5(5, "500km"),
    MAP_ZOOM_LEVEL_4(4, "1000km"),
    MAP_ZOOM_LEVEL_3(3, "2000km");

    /**
     * Returns the same value as the level property.
     */
    fun getStatusLeveL(): Int {
        return level
    }
}
