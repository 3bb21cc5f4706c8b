/*
 * Shows the past versions of an agreement as a list, and opens the chosen version in a web page.
 * ARouter injects url, title and type from the route. initView sets up the list and its click
 * handling. initData observes the history list from the view model and then starts the load. The
 * load uses mType, which only holds the routed value once the inject call in initView has run.
 */
package lvcc.charge.cloud.web.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.web.adapter.AgreementHistoryAdapter
import lvcc.charge.cloud.web.databinding.ActivityAgreementHistoryLayoutBinding
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.Session

@Route(path = "/web/activity/agreement_history")
class AgreementHistoryActivity :
    BaseMvvmActivity<ActivityAgreementHistoryLayoutBinding, ChargeWebViewModel>(
        ActivityAgreementHistoryLayoutBinding::inflate
    ) {

    @JvmField
    @Autowired(name = "url")
    var mUrl: String = ""

    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""

    @JvmField
    @Autowired(name = "type")
    var mType: Int = -1

    private val mAdapter by lazy { AgreementHistoryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields from the route extras. Until then they keep their defaults
        // of "" and -1.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            init()
        }
        mBinding.titleBar.setMiddleText("历史版本")

        mBinding.rvHistoryList.layoutManager = LinearLayoutManager(this)
        mBinding.rvHistoryList.adapter = mAdapter
        // The web page opens with the entry's own title, not mTitle. For example, page?x=1 with id
        // 7 becomes page?x=1&versionId=7, and page becomes page?versionId=7.
        mAdapter.setOnItemClick { info ->
            val id = info.id
            // Open the chosen version by appending its id as a query parameter
            val targetUrl = if (mUrl.contains("?")) {
                "$mUrl&versionId=$id"
            } else {
                "$mUrl?versionId=$id"
            }
            WebServiceProvider.openWebWithData(info.title, targetUrl)
        }
    }

    override fun initData() {
        // A null or empty list shows the empty view and leaves the adapter's old rows unchanged
        // inside the hidden card. Only a non-empty list replaces the adapter data.
        mViewModel.getAgreementHistoryList().observe(this) { list ->
            val hasData = !list.isNullOrEmpty()
            mBinding.cvContent.visibility = if (hasData) View.VISIBLE else View.GONE
            mBinding.emptyView.visibility = if (hasData) View.GONE else View.VISIBLE
            if (hasData) {
                mAdapter.setData(list)
            }
        }

        // Passes the tenant from Session, the routed type, the fixed 2 and the activity's loading
        // function as a callback.
        mViewModel.loadAgreementHistory(
            Session.getTenantId(),
            mType,
            2,
            this::loading
        )
    }
}
