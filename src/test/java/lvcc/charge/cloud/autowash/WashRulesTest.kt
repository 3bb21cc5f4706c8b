/*
 * Checks three car-wash mapping rules by feeding Gson-built response lists, parsed from JSON
 * literals, straight into the mappers with no Android or network involved. WashServiceParser turns
 * estate responses into station cards. WashingMapper turns running-order responses into a header
 * plus an order list. The yuanToFen and fen2yuan string extensions convert amounts. The tests
 * share only the Gson instance and can run in any order.
 */
package lvcc.charge.cloud.autowash

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.autowash.mapper.WashingMapper
import lvcc.charge.cloud.common.model.wash.response.WashEstateResponse
import lvcc.charge.cloud.common.model.wash.response.WashingResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.WashServiceParser
import unnamed.fen2yuan
import unnamed.yuanToFen

/** The car-wash part's rules: station cards, running orders and amounts. */
class WashRulesTest {

    private val gson = Gson()

    /**
     * The anonymous TypeToken subclass keeps the List element type at runtime; without it Gson
     * would fill the list with maps instead of WashEstateResponse objects.
     */
    private fun estates(json: String): List<WashEstateResponse> =
        gson.fromJson(json, object : TypeToken<List<WashEstateResponse>>() {}.type)

    @Test
    fun stationCardsShowNameCountsServicesAndDistance() {
        // The second estate uses "id" and "name" instead of carWasherEstateId and estateName and
        // omits counts and services, so its card shows what the parser falls back to.
        val list = WashServiceParser().parse(estates(
            """[{"carWasherEstateId":101,"estateName":"东区站","freeCount":2,"washerAll":4,"distance":0.8,
                "estateService":"高压水洗,泡沫， 吸尘","isOpen":1,"reductionType":0,"lat":30.1,"lng":120.2},
               {"id":7,"name":"西区站","distance":2.44,"isOpen":0,"reductionType":0}]"""))
        assertEquals(2, list.size)
        with(list[0]) {
            assertEquals(101, deviceId)
            assertEquals("东区站", autoWashPileName)
            assertEquals("2", washFreeDeviceCount)
            assertEquals("4", washDeviceTotalCount)
            // Worked values: a distance of 0.8 is shown in metres as "800m", while 2.44 on the
            // second card becomes "2.4km".
            assertEquals("800m", distance)
            // The service string mixes an ASCII comma, a full-width comma and a space, yet yields
            // three clean names, so the parser splits on both commas and trims.
            assertEquals(listOf("高压水洗", "泡沫", "吸尘"), washFunctionList)
            assertTrue(isUse)
        }
        with(list[1]) {
            assertEquals(7, deviceId)
            assertEquals("西区站", autoWashPileName)
            assertEquals("2.4km", distance)
            // A missing freeCount is shown as "0", not as an empty or null string.
            assertEquals("0", washFreeDeviceCount)
            assertFalse(isUse)
            assertEquals("按停车场实际收费标准收费", parkingHintStr)
        }
    }

    @Test
    fun runningOrdersSelectTheFirstAndFillTheHeader() {
        val responses: List<WashingResponse> = gson.fromJson(
            """[{"orderNum":"A1","licenseNum":"浙A1","estateName":"东区站","inTime":"09:30","paymentPrice":20.00,"washDuration":15},
               {"orderNum":"A2","licenseNum":"浙A2","estateName":"西区站","inTime":"10:00","paymentPrice":10,"washDuration":0}]""",
            object : TypeToken<List<WashingResponse>>() {}.type)
        // The first response is marked selected, and its orderNum, estateName and licenseNum fill
        // the header fields.
        val info = WashingMapper().map(responses)
        assertEquals(2, info.orders.size)
        assertEquals("A1", info.washOrderId)
        assertEquals("东区站", info.washingStationName)
        assertEquals("浙A1", info.licenseNum)
        assertTrue(info.orders[0].isSelected)
        assertFalse(info.orders[1].isSelected)
        // A washDuration of 0 leaves the time hint empty.
        assertEquals("", info.orders[1].maxWorkTimeHint)
        // A null list maps to an empty order list instead of throwing.
        assertTrue(WashingMapper().map(null).orders.isEmpty())
    }

    @Test
    fun prePaidAmountsShowAsMoney() {
        assertEquals("20", "20.00".yuanToFen())
        assertEquals("20.00", "20.00".yuanToFen().fen2yuan())
        assertEquals("0", null.yuanToFen())
        // "0.5" makes the round trip as "0.50", so fen2yuan pads to two decimals.
        assertEquals("0.50", "0.5".yuanToFen().fen2yuan())
    }
}
