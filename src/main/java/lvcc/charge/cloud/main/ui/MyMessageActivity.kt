/*
 * Shows a paged list of the user's messages with pull-to-refresh and pull-up loading. Both
 * gestures call into the view model, and the only place the list changes is the observer in
 * initData. That observer clears the list on refresh results, appends each page, sets load-more
 * from isAllLoad, closes both indicators and swaps between the list and the empty-state text.
 * Tapping an item routes on its message type.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.constant.MessageTypeEnum
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.MyMessageAdapter
import lvcc.charge.cloud.main.databinding.ActivityMyMessageBinding
import lvcc.charge.cloud.main.viewmodel.MessageSettingViewModel
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * 描述：我的消息
 */
@Route(path = "/main/activity/my_message")
class MyMessageActivity :
    BaseMvvmActivity<ActivityMyMessageBinding, MessageSettingViewModel>(ActivityMyMessageBinding::inflate) {

    /**
     * The click listener is attached once, when the adapter is first used. A null item is skipped.
     * Only invoice-reminder messages (which open the invoice history web page) and
     * charge-gun-not-returned messages (which query the order if logged in) react; any other type
     * does nothing.
     */
    private val mMessageAdapter by lazy {
        MyMessageAdapter().apply {
            setOnItemClickListener { _, position ->
                getItem(position)?.run {
                    if (this.messageType == MessageTypeEnum.MESSAGE_INVOICE_REMIND.type) {
                        WebServiceProvider.openWebWithData(
                            "开票记录",
                            "subPackageB/pages/invoiceTitle/InvoiceHistory"
                        )
                    } else if (this.messageType == MessageTypeEnum.MESSAGE_CHARGE_GUN_NO_RETURN.type) {
                        ChargeOrderServiceProvider.queryOrderIfLoggedIn()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.imgMessageSetting.setOnClick {
            MainServiceProvider.refreshHome()
        }

        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableOverScrollDrag(true)
            // Neither listener closes its indicator here. finishRefresh and finishLoadMore run
            // only when the messages LiveData emits, so a request that never posts a value leaves
            // the spinner running.
            setOnRefreshListener {
                mViewModel.refreshMessages()
            }
            setOnLoadMoreListener {
                mViewModel.loadMoreMessages()
            }
        }
        mBinding.rvMessageList.apply {
            layoutManager = LinearLayoutManager(this@MyMessageActivity)
            adapter = mMessageAdapter
        }
        // autoRefresh goes through the refresh listener, so the first load uses the same
        // refreshMessages path as a manual pull-down.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        super.initData()
        mViewModel.messagesLiveData().observe(this) {
            // A null emission skips the data update, but the indicators are still closed and the
            // empty state is still rechecked below.
            if (null != it) {
                if (it.isRefresh) {
                    // Only refresh results clear the list. A load-more result is appended to what
                    // is already shown.
                    mMessageAdapter.clear2()
                }
                mMessageAdapter.addAll(it.data)
                // While isAllLoad is true, pull-up stays disabled until a later result reports
                // more data.
                mBinding.refreshLayout.setEnableLoadMore(!it.isAllLoad)
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // The check runs on the adapter's contents after the append. For example, a refresh
            // that returns no rows leaves the list empty, so tvNotResult is shown.
            if (mMessageAdapter.data.isEmpty()) {
                mBinding.tvNotResult.show()
                mBinding.rvMessageList.hide()
            } else {
                mBinding.rvMessageList.show()
                mBinding.tvNotResult.hide()
            }
        }
    }
}
