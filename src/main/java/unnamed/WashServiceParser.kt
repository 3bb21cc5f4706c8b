package unnamed

import java.util.Locale
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo
import lvcc.charge.cloud.common.model.wash.response.WashEstateResponse

/**
 * Turns the server's wash stations into what the wash screens show: the station cards of the home,
 * nearby and collected lists, the services an estate offers, and whether it is open.
 */
class WashServiceParser {

    fun map(list: List<WashEstateResponse>?): List<AutoWashStationInfo> = list.orEmpty().map { toStationInfo(it) }

    fun parse(list: List<WashEstateResponse>?): MutableList<AutoWashStationInfo> = map(list).toMutableList()

    fun parseStations(list: List<WashEstateResponse>?): MutableList<AutoWashStationInfo> = parse(list)

    fun toStationInfo(estate: WashEstateResponse): AutoWashStationInfo = AutoWashStationInfo(
        deviceId = estate.carWasherEstateId ?: estate.id ?: 0,
        autoWashPileName = estate.estateName ?: estate.name ?: "",
        washFunctionList = parseEstateServices(estate.estateService.orEmpty()),
        washFreeDeviceCount = (estate.freeCount ?: 0).toString(),
        washDeviceTotalCount = (estate.washerAll ?: 0).toString(),
        parkingHintStr = estate.parkingDiscount?.takeIf { it.isNotBlank() } ?: "按停车场实际收费标准收费",
        distance = formatDistance(estate.distance),
        lat = estate.lat ?: 0.0,
        lng = estate.lng ?: 0.0,
        isUse = estate.isOpen == 1,
        cooperationType = estate.cooperationType ?: 0
    )

    /** The estate's services come as one comma-separated string. */
    fun parseEstateServices(services: String): MutableList<String> =
        services.split(',', '，').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()

    /** The status text and whether the estate is open (1) or not (0). */
    fun getStationStatus(estate: WashEstateResponse?): Pair<String, Int> =
        if (estate?.isOpen == 1) "营业中" to 1 else "暂停营业" to 0

    /** The server gives km: 1 km or more stays in km, less shows in metres. */
    private fun formatDistance(km: Double?): String {
        val d = km ?: 0.0
        return if (d >= 1) "${String.format(Locale.US, "%.1f", d)}km" else "${(d * 1000).toInt()}m"
    }
}
