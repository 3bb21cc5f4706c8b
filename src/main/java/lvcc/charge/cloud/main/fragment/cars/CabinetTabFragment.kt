/*
 * Shows nearby battery-swap cabinets from the shared HomeViewModel in a list. initView attaches
 * the lazily built adapter to the RecyclerView, and initData starts the load and observes
 * nearDevices. Each emitted list replaces the adapter contents or shows the empty view. Tapping a
 * row either shows a toast or opens a web page for that device.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.adapter.CabinetAdapter
import lvcc.charge.cloud.main.databinding.FragmentTabBinding
import lvcc.charge.cloud.main.viewmodel.HomeViewModel

import unnamed.hide
import unnamed.show

class CabinetTabFragment : BaseMvvmFragment<FragmentTabBinding, HomeViewModel>() {
    /**
     * Set in initView: with arguments present, "id" falls back to 0 when missing; with no
     * arguments at all, it becomes -1.
     */
    var cabinetId = -1
    companion object
    /**
     * The loading dialog follows the callback flag, shown on true and dismissed on false.
     */
    fun loadCabinets(name:String = "") {
        // the first three query parameters keep their defaults
        mViewModel.loadNearCharge(
            name = name,
            userDeviceType = ChargeDeviceType.REPLACE_CHARGE_TYPE.type,
            type = "1"
        ) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    override fun getViewBinding() = FragmentTabBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        loadCabinets()

        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        mViewModel.nearDevices.observe(this){
            onCabinetListChanged(it)
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        cabinetId = arguments?.getInt("id",0) ?: -1
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = nearChargeAdapter
        }

    }

    /**
     * 显示附近换电柜列表，无数据时显示空视图
     */
    private fun onCabinetListChanged(list : List<DeviceBean>?) {
        // Clearing first means a null or empty result never leaves stale rows behind the empty
        // view.
        nearChargeAdapter.clear2()
        if (list == null) {
            mBinding?.viewEmptyData?.show()
        } else  if (list.isEmpty()) {
            mBinding?.viewEmptyData?.show()
        } else {
            mBinding?.viewEmptyData?.hide()
            nearChargeAdapter.setData(list)
        }
    }

    /**
     * Lazy, so the adapter is built on first access in initView.
     */
    val nearChargeAdapter: CabinetAdapter by lazy {
        CabinetAdapter().apply {
            setOnItemClickListener { _, position ->

                getItem(position)?.apply {
                    // A null DTO or a totalCount of 0 both count as no usable battery.
                    if(switchCabInfoDTO == null || switchCabInfoDTO!!.totalCount == 0){
                        TipsToast.show("无电池可用")
                    }else{
                        // The row's simId goes into the page path as a query parameter.
                        WebServiceProvider.openWebWithData("换电柜","/subPackageA/pages/Outlets/ExchangeCabinet?simId=${simId}")
                    }

                }

            }

        }
    }
}
