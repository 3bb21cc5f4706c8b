package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One backend environment: API and H5 addresses and the ids that go with them. Row id 1 is the
 * environment in use.
 */
@Entity(tableName = "api_config_charge")
data class ApiConfigCharge(
    @PrimaryKey var id: Int?,
    var configName: String?,
    var apiUrl: String?,
    var baseH5Url: String?,
    var operateH5Url: String?,
    var payCmbUrl: String?,
    var appletsGhId: String?,
    var wxAppId: String?,
    var ownerId: Int,
    @get:JvmName("getIsWxTestAppVersion") var isWxTestAppVersion: Int,
    var alipayAppId: String?
) {
    /** Which backend of the list the environment screen shows as chosen; not a column. */
    @Ignore var serviceIndex: Int? = null

    @Ignore var selectedServiceIndex: Int = -1
}
