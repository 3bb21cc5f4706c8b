/*
 * Holds one car's display data; only isSelect and carTypePicUrl can change after construction.
 */
package lvcc.charge.cloud.common.model

/**
 * fullName, licenseNum and name may be null.
 */
data class MyCarInfo(
    val defaultCar: Int,
    val frontUrl: String,
    val fullName: String?,
    val id: Int,
    val licenseNum: String?,
    val name: String?,
    var isSelect:Boolean,
    var carTypePicUrl :String
)
