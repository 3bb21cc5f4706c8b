/*
 * Carries the details of one car washer device as a response model.
 */
package lvcc.charge.cloud.common.model.wash.response

/**
 * No field is nullable or has a default, so every value must be supplied to construct it; as a
 * data class, equality and copy cover all these fields.
 */
data class CarWasherDeviceDetail(
    val cityId: Int,
    val countyId: Int,
    val createUserId: Int,
    val createUserName: String,
    val deviceType: Int,
    val estateId: Int,
    val estateName: String,
    val factory: Int,
    val foamLowLevel: Int,
    val iccid: String,
    val id: Int,
    val inTime: String,
    val name: String,
    val online: Int,
    val ownerId: Int,
    val provinceId: Int,
    val simId: String,
    val status: Int,
    val sysUserId: Int,
    val updateTime: String,
    val updateUserId: Int,
    val updateUserName: String,
    val version: String,
    val workStatus: Int
)
