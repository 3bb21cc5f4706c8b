/*
 * Process-wide facade for the car-wash module, backed by an IAutoWashService that ARouter injects
 * into a lateinit field. Most methods forward to one service call each, and several public names
 * map onto differently named service calls. The business model type is kept in
 * WashBusinessTypeStore and pushed to the service. Reads come from the store, not the service. The
 * last block exposes the same calls under further names.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.login.BusinessTypeInfo
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo
import lvcc.charge.cloud.common.service.IAutoWashService
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.Flow
import unnamed.WashBusinessTypeStore

object AutoWashServiceProvider {
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Injection leaves this unset when the route is missing. Any later call then fails with an
     * uninitialised lateinit error.
     */
    @Autowired(name = "/autowash/activity/autowashmain")
    lateinit var mAutoWashService: IAutoWashService

    fun switchTab(index: String = "/pages/home/Home") {
        mAutoWashService.navigateToMain(index)
    }

    fun release() {
        mAutoWashService.navigateToCollectDevice()
    }

    fun notifyPayResult(payResult: String?) {
        // A null result is dropped with no service call.
        if (payResult == null) {
            return
        }
        mAutoWashService.navigateToConfirmPayment(payResult)
    }

    fun bindEstate(estateId: String) {
        mAutoWashService.navigateToWashStationDetail(estateId)
    }

    fun refreshStatus() {
        mAutoWashService.navigateToMyOrder()
    }

    fun resetWash() {
        mAutoWashService.navigateToNearStation()
    }

    fun loadStations() {
        mAutoWashService.navigateToOrderList()
    }

    fun pay(payInfo: String = "") {
        mAutoWashService.navigateToPaymentList(payInfo)
    }

    fun reportError(code: Int?, message: String?) {
        // A null code becomes -1 and a null message becomes empty.
        mAutoWashService.navigateToRequestFailed(code ?: -1, message ?: "")
    }

    fun navigateFrom(fromPage: String = "") {
        mAutoWashService.navigateToWashingProgress(fromPage)
    }

    /**
     * The value is stored first, then applied, so getModelType already returns the new value when
     * the service is told.
     */
    fun setModelType(modelType: Int) {
        WashBusinessTypeStore.setWashBusinessType(modelType)
        applyModelType(modelType)
    }

    /**
     * Only updates the service. The store, and so getModelType, keep their old value.
     */
    fun applyModelType(modelType: Int) {
        mAutoWashService.updateSwitchWashTag(modelType)
    }

    fun getModelType(): Int {
        return WashBusinessTypeStore.getWashBusinessType()
    }

    fun getBusinessTypes(): List<BusinessTypeInfo> {
        return mAutoWashService.getBusinessTypes()
    }

    val washStations: Flow<Result<List<AutoWashStationInfo>>>
        /**
         * The JvmName avoids a JVM signature clash with getWashStations(). Each read asks the
         * service again and returns a new Flow.
         */
        @JvmName("washStationsValue") get() = mAutoWashService.getNearByStationList()

    // The same values and calls under the names other callers use.

    fun getWashStations(): Flow<Result<List<AutoWashStationInfo>>> = washStations

    val modelType: Int
        /**
         * Renamed for the same reason, to avoid clashing with getModelType().
         */
        @JvmName("modelTypeValue") get() = getModelType()

    fun openPage(index: String = "/pages/home/Home") = switchTab(index)

    /**
     * Calls the same service method as notifyPayResult, but without the null check.
     */
    fun openAutoWash(simId: String) = mAutoWashService.navigateToConfirmPayment(simId)

    fun openOrderDetail() = refreshStatus()

    fun showWashService() = navigateFrom("")

    /**
     * Both refresh and refreshOrder end up in navigateToCollectDevice.
     */
    fun refresh() = release()

    fun refreshOrder() = release()

    fun sendEvent(fromPage: String) = navigateFrom(fromPage)
}
