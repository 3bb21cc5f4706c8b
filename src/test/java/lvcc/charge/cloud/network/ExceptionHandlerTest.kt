/*
 * Checks how ExceptionHandler.handleException turns a thrown failure into the errCode of its
 * result: HTTP errors map by status, and JSON parse errors and connection failures map to their
 * own ERROR codes.
 */
package lvcc.charge.cloud.network

import com.google.gson.JsonParseException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

/** The error mapping every request's error callback rests on: what code a failure reaches the screen with. */
@RunWith(RobolectricTestRunner::class)
class ExceptionHandlerTest {

    /**
     * Builds a retrofit HttpException for a status with an empty body and no media type, so only
     * the status code can decide the mapping.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody(null)))

    @Test
    fun httpStatusesMapToTheirCodesAndUnknownOnesKeepTheStatus() {
        assertEquals(ERROR.NOT_FOUND.code, ExceptionHandler.handleException(http(404)).errCode)
        assertEquals(ERROR.INTERNAL_SERVER_ERROR.code, ExceptionHandler.handleException(http(500)).errCode)
        // No ERROR entry is asserted for 418, so the raw status itself must come back as errCode.
        assertEquals(418, ExceptionHandler.handleException(http(418)).errCode)
    }

    @Test
    fun parseAndConnectionFailuresGetTheirOwnCodes() {
        assertEquals(ERROR.PARSE_ERROR.code, ExceptionHandler.handleException(JsonParseException("bad")).errCode)
        assertEquals(ERROR.NETWORD_ERROR.code, ExceptionHandler.handleException(ConnectException()).errCode)
    }
}
