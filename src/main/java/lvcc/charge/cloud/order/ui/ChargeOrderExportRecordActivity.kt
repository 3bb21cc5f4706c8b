/*
 * Lists charge-order export records with pull-to-refresh and load-more, and lets a record's file
 * link be copied to the clipboard. initView attaches the list, the footer and empty views, a page
 * size of 20 and the refresh layout to the adapter. initData makes the first request and observes
 * exportRecord. Every request takes its paging arguments from the adapter's startPaging and
 * getPageSize. Each result stops both refresh animations and is appended through addAll.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.CarChargeExportRecordAdapter
import lvcc.charge.cloud.order.viewmodel.CarChargeRecordExportViewModel
import lvcc.charge.order.R
import lvcc.charge.order.databinding.ActivityCarChargeExportRecordBinding
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ClipboardHelper

/**
 * 描述： 车辆充电单导出记录
 */
@Route(path = "/order/activity/car_charge_order_export_record")
class ChargeOrderExportRecordActivity :
    BaseMvvmActivity<ActivityCarChargeExportRecordBinding, CarChargeRecordExportViewModel>(
        ActivityCarChargeExportRecordBinding::inflate
    ) {


    private val chargeExportRecordAdapter: CarChargeExportRecordAdapter by lazy {
        val adapter = CarChargeExportRecordAdapter()
        // The callback gets a record's file URL. The dialog's single button copies that URL and
        // confirms with a toast.
        adapter.onFileClick = { fileUrl ->
            CustomDialogFactory.createCustomSingleDialog(
                this,
                "查看文件",
                "点击复制链接前往浏览器中查看下载",
                "一键复制",
                false,
                true,
                onClick = {
                    val copyHelp = ClipboardHelper(this)
                    copyHelp.copyText(fileUrl)
                    TipsToast.showTips("复制成功")
                })
        }
        adapter
    }

    /**
     * The callback is passed to the view model as is: the first load and refresh pass ::loading,
     * and load-more passes null.
     */
    private fun getData(function: ((Boolean) -> Unit)? = null) {
        mViewModel.getChargeExportRecordList(
            chargeExportRecordAdapter.startPaging(),
            chargeExportRecordAdapter.getPageSize(), function

        )
    }

    override fun initData() {
        super.initData()
        getData(::loading)
        mViewModel.exportRecord.observe(this) {
            // Both animations are stopped on every result, so this one observer serves refresh and
            // load-more alike.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // The emitted value may be null, in which case addAll receives null.
            chargeExportRecordAdapter.addAll(it?.data)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setMiddleText("导出记录")
        mBinding.rvChargeExport.layoutManager = LinearLayoutManager(this)
        mBinding.rvChargeExport.adapter = chargeExportRecordAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            getData(::loading)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            getData()
        }
        // The same footer instance is added to the adapter and also handed to setEmptyAndFootView
        // together with tvRecordEmpty.
        val footView = View.inflate(this, R.layout.recharge_order_no_more, null)
        chargeExportRecordAdapter.addFootView(footView)
        // getData reads this size back through getPageSize, so each request asks for pages of 20
        // records.
        chargeExportRecordAdapter.setPageSize(20)
        chargeExportRecordAdapter.setRefreshLayout(mBinding.refreshLayout)
        chargeExportRecordAdapter.setEmptyAndFootView(mBinding.tvRecordEmpty, footView)
    }
}
