/*
 * Holds the state for a charging station's detail screen and fetches it through a
 * ReceptacleRepository that is created on first use. Each launchUI call gets a first lambda that
 * resets the related state or answers false, and a second lambda that runs the request.
 * loadCarStationDetail is the entry point: it starts the peripheral-service request, reads
 * membership, and on success stores the detail, its price standards and its fast and slow port
 * lists, then chains the qualifications query. The synchronous helpers read detailInfo.value, so
 * they give real data only after a successful load and return defaults before it.
 */
package lvcc.charge.chargedetail.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.chargedetail.ext.ElectricityTextStyleType
import lvcc.charge.chargedetail.repository.ReceptacleRepository
import lvcc.charge.cloud.common.model.CarPortDetailInfo
import lvcc.charge.cloud.common.model.CarStationDetailInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.QualificationsPageViewModel
import lvcc.charge.cloud.common.model.StationEvaluationInfo
import lvcc.charge.cloud.common.model.StationPeripheralServiceBean
import lvcc.charge.cloud.common.model.custom.MemberShipInfo
import lvcc.charge.cloud.common.model.wash.CustomCouponContent
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class CarStationDetailViewModel : BaseViewModel() {

    private val repositoryLazy = lazy { ReceptacleRepository() }
    private val repository : ReceptacleRepository get() = repositoryLazy.value

    val detailInfo = MutableLiveData<CarStationDetailInfo>()
    val mineCarEmpty = MutableLiveData<Boolean>()
    /**
     * fastPorts and slowPorts are filled only by splitPorts, which appends; loadCarStationDetail
     * clears both first so repeated loads do not duplicate ports.
     */
    val fastPorts = mutableListOf<CarPortDetailInfo>()
    val slowPorts = mutableListOf<CarPortDetailInfo>()
    /**
     * Copied from the loaded detail and used as the input of filterPriceStandards.
     */
    var priceStandards: List<PriceStandardElectric>? = null

    val qualifications = MutableLiveData<QualificationsPageViewModel?>()
    fun queryQualificationsWithCommunity(info:CarStationDetailInfo){
        launchUI({ _, _ ->
            qualifications.value=null
        }){
            val estateId = info.estateMapVO.estateId
            val result=repository.queryQualificationsWithCommunity(estateId)
            // When the repository returns null, qualifications keeps its previous value.
            result?.run {
                if(success&&code==200) {
                    // A missing invoiceRiskTipsFlag is passed on as 0.
                    qualifications.value= QualificationsPageViewModel((data as QualificationsConfigInfo),info.invoiceRiskTipsFlag?:0,info.invoiceContent)
                }else{
                    qualifications.value=null
                }
            }
        }
    }

    /**
     * No priceStandards gives an empty list, and two or fewer entries come back unchanged through
     * the early return. Otherwise the unfolded view keeps every entry in order, and the folded
     * view keeps only tab 1 and tab 2. For example, tabs [3, 2, 1, 0] fold to [1, 2].
     */
    fun filterPriceStandards(isUnFold: Boolean = false): List<PriceStandardElectric> =
        mutableListOf<PriceStandardElectric>().also { target ->
            priceStandards?.let {source->
                if(source.size<=2) return source
                source.forEach {
                    if(isUnFold){
                        target.add(it)
                    }else{
                        if(it.tab==1 || it.tab==2){
                            target.add(it)
                        }
                    }
                }
            }
            // Sorting applies only to the folded view, and only when there is something to
            // reorder.
            if(!isUnFold&&target.size>1){
                target.sortWith(TabFirstComparator())
            }
    }

    private class TabFirstComparator : Comparator<PriceStandardElectric> {
        override fun compare(o1: PriceStandardElectric?, o2: PriceStandardElectric?): Int {
            // Because true is greater than false, comparing o2's flag against o1's puts tab 1
            // entries before all others. Other entries count as equal, so the stable sort keeps
            // their order.
            return (o2?.tab==1).compareTo(o1?.tab==1)
        }
    }

    /**
     * 检查我的车辆是否为空
     */
    fun checkMineCar() {
        launchUI({ _, _ ->
        }) {
            val cars = repository.showMineCar()
            // A null car list leaves the flag false, so only a confirmed empty list marks the
            // garage as empty.
            mineCarEmpty.value = cars?.isEmpty() == true
        }
    }

    /**
     * 充电桩按快慢分类
     */
    fun splitPorts(list: List<CarPortDetailInfo>?) {
        list?.forEach {
            // Every port that is not of the fast type, unknown types included, is put in
            // slowPorts.
            if(it.electricType == ElectricityTextStyleType.ELECTRICITY_FAST.type) {
                fastPorts.add(it)
            }else{
                slowPorts.add(it)
            }
        }
    }

    /** 会员入口（车辆会员横幅），随站点详情一起取 */
    private var memberShip: MemberShipInfo? = null

    /**
     * This is false until loadCarStationDetail has fetched the membership info.
     */
    fun isShowCarVipBanner() = memberShip?.entrance == 1

    /** 营业时间不含时间段（如"全天"）时原样展示 */
    fun isBusinessHourFormatted() = detailInfo.value?.estateMapVO?.businessHour?.contains("-") != true

    /** 优惠券活动 */
    val couponContent = MutableLiveData<CustomCouponContent?>()

    /** 是否展示"去评价"入口 */
    fun requestEvaluateEnable(block: (Boolean) -> Unit) {
        // On failure the caller still gets exactly one answer, which is false.
        launchUI({ _, _ -> block(false) }) {
            block(repository.getEvaluationPublicDisplay()?.data?.isPublicDisplay == true)
        }
    }

    /** 站点评价：是否展示评价页签及评价列表 */
    fun requestStationEvaluation(estateId: String, block: (Boolean, StationEvaluationInfo?) -> Unit) {
        launchUI({ _, _ -> block(false, null) }) {
            val info = repository.getStationEvaluation(estateId)?.data
            // The info is passed along even when publicDisplay is false.
            block(info?.publicDisplay == true, info)
        }
    }

    /** 评价点赞 / 取消点赞，回调请求是否成功 */
    fun likeStationEvaluation(id: String?, isLike: Boolean, block: (Boolean) -> Unit) {
        launchUI({ _, _ -> block(false) }) {
            block(repository.likeEvaluation(id, isLike)?.success == true)
        }
    }

    /**
     * The default coordinates are read from MapServiceProvider each time the method is called
     * without them.
     */
    fun loadCarStationDetail(estateId: String, myLat: String = MapServiceProvider.getMyMapInfo()?.lat.toString(), myLng: String = MapServiceProvider.getMyMapInfo()?.lng.toString(), mapType: Int = 1) {
        // The peripheral services load in their own request and do not depend on the detail
        // result.
        loadPeripheralServices(estateId)
        launchUI({ _, _ ->
        }) {
            // Membership is awaited before the detail request, so the banner state is set by the
            // time detailInfo is posted.
            memberShip = repository.memberShipInfo()?.data
            val result = repository.getCarStationDetail(estateId,myLat,myLng,mapType)
            result?.run {
                // An unsuccessful result leaves all the earlier detail state untouched.
                if (success) {
                    val info = data as CarStationDetailInfo?
                    priceStandards=info?.priceStandardVO?.priceStandardElectricList
                    detailInfo.value = info
                    fastPorts.clear()
                    slowPorts.clear()
                    splitPorts(info?.portLists)
                    info?.run {
                        // Qualifications depend on the loaded estate, so they are queried only
                        // after a detail arrives.
                        queryQualificationsWithCommunity(info)
                    }
                }
            }
        }
    }

    /**
     * A non-empty invoiceContent takes precedence over the flag. Otherwise flag 1 or flag 3 gives
     * a fixed warning, and anything else, a missing detail or an exception gives (false, null).
     */
    fun checkInvoiceRisk(block:(isTips:Boolean,content:String?)->Unit){
        try {
            detailInfo.value?.let {
                if(!it.invoiceContent.isNullOrEmpty()){
                    block(true,it.invoiceContent)
                    return
                }
                when(it.invoiceRiskTipsFlag){
                    1->{
                        block(true,"该运营商暂无法开具发票，请您根据报销需求谨慎选择")
                    }
                    3->{
                        block(true,"该运营商存在开票延迟风险，下单前请知悉")
                    }
                    else->{
                        block(false,null)
                    }
                }
            }?:block(false,null)
        }catch (ex:Exception){
            block(false,null)
        }
    }

    /**
     * This never returns null, so callers can iterate without checks.
     */
    fun getPriceStandardList(): List<PriceStandardElectric> {
        var list = detailInfo.value?.priceStandardVO?.priceStandardElectricList
        if(list == null) {
            list = mutableListOf()
        }
        return list
    }
    /**
     * Free parking selects entry type 1 and paid parking type 0, and the first matching entry
     * gives the duration note. Before any load the result is ("0", null).
     */
    fun getParkingInfo(freeParking: Boolean,block:(count:String,duration:String?)->Unit){
        var count:Int=0
        var durationNote:String?=null
        val type = if (freeParking) 1 else 0
        detailInfo.value?.run {
            estateMapVO?.parkingFreeDurationList?.firstOrNull {
                it.electricType ==type
            }?.run {
                durationNote = title
            }
            count = estateMapVO?.devicePowerLimit ?: 0
        }
        block(count.toString(),durationNote)
    }

    /** 查询充电站周边服务信息 */
    val peripheralServices = MutableLiveData<MutableList<StationPeripheralServiceBean>?>()
    /**
     * A failed request, or a response that is not successful with code 200, sets the value to
     * null.
     */
    fun loadPeripheralServices(estateId: String) {
        launchUI({ _, _ ->
            peripheralServices.value=null
        }) {
            val response=repository.getStationPeripheralServiceInfo(estateId)
            peripheralServices.value=if(response?.success==true&&response.code==200){
                (response.data) as MutableList<StationPeripheralServiceBean>?
            }else null
        }
    }

    fun getServiceTags() = mutableListOf<String>().apply {
        // The site tag always comes first: 2 gives the underground tag, and 1, null or any other
        // value gives the above-ground tag.
        when (detailInfo.value?.estateMapVO?.estateSite) {
            1 -> {
                add("地上")
            }
            2 -> {
                add("地下")
            }
            else -> {
                add("地上")
            }
        }
        // The services are split on commas, trimmed, and blanks are dropped, so " a, ,b" yields
        // "a" and "b".
        val ls = detailInfo.value?.estateMapVO?.estateService?.split(",")
        ls?.forEach {
            if (it.trim().isNotEmpty()) {
                add(it.trim())
            }
        }
        if (detailInfo.value?.estateMapVO?.appointmentChargeSwitch==1) {
            add("预约充电")
        }
        if (detailInfo.value?.businessInvoiceFlag == true) {
            add("支持开票")
        }
    }

    /**
     * @param companyQualificationId 查看证照的企业Id
     */
    val companyLicense = MutableLiveData<String?>()
    fun queryCompanyLicense(companyQualificationId:Int,showLoading:((isLoading: Boolean) -> Unit)?){
        // The loading indicator is turned on before the request and turned off on both the success
        // path and the failure path.
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            showLoading?.invoke(false)
            companyLicense.value=null
        }){
            val response=repository.queryCompanyQualificationLicense(companyQualificationId)
            val info=if(response?.success==true&&response.code==200) (response.data as String?)
            else null
            showLoading?.invoke(false)
            companyLicense.value=info
        }
    }
}
