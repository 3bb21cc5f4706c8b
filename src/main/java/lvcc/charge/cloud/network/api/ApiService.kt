package lvcc.charge.cloud.network.api

/**
 * ApiManager.getApiService() 的通用接口，各业务接口合在这里
 */
interface ApiService : AdApi, LoginApi, ChargeDetailApi, MainApi, AutoWashApi, GroundLockApi, EquitiesApi
