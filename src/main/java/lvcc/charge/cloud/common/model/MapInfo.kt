/*
 * A parcelable location of latitude and longitude, with optional city and province, that can be
 * passed between Android components.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapInfo(
    val lat: Double,
    val lng: Double,
    var city: String? = "",
    val province :String? = ""
    ):Parcelable
