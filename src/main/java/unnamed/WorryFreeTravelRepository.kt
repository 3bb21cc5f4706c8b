/*
 * Repository that holds mutable worry-free travel text and config and reads the show flag from
 * request params.
 */
package unnamed

import lvcc.charge.cloud.common.model.equities.WorryFreeTravelConfig
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.network.repository.BaseRepository

class WorryFreeTravelRepository : BaseRepository() {
    var worryFreeTravelText: String? = ""
    var worryFreeTravelConfig: WorryFreeTravelConfig? = null


    fun getWorryFreeTravelShow(params: WorryFreeTravelParams?): Int {
        // A null params object or a null flag reads as 0.
        return params?.worryFreeTravelShow ?: 0
    }

    fun isWorryFreeTravelShown(params: WorryFreeTravelParams?): Boolean {
        // Only the flag value 1 means shown; 0 or any other value means hidden.
        return getWorryFreeTravelShow(params) == 1
    }


    companion object {

    }
}
