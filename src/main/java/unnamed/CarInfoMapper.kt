package unnamed

import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.wash.BindCarInfo
import lvcc.charge.cloud.common.model.wash.CustomAllVehicleInfo

/**
 * The user's cars (car/getMyCars) to the wash pages' car models; the default car, else the first, is the bound one.
 */
class CarInfoMapper {
    fun map(car: MyCarInfo): BindCarInfo = BindCarInfo(
        isBindCar = true,
        bindCarCount = 1,
        bindCarLicenseNum = car.licenseNum.orEmpty(),
        bindCarId = car.id.toString(),
        bindCarModelName = car.name.orEmpty(),
        bindCarPicUrl = car.carTypePicUrl
    )

    fun toVehicleInfo(list: List<MyCarInfo?>?): CustomAllVehicleInfo {
        val cars = list.orEmpty().filterNotNull()
        val car = cars.firstOrNull { it.defaultCar == 1 } ?: cars.firstOrNull()
        return CustomAllVehicleInfo(
            vehicles = cars.toMutableList(),
            bindCarInfo = car?.let { map(it).copy(bindCarCount = cars.size) } ?: BindCarInfo()
        )
    }
}
