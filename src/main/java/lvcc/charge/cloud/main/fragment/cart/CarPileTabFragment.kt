/*
 * Shows one tab of nearby charging devices in a list that is refilled from the view model's
 * nearDevices live data. initView reads the tab id from the arguments and attaches the adapter.
 * initData sends the request for that tab and observes the results. requestData passes tabId, so
 * it sends -1 if initView has not yet set the id.
 */
package lvcc.charge.cloud.main.fragment.cart

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter
import lvcc.charge.cloud.main.databinding.FragmentTabBinding
import lvcc.charge.cloud.main.viewmodel.HomeViewModel
import unnamed.hide
import unnamed.show

class CarPileTabFragment : BaseMvvmFragment<FragmentTabBinding, HomeViewModel>() {
    var tabId: Int = -1
    private val nearCarChargeAdapter: NearCarChargeStationAdapter by lazy {
        NearCarChargeStationAdapter().apply {
            // Logged-out users are sent to login instead. Logged-in users mark the order state
            // with the tapped item's estateId.
            setOnItemClickListener { _, position ->
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.openLogin()
                } else {
                    getItem(position)?.let {
                        ChargeDetailServiceProvider.setOrderState(it.estateId)
                    }
                }
            }
            // Position taps only show a toast and do not open anything.
            positionClickListener = { _, _ ->
                TipsToast.show("打开地图")
            }
        }
    }


    private fun updateList(data: MutableList<DeviceBean>?) {
        // Cleared first so that rows from a previous result never stay visible. A null or empty
        // list then just shows the empty-state view.
        nearCarChargeAdapter.clear2()
        if (data.isNullOrEmpty()) {
            mBinding?.viewEmptyData?.show()
        } else {
            mBinding?.viewEmptyData?.hide()
            nearCarChargeAdapter.setData(data)
        }
    }

    override fun getViewBinding(): FragmentTabBinding {
        return FragmentTabBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        requestData()

        mViewModel.nearDevices.observe(this) {
            updateList(it?.toMutableList())
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // No arguments gives -1, while arguments without an "id" key give 0.
        tabId = arguments?.getInt("id", 0) ?: -1

        mBinding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = nearCarChargeAdapter
        }
    }

    fun requestData(name: String = "") {
        mViewModel.loadNearCharge(
            tabId.toString(),
            name = name
        ) { status ->
            if (status) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    companion object {

    }
}
