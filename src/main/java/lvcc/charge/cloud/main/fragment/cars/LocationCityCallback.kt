/*
 * Callback that stores a resolved city on the MapInfo it holds, then updates the fragment's city
 * label.
 */
package lvcc.charge.cloud.main.fragment.cars

import lvcc.charge.cloud.common.model.MapInfo

class LocationCityCallback(private val config: MapInfo, private val fragment: HomeCarsFragment) : (String?) -> Unit  {

    override fun invoke(s: String?) {
        config.city = s
        this.fragment.updateCity(s)
    }
}
