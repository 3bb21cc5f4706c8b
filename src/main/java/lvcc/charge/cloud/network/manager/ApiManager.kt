/*
 * Hands out Retrofit service proxies that all share one Retrofit instance, built on AppConfig's
 * base address with a 15-second OkHttp client and a Gson converter. Every accessor ends in the
 * synchronized create. It rebuilds Retrofit and empties the proxy cache whenever the normalised
 * base address differs from the one last used, so no proxy outlives an address change. Proxies are
 * cached per interface class, so each alias below returns the very same object as the primary
 * accessor of its interface.
 */
package lvcc.charge.cloud.network.manager

import java.util.concurrent.TimeUnit
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.api.OrderApi
import lvcc.charge.cloud.network.api.WebApi
import lvcc.charge.cloud.network.api.ElectronicCardApi
import lvcc.charge.cloud.network.api.AutoWashApi
import lvcc.charge.cloud.network.api.AgreementApi
import lvcc.charge.cloud.network.api.ApiService
import lvcc.charge.cloud.network.api.BindPhoneApi
import lvcc.charge.cloud.network.api.BurialPointApi
import lvcc.charge.cloud.network.api.DeviceApi
import lvcc.charge.cloud.network.api.NotTokenApi
import lvcc.charge.cloud.network.api.UserApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AppConfig
import unnamed.ChargeApi

/**
 * Retrofit 接口的入口。基地址取自 AppConfig，切换环境后下一次取接口时按新地址重建
 */
class ApiManager {

    companion object {

        /**
         * Returns the companion itself, so ApiManager.instance.x and ApiManager.x reach the same
         * members.
         */
        val instance: Companion get() = this

        /**
         * The normalised address the current retrofit was built with; null until the first create.
         */
        private var baseUrl: String? = null

        private var retrofit: Retrofit? = null

        /**
         * One proxy per interface class, each made by the current retrofit; only read and written
         * inside create, and emptied on each rebuild.
         */
        private val services = HashMap<Class<*>, Any>()

        /**
         * Synchronized on the companion, so concurrent first calls build one Retrofit and one
         * proxy per interface instead of racing on the shared fields.
         */
        @Suppress("UNCHECKED_CAST")
        @Synchronized
        fun <T> create(service: Class<T>): T {
            val url = AppConfig.getBaseUrl().let { if (it.endsWith("/")) it else "$it/" }
            if (retrofit == null || url != baseUrl) {
                val client = OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build()
                retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(createGson()))
                    .build()
                baseUrl = url
                // Proxies from the old instance would still call the old address, so they are
                // dropped and recreated lazily by getOrPut below.
                services.clear()
            }
            // The unchecked cast holds because each value is the proxy created for its own key
            // class; retrofit is non-null here since it was already set or was just built.
            return services.getOrPut(service) { retrofit!!.create(service) as Any } as T
        }

        fun getApiService(): ApiService = create(ApiService::class.java)

        fun burialApi(): BurialPointApi = create(BurialPointApi::class.java)

        fun deviceApi(): DeviceApi = create(DeviceApi::class.java)

        fun agreementApi(): AgreementApi = create(AgreementApi::class.java)

        fun userApi(): UserApi = create(UserApi::class.java)

        /**
         * 充电业务接口
         */
        fun chargeApi(): ChargeApi = create(ChargeApi::class.java)

        // 以下是调用处对同一批接口的其它叫法

        val apis: Companion get() = this

        /**
         * Without the rename the getter would compile to getApiService(), clashing with the
         * function of that name; Java callers see it as apiServiceValue().
         */
        @get:JvmName("apiServiceValue")
        val apiService: ApiService get() = getApiService()

        /**
         * Every name from here to taskActivityApi returns the one cached ApiService proxy.
         */
        fun api(): ApiService = getApiService()

        fun getApi(): ApiService = getApiService()

        fun adApi(): ApiService = getApiService()

        fun homeApi(): ApiService = getApiService()

        fun cityApi(): ApiService = getApiService()

        fun estateApi(): ApiService = getApiService()

        fun scoreApi(): ApiService = getApiService()

        fun privatePileApi(): ApiService = getApiService()

        fun batteryHealthApi(): ApiService = getApiService()

        fun batteryApi(): ApiService = getApiService()

        fun getUserInfoApi(): ApiService = getApiService()

        val refundApi: ApiService get() = getApiService()

        val activityApi: ApiService get() = getApiService()

        val taskActivityApi: ApiService get() = getApiService()

        /**
         * Same JVM-name clash as apiService, here with getAgreementApi() below.
         */
        @get:JvmName("agreementApiValue")
        val agreementApi: AgreementApi get() = agreementApi()

        fun getAgreementApi(): AgreementApi = agreementApi()

        /**
         * Each read goes through create, so repeated reads return the same cached proxy until the
         * address changes.
         */
        val notTokenApi: NotTokenApi get() = create(NotTokenApi::class.java)

        @get:JvmName("userApiValue")
        val userApi: UserApi get() = userApi()

        fun getUserApi(): UserApi = userApi()

        val bindPhoneApi: BindPhoneApi get() = create(BindPhoneApi::class.java)

        /**
         * Renamed to avoid a clash with getChargeApi() below; the same holds for chargeApi2 and
         * chargeApiService.
         */
        @get:JvmName("chargeApiValue")
        val chargeApi: ChargeApi get() = chargeApi()

        fun getChargeApi(): ChargeApi = chargeApi()

        @get:JvmName("chargeApi2Value")
        val chargeApi2: ChargeApi get() = chargeApi()

        fun chargeApi2(): ChargeApi = chargeApi()

        fun getChargeApi2(): ChargeApi = chargeApi()

        @get:JvmName("chargeApiServiceValue")
        val chargeApiService: ChargeApi get() = chargeApi()

        fun chargeApiService(): ChargeApi = chargeApi()

        fun getChargeApiService(): ChargeApi = chargeApi()

        /**
         * All names down to electronicChargeCardApi return the single cached ChargeApi proxy.
         */
        fun getPayService(): ChargeApi = chargeApi()

        fun getPayApiService(): ChargeApi = chargeApi()

        fun getChargeService(): ChargeApi = chargeApi()

        fun carService(): ChargeApi = chargeApi()

        fun carBindApi(): ChargeApi = chargeApi()

        fun configService(): ChargeApi = chargeApi()

        fun getOperateService(): ChargeApi = chargeApi()

        fun getOperateApi(): ChargeApi = chargeApi()

        fun operateApi(): ChargeApi = chargeApi()

        fun commonApi(): ChargeApi = chargeApi()

        fun getCommonApi(): ChargeApi = chargeApi()

        fun insuranceService(): ChargeApi = chargeApi()

        fun getInsuranceService(): ChargeApi = chargeApi()

        fun getConsumptionStandardApi(): ChargeApi = chargeApi()

        fun getElectricCardService(): ChargeApi = chargeApi()

        fun getDeviceService(): ChargeApi = chargeApi()

        fun automobileApi(): ChargeApi = chargeApi()

        fun priceApi(): ChargeApi = chargeApi()

        /**
         * Gives the getter the JVM name carApiValue() for Java callers.
         */
        @get:JvmName("carApiValue")
        val carApi: ChargeApi get() = chargeApi()

        fun carApi(): ChargeApi = chargeApi()

        val paymentApi: ChargeApi get() = chargeApi()

        val lvccApis: ChargeApi get() = chargeApi()

        val electronicPromotionApi: ChargeApi get() = chargeApi()

        val electronicChargeCardApi: ChargeApi get() = chargeApi()

        /**
         * The wash aliases that follow share this AutoWashApi proxy.
         */
        fun washApi(): AutoWashApi = create(AutoWashApi::class.java)

        fun washService(): AutoWashApi = washApi()

        fun getAutoWashApi(): AutoWashApi = washApi()

        fun companyService(): AutoWashApi = washApi()

        fun electronicCardApi(): ElectronicCardApi = create(ElectronicCardApi::class.java)

        /**
         * Renamed to avoid a clash with getElectronicCardApi() below.
         */
        @get:JvmName("electronicCardApiValue")
        val electronicCardApi: ElectronicCardApi get() = electronicCardApi()

        fun getElectronicCardApi(): ElectronicCardApi = electronicCardApi()

        fun orderApi(): OrderApi = create(OrderApi::class.java)

        @get:JvmName("orderApiValue")
        val orderApi: OrderApi get() = orderApi()

        fun getOrderApi(): OrderApi = orderApi()

        /**
         * membershipApi and the functions after it all return the cached OrderApi proxy.
         */
        val membershipApi: OrderApi get() = orderApi()

        fun moneyCardApi(): OrderApi = orderApi()

        fun thirdPlatformApi(): OrderApi = orderApi()

        fun noWorriesApi(): OrderApi = orderApi()

        fun insuranceApi(): OrderApi = orderApi()

        fun webApi(): WebApi = create(WebApi::class.java)

        /**
         * Both names return the cached WebApi proxy.
         */
        fun orderQdApi(): WebApi = webApi()

        fun incomeApi(): WebApi = webApi()
    }
}
