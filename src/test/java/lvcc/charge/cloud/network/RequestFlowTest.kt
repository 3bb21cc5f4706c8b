/*
 * Runs requestFlow and requestFlowCatching against StandInServer through APIs made by ApiManager.
 * A known endpoint must yield its data with no error callback, and an unknown one must yield null
 * and call back with NOT_FOUND. requestFlow returns the value directly, while requestFlowCatching
 * is a flow collected with toList.
 */
package lvcc.charge.cloud.network

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import lvcc.charge.Screens
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.network.flow.requestFlowCatching
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.POST

/** requestFlow/requestFlowCatching against the backend stand-in: data on success, the error callback otherwise. */
@RunWith(RobolectricTestRunner::class)
class RequestFlowTest {
    companion object {
        /**
         * The server must run before any test, since both tests send real requests to it.
         */
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /**
     * One endpoint the server answers with a menu map, and one it does not, which gives the 404
     * path.
     */
    interface TestApi {
        @POST("/appBaseApi/getTabNavigationMenu")
        suspend fun menu(): BaseResponse<Any>

        @POST("/appBaseApi/noSuchEndpoint")
        suspend fun missing(): BaseResponse<Any>
    }

    @Test
    fun dataOnSuccess() = runBlocking {
        var error: Int? = null
        val data = requestFlow({ code, _ -> error = code }, { ApiManager.create(TestApi::class.java).menu() })
        assertNull(error)
        assertEquals(true, (data as Map<*, *>).containsKey("tabNavigationMenu"))
    }

    @Test
    fun errorCallbackOnHttpError() = runBlocking {
        var error: Int? = null
        val data = requestFlow({ code, _ -> error = code }, { ApiManager.create(TestApi::class.java).missing() })
        assertNull(data)
        assertEquals(ERROR.NOT_FOUND.code, error)

        // Resetting here makes the next assertion prove that requestFlowCatching called back
        // itself, rather than leaving the first call's value in place.
        error = null
        val emitted = requestFlowCatching({ code, _ -> error = code }, { ApiManager.create(TestApi::class.java).missing() }).toList()
        // On failure the catching flow still emits exactly one item, null, instead of completing
        // empty or throwing.
        assertEquals(listOf(null), emitted)
        assertEquals(ERROR.NOT_FOUND.code, error)
    }
}
