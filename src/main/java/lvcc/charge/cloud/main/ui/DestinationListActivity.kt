/*
 * Shows a routed list screen that decodes destinationJson into either charging stations or
 * destinations and fills one list with them. stationType picks the branch: 1 uses
 * NearCarChargeStationAdapter with DeviceBean items, and any other value uses
 * SearchDestinationAdapter with DestinationDataInfo items. One header binding showing the search
 * text is added as a footer to whichever adapter is chosen. Taps on destinations open navigation
 * or pass the place to ChargeServiceProvider. Taps on stations check login, open the pile screen,
 * or check a payment account before starting an electronic card purchase.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.CarPileElectronicCardBatteryClickKey
import lvcc.charge.cloud.common.model.DestinationDataInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter
import lvcc.charge.cloud.main.adapter.SearchDestinationAdapter
import lvcc.charge.cloud.main.databinding.ActivityDestinationListBinding
import lvcc.charge.cloud.main.databinding.ViewSearchCarStationHeaderBinding
import lvcc.charge.cloud.main.viewmodel.CarSearchViewModel
import unnamed.truncate

/**
 * 目的地列表
 */
@Route(path = "/main/activity/destinationlist")
class DestinationListActivity :
    BaseMvvmActivity<ActivityDestinationListBinding, CarSearchViewModel>(
        ActivityDestinationListBinding::inflate
    ) {

    // 数据来源
    @Autowired(name = "fromSourceType")
    @JvmField
    var fromSourceType:Int = 0

    // 输入框类型, 类型 0 目的地 1 电站（充电站）
    @Autowired(name = "stationType")
    @JvmField
    var stationType:Int = 0

    // 搜索内容
    @Autowired(name = "searchContent")
    @JvmField
    var searchContent:String = ""

    // 数据信息
    @Autowired(name = "destinationJson")
    @JvmField
    var destinationJson:String = ""


    /**
     * Inflated once, and initView adds its root to exactly one adapter, chosen by stationType.
     */
    private val mDestinationHeaderView by lazy {
        ViewSearchCarStationHeaderBinding.inflate(layoutInflater)
    }

    private val mDestinationAdapter by lazy {
        SearchDestinationAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // fromSourceType is read at tap time, so the value injected in initView is the one
                // used.
                if (fromSourceType == 1){
                    // If getItem returns null, the string templates produce the text "null" for
                    // lat and lng, and the name falls back to empty.
                    MapServiceProvider.openNavigation(this@DestinationListActivity,
                        lat = "${item?.lat}", lng = "${item?.lng}", address = item?.name.orEmpty())
                }else{
                    ChargeServiceProvider.openDestination(1, item?.name.orEmpty(), "${item?.lat}", "${item?.lng}")
                }
            }
        }
    }

    /**
     * 附近车辆充电站
     */
    private val mNearCarChargeAdapter by lazy {
        NearCarChargeStationAdapter().apply {
            setOnItemClickListener { _, position ->
                if (!LoginServiceProvider.isLogin()) {
                    LoginServiceProvider.showLogin()
                } else {
                    getItem(position)?.let {
                        ChargeDetailServiceProvider.setOrderState(it.estateId)
                    }
                }
            }
            // Passes the item at the tapped position to openChargePile, which may receive null.
            positionClickListener = { _, position: Int ->
                ChargePileServiceProvider.openChargePile(this@DestinationListActivity,this.getItem(position))
            }
            // This listener gets the bean directly. It records the click event first, then asks
            // the view model about the estate's payment account using estateId as a string.
            itemClickListener = { _, itemBean ->
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBatteryClickKey.KEY_1304C00.key)
                mViewModel.queryCommunityPaymentAccountEnv("${itemBean.estateId}",
                    callback = { isMark: Boolean, err: String? ->
                        if (isMark) {
                            ElectronicCardServiceProvider.buyCard(
                                ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                                "${itemBean.estateId}", ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type
                            )
                        } else {
                            TipsToast.show(err)
                        }
                    },
                    showLoading = {
                        if (it) showLoading() else hidingDialog()
                    })
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Fills the @Autowired fields. Until it runs they keep their defaults of 0 and empty
        // strings, so every read below must come after it.
        ARouter.getInstance().inject(this)
        mDestinationHeaderView.tvSearchCondition.text = searchContent
        mBinding.rvDestination.apply {
            layoutManager = LinearLayoutManager(this@DestinationListActivity)
            // Any value other than 1, such as 0 or 2, falls to the destination branch, matching
            // the check in the block that follows.
            if (stationType == 1) {
                adapter = mNearCarChargeAdapter
                mNearCarChargeAdapter.addFootView(mDestinationHeaderView.root)
            }else{
                adapter = mDestinationAdapter
                mDestinationAdapter.addFootView(mDestinationHeaderView.root)
            }
        }

        if (stationType == 1){
            mBinding.titleBar.setMiddleText("电站列表")
            // Overwrites the untruncated text set at the start of initView.
            mDestinationHeaderView.tvSearchCondition.text = searchContent.truncate(13)
            val type = object : TypeToken<List<DeviceBean>>() {}.type
            // With an empty destinationJson, Gson returns null, hence the nullable type. Malformed
            // JSON throws from fromJson and is not caught here.
            val deviceBeanList: List<DeviceBean>? = createGson(true).fromJson(destinationJson, type)
            mNearCarChargeAdapter.addAll(deviceBeanList)
        }else{
            mBinding.titleBar.setMiddleText("目的地列表")
            mDestinationHeaderView.tvSearchCondition.text = searchContent.truncate(13)
            val types = object : TypeToken<List<DestinationDataInfo>>() {}.type
            // Same decoding as the station branch, but the TypeToken targets DestinationDataInfo,
            // so the JSON must match that shape.
            val destinationDataInfoList: List<DestinationDataInfo>? = createGson(true).fromJson(destinationJson, types)
            mDestinationAdapter.addAll(destinationDataInfoList)
        }
    }

}
