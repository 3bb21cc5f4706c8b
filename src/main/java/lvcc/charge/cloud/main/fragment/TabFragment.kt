/*
 * Shows a list of nearby charging devices for one tab, whose device family id comes from the
 * arguments that newInstance sets. initData watches the shared map location and, while the
 * fragment is resumed, asks HomeViewModel to load devices for this family. The view model's
 * nearDevices list then refills the adapter and shows or hides the empty view. Row clicks start a
 * charge, open a pile or buy an electronic card, depending on login state and device status. A
 * declined agreement event also triggers a reload without coordinates.
 */
package lvcc.charge.cloud.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.charge.cloud.chargepile.adapter.NearbyChargeAdapter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarClickBuy
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.event.AgreementEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.main.databinding.FragmentTabBinding
import lvcc.charge.cloud.main.viewmodel.HomeViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DensityUtils
import unnamed.Logger
import unnamed.getStringResource
import unnamed.hide
import unnamed.setSize
import unnamed.show

class TabFragment : BaseMvvmFragment<FragmentTabBinding, HomeViewModel>() {
    /**
     * Set from outside the fragment; when non-null, its lat and lng are sent with each
     * location-triggered request, otherwise the request carries no coordinates.
     */
    var mapInfo: MapInfo? = null
    /**
     * Stays -1 until initView reads the argument, and is sent as the deviceFamily string in every
     * request.
     */
    private var tabId: Int = -1
    /**
     * Built lazily on first access in initView, with three click listeners attached before it is
     * shown.
     */
    private val nearChargeAdapter by lazy {
        NearbyChargeAdapter().apply {
            this.setOnItemClickListener { _, i ->
                if (LoginServiceProvider.isLoggedIn()) {
                    getItem(i)?.apply {
                        // A device is actionable only with status 1, 0 or 5 and online equal to 1;
                        // for example, status 5 with online 0 is ignored.
                        if ((status == 1 ||
                            status == 0 ||
                            status == 5)
                            && online == 1) {
                            // routeType 2 goes through SIM payment with the two-wheel charge type;
                            // any other routeType starts a charge by device family.
                            if (this.routeType == 2) {
                                PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, simId, 0, flag1 = true)
                            } else {
                                ChargeDetailServiceProvider.startCharge(deviceFamily, simId)
                            }
                        }
                    }
                } else {
                    LoginServiceProvider.navigateToLogin()
                }
            }
            // This listener has no login check and uses the same status and online test before
            // opening the pile.
            this.setItemClickListener { _, i ->
                getItem(i)?.run {
                    if ((status == 1 ||
                        status == 0 ||
                        status == 5)
                        && online == 1) {
                        ChargePileServiceProvider.openPile(requireActivity(), this)
                    }
                }
            }
            this.setCardClickListener { _, i ->
                BurialPointProvider.onPageCollectionEvent(key = ElectronicCardBatteryCarClickBuy.KEY_182C0000.key)
                val item = getItem(i)
                ElectronicCardServiceProvider.buyElectronicCard(
                    buyType = ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                    estateId = item?.estateId.toString(),
                    source = ElectronicCardPage.ELECTRONIC_NEAR_STATION_BUY_CARD.type
                )
            }
        }
    }

    companion object {
        fun newInstance(id: Int): TabFragment {
            return TabFragment().apply {
                arguments = Bundle().apply {
                    this.putInt("id", id)
                }
            }
        }
    }

    /**
     * Starts true and is switched by onPause and onResume, so location updates that arrive while
     * paused do not trigger requests.
     */
    private var resumed = true

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With no arguments the id is -1; with arguments that lack "id" it is 0.
        tabId = arguments?.getInt("id", 0) ?: -1
        mBinding?.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = nearChargeAdapter
                // An empty 10dp TextView is added as a header so the first row does not sit flush
                // against the top.
                val tv = TextView(activity).setSize(width, DensityUtils.dp(10))
                nearChargeAdapter.addHeadView(tv)
            }
        }
    }

    override fun initData() {
        super.initData()
        MapServiceProvider.mapInfoLiveData.observe(this) {
            if (!resumed) {
                return@observe
            }
            // Location permission is requested on every accepted location update, with openSetting
            // set to false.
            MapServiceProvider.requestFragmentLocationPermission(fragment = this, openSetting = false)
            if (mapInfo != null) {
                requestData(lat = "${mapInfo?.lat}", lng = "${mapInfo?.lng}")
            } else {
                requestData()
            }
        }

        (mViewModel as HomeViewModel).nearDevices.observe(this) {
            // The list is cleared first, so a null or empty result leaves no stale rows.
            nearChargeAdapter.clear2()
            if (it != null) {
                if (it.isEmpty()) {
                    mBinding?.viewEmptyData?.show()
                } else {
                    mBinding?.viewEmptyData?.hide()
                    // compareValues on Booleans places false before true, and sortWith is stable,
                    // so devices with equal keys keep their received order.
                    if (it.size > 1) {
                        // Online devices are placed first
                        (it as MutableList<DeviceBean>).sortWith(Comparator { deviceBean, deviceBean2 ->
                            compareValues(
                                (deviceBean.status != 1 || deviceBean.status
                                        != 0 || deviceBean.status !=
                                        5) && deviceBean.online != 1,
                                (deviceBean2.status != 1 || deviceBean2.status
                                        != 0 || deviceBean2.status
                                        != 5) && deviceBean2.online != 1
                            )
                        })
                    }

                    nearChargeAdapter.setData(it)
                }
            } else {
                mBinding?.viewEmptyData?.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agreementEvent(agreementEvent: AgreementEvent?) {
        // Only an explicit decline triggers a reload; a null event or an agreement does nothing
        // here.
        if (agreementEvent != null && !agreementEvent.isAgree) {
            Logger.logInfo("不同意协议 TabFragment initData ")
            requestData()
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }

    fun requestData(name: String = "", lat: String? = null, lng: String? = null) {
        // Requests made before the view binding exists are dropped.
        if (mBinding == null) {
            return
        }
        (mViewModel as HomeViewModel).loadNearCharge(
            deviceFamily = "${tabId}",
            lat = lat,
            lng = lng,
            name = name
        ) {
            // The callback flag is true when loading starts and false when it ends; UI updates are
            // skipped unless the fragment is attached and visible.
            if (isAdded && isVisible) {
                if (it) {
                    // While loading, the empty view shows a loading text, which is replaced by the
                    // no-data tip once loading finishes.
                    mBinding?.viewEmptyData?.setText(getStringResource(R.string.str_data_loading))
                    showLoading()
                } else {
                    mBinding?.viewEmptyData?.setText(getStringResource(R.string.search_no_data_charge_tips))
                    dismissLoading()
                }
            }
        }
    }

    override fun getViewBinding(): FragmentTabBinding {
        return FragmentTabBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }
}
