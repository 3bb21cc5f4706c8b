/*
 * Holds a chosen city's name with its latitude and longitude, all stored as strings.
 */
package lvcc.charge.cloud.common.model

data class CustomSelectCityInfo(
    val cityName: String,
    val lat: String,
    val lng: String
)
