/*
 * Feeds a city picker screen through four LiveData fields. Hot cities, the grouped picker list and
 * the section headers come from CityCache when present; otherwise they are fetched with launchUI.
 * queryCityInfo turns the server's map of section name to cities into one flat list, where a
 * header entry comes before each group's cities, plus a matching list of section tabs, and writes
 * both back to the cache. Search results come from the same endpoint with a query, but they are
 * flattened without headers.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData

import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.common.model.CityPickerItemInfo
import lvcc.charge.cloud.common.model.CitySectionInfo
import lvcc.charge.cloud.main.repository.searchCityInfo
import lvcc.charge.cloud.main.repository.searchHotCityInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

import unnamed.CityCache


class CityPickerViewModel : BaseViewModel() {
    val citySections = MutableLiveData<List<CitySectionInfo>?>()
    val cityPickers = MutableLiveData<List<CityPickerInfo>?>()
    val hotCities = MutableLiveData<List<CityPickerInfo>?>()
    val searchResults = MutableLiveData<List<CityPickerInfo>?>()

    /**
     * A cache hit is published at once, and a miss starts an asynchronous query instead.
     * citySections is read from the cache even on a miss, so it may be null until queryCityInfo
     * sets it.
     */
    fun loadCities() {
        // 获取热门城市列表
        CityCache.loadHotCityList()?.let {
            hotCities.value = it
        } ?: queryHotCityList()

        CityCache.loadCityPickerList()?.let {
            cityPickers.value = it
        } ?: queryCityInfo()

        // 获取城市分组展示列表
        citySections.value = CityCache.loadCitySections()
    }

    fun queryCityInfo() {
        launchUI({ _, _ ->
            cityPickers.value = null
        }) {
            val response = searchCityInfo()

            // A null response or null data leaves cityList null, which takes the run branch and
            // sets cityPickers to null.
            val cityList = response?.data as HashMap<String, List<CityPickerInfo>>?

            cityList?.let { data ->
                // 列表以热门分组开头
                val _cityPickerInfoList = mutableListOf(CityPickerInfo(0, "热"))
                // Only the hot tab starts selected; every other section is added with selected =
                // false, so the tab list and the header entries in the flat list line up one to
                // one.
                val _sections = mutableListOf(CitySectionInfo(section = "热", selected = true))

                // The map's iteration order is unspecified, so group order follows the list toMutableList
                // returns.
                data.map {
                    CityPickerItemInfo(it.key, it.value.toMutableList())
                }.toMutableList().forEach { cityPickerItemInfo ->
                    _sections.add(
                        CitySectionInfo(
                            section = cityPickerItemInfo.section, selected = false
                        )
                    )
                    _cityPickerInfoList.add(CityPickerInfo(0, cityPickerItemInfo.section))
                    // positionMark is 1 on a group's last city and -1 on the others. Three cities
                    // get -1, -1, 1, and a group with a single city gets 1.
                    cityPickerItemInfo.cityPickerInfoList.forEachIndexed { index, cityPickerInfo ->
                        cityPickerInfo.positionMark = if (index != cityPickerItemInfo.cityPickerInfoList.lastIndex) {
                            -1
                        } else {
                            1
                        }
                        cityPickerInfo.section = cityPickerItemInfo.section
                        _cityPickerInfoList.add(cityPickerInfo)
                    }
                }

                citySections.value = _sections
                cityPickers.value = _cityPickerInfoList
                // Saving both lists here lets the next loadCities call read them from CityCache
                // instead of querying again.
                CityCache.saveCityPickerList(_cityPickerInfoList)
                CityCache.saveCitySections(_sections)
            } ?: run {
                cityPickers.value = null
            }

        }
    }

    fun queryHotCityList() {
        launchUI({ _, _ -> }) {
            val response = searchHotCityInfo()

            (response?.data as List<CityPickerInfo>?)?.let {
                hotCities.value = it
                CityCache.saveHotCityList(it)
            }
        }
    }

    fun querySearchCityInfo(searchText: String) {
        launchUI({ _, _ ->
            searchResults.value = null
        }) {
            val response = searchCityInfo(searchText)
            val cityList = response?.data as HashMap<String, List<CityPickerInfo>>?

            cityList?.let {
                // Section keys and header entries are dropped. An empty map yields an empty list,
                // not null.
                val _searchResults = it.values.flatten().toMutableList()
                searchResults.value = _searchResults
            } ?: run {
                searchResults.value = null
            }

        }
    }

}
