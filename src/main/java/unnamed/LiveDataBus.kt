package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The app's in-process message bus: one [MutableLiveData] per key, shared by every caller, so a value set under a
 * key reaches whoever observes that key (the main screens' "index" tab switch, the home pages'
 * "car_home_event_bus" / "two_wheel_home_event_bus" messages). Like LiveData itself, a new observer gets the
 * key's last value.
 */
class LiveDataBus private constructor() {

    private val buses = HashMap<String, MutableLiveData<Any>>()

    fun getLiveData(key: String): MutableLiveData<Any> = synchronized(buses) {
        buses.getOrPut(key) { MutableLiveData() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getTypedLiveData(key: String, type: Class<T>): MutableLiveData<T> =
        getLiveData(key) as MutableLiveData<T>

    fun with(key: String): MutableLiveData<Any> = getLiveData(key)

    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = getTypedLiveData(key, type)

    fun get(key: String): MutableLiveData<Any> = getLiveData(key)

    companion object {
        @get:JvmName("instanceValue")
        val instance: LiveDataBus by lazy { LiveDataBus() }

        fun get(): LiveDataBus = instance

        fun getInstance(): LiveDataBus = instance
    }
}
