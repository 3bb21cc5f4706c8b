/*
 * Lists charging cards for the user to pick, in one of two modes chosen by the routed isRenew
 * flag. In renew mode it loads the user's own monthly cards; otherwise it reads the user's map
 * position and requests cards for that position and the routed estate. Each load shows or hides a
 * loading dialog through the request's boolean callback, then observes the result and switches
 * between the list and an empty-result view. Tapping an item in either mode hands the card's id to
 * MonthCardProvider.queryMonthCard.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.MonthCardProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.adapter.ElectricCardAdapter
import lvcc.charge.pay.adapter.MyMonthlyCardAdapter
import lvcc.charge.pay.databinding.ActivitySelectElectricCardBinding
import lvcc.charge.pay.viewmodel.ElectricCardViewModel
import unnamed.hide
import unnamed.invisible
import unnamed.show

@Route(path = "/pay/activity/electric_card")
class ElectricCardTypeActivity :
    BaseMvvmActivity<ActivitySelectElectricCardBinding, ElectricCardViewModel>(ActivitySelectElectricCardBinding::inflate) {

    /**
     * Set from the launching intent when ARouter injects in initView; if the extra is absent, the
     * default here stays.
     */
    @Autowired(name = "estateId")
    @JvmField
    var estateId: Int = 0

    /**
     * Picks the mode: it decides both which list is requested and which adapter is attached to the
     * RecyclerView.
     */
    @Autowired(name = "isRenew")
    @JvmField
    var isRenew: Boolean = false

    @Autowired(name = "estateName")
    @JvmField
    var estateName: String = ""

    /**
     * Adapter for the non-renew list; a tap queries the card by its id with an empty user card id.
     */
    private val mElectricCardAdapter by lazy {
        ElectricCardAdapter().apply {
            setOnItemClickListener { _, i ->
                val item = this.getItem(i)
                MonthCardProvider.queryMonthCard(item?.id, "")
            }
        }
    }

    /**
     * Adapter for the renew list; a tap passes both the card id and the user's own card id.
     */
    private val myMonthlyCardAdapter by lazy {
        MyMonthlyCardAdapter().apply {
            setOnItemClickListener { _, i ->
                val item = this.getItem(i)
                MonthCardProvider.queryMonthCard(item?.id, item?.userCardId)
            }
        }
    }

    private fun getElectricCardList(lat: String, lng: String) {
        mViewModel.requestElectricCardList(
            lat, lng,
            cardFlag = 4,
            estateId = this.estateId
        ) {
            // A true flag shows the loading dialog and a false flag hides it.
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
        mViewModel.getElectricCardData().observe(this) {
            mElectricCardAdapter.clear2()
            // A null result and an empty list both lead to the empty-result view.
            if (it?.list.isNullOrEmpty()) {
                mBinding.notResultView.show()
                mBinding.rvElectricCard.hide()
            } else {
                mBinding.notResultView.hide()
                mBinding.rvElectricCard.show()
                mElectricCardAdapter.setData(it?.list)
            }
        }
    }

    private fun getMyCardList() {
        mViewModel.requestMyCardList {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
        mViewModel.getMyCardData().observe(this) {
            mElectricCardAdapter.clear2()
            if (it.isNullOrEmpty()) {
                mBinding.notResultView.show()
                mBinding.rvElectricCard.hide()
            } else {
                mBinding.notResultView.hide()
                mBinding.rvElectricCard.show()
                myMonthlyCardAdapter.setData(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        if (isRenew) {
            getMyCardList()
        } else {
            MapServiceProvider.getMyMapInfo().also {
                // Missing map info or coordinates become empty strings rather than null before the
                // request.
                getElectricCardList(it?.lat?.toString().orEmpty(), it?.lng?.toString().orEmpty())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills estateId, estateName and isRenew, which the hint text and the adapter choice below
        // read.
        ARouter.getInstance().inject(this)
        // The hint tells the user that only devices of the named estate can be used.
        mBinding.tvPageHint.text = "仅限${estateName} 设备可用"
        mBinding.rvElectricCard.layoutManager = LinearLayoutManager(this)
        mBinding.rvElectricCard.adapter =
            if (isRenew) myMonthlyCardAdapter else mElectricCardAdapter

        if (isRenew) {
            mBinding.llHint.invisible()
        }
    }
}
