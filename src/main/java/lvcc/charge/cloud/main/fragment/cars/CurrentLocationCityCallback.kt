/*
 * Callback that writes a resolved city name, which may be null, into the MapInfo it holds.
 */
package lvcc.charge.cloud.main.fragment.cars

import lvcc.charge.cloud.common.model.MapInfo

class CurrentLocationCityCallback(private val currentLocation: MapInfo) : (String?) -> Unit  {

    override fun invoke(s: String?) {
        currentLocation.city = s
    }
}
