/*
 * Keeps the hot cities, picker cities and city sections in memory as the last lists saved; each
 * load returns null until its save has run in this process.
 */
package unnamed

import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.common.model.CitySectionInfo

/**
 * The city picker's lists, kept for the life of the process once loaded from the server.
 */
object CityCache {
    /**
     * Plain fields with no locking; each save replaces the whole list reference.
     */
    private var hotCityList: List<CityPickerInfo>? = null
    private var cityPickerList: List<CityPickerInfo>? = null
    private var citySections: List<CitySectionInfo>? = null

    fun loadHotCityList(): List<CityPickerInfo>? = hotCityList

    fun saveHotCityList(list: List<CityPickerInfo>) {
        hotCityList = list
    }

    fun loadCityPickerList(): List<CityPickerInfo>? = cityPickerList

    fun saveCityPickerList(list: List<CityPickerInfo>) {
        cityPickerList = list
    }

    fun loadCitySections(): List<CitySectionInfo>? = citySections

    fun saveCitySections(list: List<CitySectionInfo>) {
        citySections = list
    }
}
