package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.login.BusinessTypeInfo
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo
import lvcc.charge.cloud.common.service.IAutoWashService
import unnamed.ARouter
import unnamed.Flow
import unnamed.WashBusinessTypeStore

object AutoWashServiceProvider {
    init {
        // Runs on first access to the object, including indirect reads such as getModelType from
        // BurialPointProvider.
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/autowash/activity/autowashmain")
    lateinit var mAutoWashService: IAutoWashService

    /**
     * The default tab route is used when no index is given.
     */
    fun switchTab(index: String = "/pages/home/Home") {
        mAutoWashService.E2(index)
    }

    fun release() {
        mAutoWashService.c2()
    }

    fun notifyPayResult(payResult: String?) {
        // A null pay result is dropped and never reaches the service.
        if (payResult == null) {
            return
        }
        mAutoWashService.Y1(payResult)
    }

    fun bindEstate(estateId: String) {
        mAutoWashService.f1(estateId)
    }

    fun refreshStatus() {
        mAutoWashService.e2()
    }

    fun resetWash() {
        mAutoWashService.R1()
    }

    fun loadStations() {
        mAutoWashService.I1()
    }

    fun pay(payInfo: String) {
        mAutoWashService.B(payInfo)
    }

    fun reportError(code: Int?, message: String?) {
        // A missing code becomes -1 and a missing message becomes an empty string.
        mAutoWashService.x2(code ?: -1, message ?: "")
    }

    fun navigateFrom(fromPage: String = "") {
        mAutoWashService.D0(fromPage)
    }

    fun setModelType(modelType: Int) {
        // Persisted first, so getModelType reflects it even if the service call fails.
        // applyModelType alone does not persist.
        WashBusinessTypeStore.setWashBusinessType(modelType)
        applyModelType(modelType)
    }

    fun applyModelType(modelType: Int) {
        mAutoWashService.Y(modelType)
    }

    fun getModelType(): Int {
        return WashBusinessTypeStore.getWashBusinessType()
    }

    fun getBusinessTypes(): List<BusinessTypeInfo> {
        return mAutoWashService.K1()
    }

    /**
     * Delegates on every read; nothing is cached here.
     */
    val washStations: Flow<Result<MutableList<AutoWashStationInfo>>>
        get() = mAutoWashService.X0()
}
