/*
 * Fetches wash-station data for an estate from the wash, company and car services and maps the
 * responses into models. The station detail comes out as a flow of Result states. Qualifications
 * and vehicle info are returned by suspend functions that wait for each request in turn. Callers
 * treat the nullable result of requestResponseWithCatch as missing data.
 */
package lvcc.charge.cloud.autowash.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import lvcc.charge.cloud.autowash.factory.WashStationAdapterFactory
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.CustomAllVehicleInfo
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.CarInfoMapper
import unnamed.OperationQualificationInfo
import unnamed.QualificationInfoMapper
import unnamed.WashStationInfo

class WashStationDetailRepository : BaseRepository() {
    private val washStationAdapterFactory by lazy {
        WashStationAdapterFactory()
    }

    suspend fun getWashStationDetailFlow(
        estateId: Int
    ): Flow<Result<WashStationInfo>> = flow<Result<WashStationInfo>> {
        val currentMapInfo = MapServiceProvider.getMyMapInfo()
        // With no known map position, both coordinates are sent as 0.0 rather than left out.
        val mLatitude = currentMapInfo?.lat ?: 0.0
        val mLongitude = currentMapInfo?.lng ?: 0.0
        val params = hashMapOf<String, Number>(
            "estateId" to estateId,
            "lat" to mLatitude,
            "lng" to mLongitude,
            "mapType" to 1
        )
        val washStationDetail = requestResponseWithCatch {
            ApiManager.washService().getWashStationDetail(
                params
            )
        }
        // A null response or an unsuccessful one becomes Result.Error, with code -1 when nothing
        // came back.
        val result = if (washStationDetail != null && washStationDetail.isSuccess()) {
            Result.Success(
                washStationAdapterFactory.toStationInfo(
                    washStationDetail.data
                )
            )
        } else {
            Result.Error(washStationDetail?.code ?: -1, washStationDetail?.message)
        }
        emit(result)
    }.flowOn(
        Dispatchers.IO
    ).onStart {
        // Because this sits after flowOn, Loading is emitted in the collector's context before the
        // IO request starts.
        emit(Result.Loading)
    }.catch {
        // Exceptions from the request, the mapping or onStart end the flow with an error of code
        // -1.
        emit(Result.Error(-1, it.message))
    }

    suspend fun queryQualificationsWithCommunity(
        estateId: Int,
        cooperationTypeSource: Int?
    ): OperationQualificationInfo = coroutineScope {
        // Each async is awaited at once, so these requests run one after another.
        val qualificationsDeferred = async {
            requestResponseWithCatch { ApiManager.washService().getCompanyQualifications(estateId) }
        }
        val companyQualifications = qualificationsDeferred.await()?.data?.run {
            this
        }

        var servicePhone = ""
        // Without a qualification id, the license request is skipped and servicePhone stays empty.
        companyQualifications?.companyQualificationId?.let {
            val licenseDeferred = async {
                requestResponseWithCatch {
                    ApiManager.companyService().getQualificationLicense(companyQualifications.companyQualificationId ?: -1)
                }
            }
            licenseDeferred.await()?.run {
                // The license body is used as the phone only when success is set and the code is
                // 200.
                servicePhone = if (success && code == 200) {
                    data ?: ""
                } else ""
            }
        }
        // The mapper receives null if the qualification request gave no data. The copy then
        // overrides servicePhone and operationType.
        QualificationInfoMapper().toQualificationInfo(companyQualifications)
            .copy(servicePhone = servicePhone, operationType = cooperationTypeSource)
    }

    suspend fun queryVehicleInfo(
        simId: String = ""
    ): CustomAllVehicleInfo = coroutineScope {
        val bindCarRespDeferred = async { requestResponseWithCatch { ApiManager.carService().getMyCars() } }
        // A missing response or body passes null to CarInfoMapper.
        val allCarInfo = bindCarRespDeferred.await()?.data
        CarInfoMapper().toVehicleInfo(allCarInfo)
    }
}
