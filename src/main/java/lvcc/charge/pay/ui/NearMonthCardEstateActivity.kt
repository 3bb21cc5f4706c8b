/*
 * Lists nearby estates that sell month cards. initData requests the list using the device's
 * coordinates, and the search button requests it again by keyword. Both paths go through
 * getEstateList, which starts the view model load and, when the list LiveData emits, fills the
 * adapter or shows the empty view. Tapping a row subscribes to that estate's month card only when
 * it is for sale.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.MonthCardProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import unnamed.hide
import unnamed.setOnClickWithDelay
import unnamed.show
import lvcc.charge.pay.adapter.EstateAdapter
import lvcc.charge.pay.databinding.ActivityEstateListBinding
import lvcc.charge.pay.viewmodel.NearMonthCardEstateViewModel

/**
 * des:周边月卡小区列表
 **/
@Route(path = "/pay/activity/estate")
class NearMonthCardEstateActivity :
    BaseMvvmActivity<ActivityEstateListBinding, NearMonthCardEstateViewModel>(
        ActivityEstateListBinding::inflate
    ) {

    private val mEstateAdapter by lazy {
        EstateAdapter().apply {
            setOnItemClickListener { view, position ->
                val info = getItem(position)
                // A missing item, or one not for sale, falls through to the sold-out toast instead
                // of subscribing.
                if (info != null && info.forSale) {
                    MonthCardProvider.subscribeMonthCard(
                        info.estateId, info.estateName, false
                    )
                } else {
                    showToast("该小区月卡已告罄!")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {
            with(rvEstateList) {
                layoutManager = LinearLayoutManager(this@NearMonthCardEstateActivity)
                adapter = mEstateAdapter
            }
            setOnClickWithDelay(tvSearch) {
                val searchString = etSearch.text.toString()
                // A blank keyword sends no request, so the current list stays on screen.
                if (TextUtils.isEmpty(searchString))return@setOnClickWithDelay
                getEstateList(
                    longitude = null,
                    latitude = null,
                    searchString = searchString
                )
            }

        }
    }

    override fun initData() {
        super.initData()
        // When no location is available, both coordinates are null and the list is requested
        // without them.
        val lngLatInfo = MapServiceProvider.getMyMapInfo()
        getEstateList(lngLatInfo?.lat?.toString(), lngLatInfo?.lng?.toString())
    }

    private fun getEstateList(
        latitude: String? = null, longitude: String? = null, searchString: String? = null
    ) {
        mViewModel.loadEstateList(latitude, longitude, searchString = searchString) {
            // The callback toggles the loading dialog: true shows it and false hides it.
            if (it) showLoading() else hidingDialog()
        }
        mViewModel.estateListLiveData.observe(this) {
            // Clearing before setData replaces the rows rather than appending, so new results
            // never mix with earlier ones.
            mEstateAdapter.clear2()
            val list = it?.list
            mBinding.apply {
                // A null response and an empty list both show the no-result view.
                if (list.isNullOrEmpty()) {
                    notResultView.show()
                    rvEstateList.hide()
                } else {
                    notResultView.hide()
                    rvEstateList.show()
                    mEstateAdapter.setData(list)
                }
            }
        }

    }


}
