/*
 * Describes a bound car; fields default to false, zero or empty strings.
 */
package lvcc.charge.cloud.common.model.wash

data class BindCarInfo(
    val isBindCar: Boolean = false,
    val bindCarCount: Int = 0,
    val bindCarLicenseNum: String = "",
    val bindCarId: String = "",
    val bindCarModelName: String = "",
    val bindCarPicUrl: String = "",
)
