/*
 * Shows a list of collected personal-information items with a description header and a fixed
 * footer, and opens PersonalInfoCollectDetailActivity for a tapped item. initView attaches the
 * adapter and adds the header and footer views. initData observes the view model's infoList and
 * asks it to load the list. A date-range value starts at 7 and is replaced by each DataRangeEvent
 * delivered through EventBus. It is read each time an item is clicked and passed to the detail
 * screen.
 */
package lvcc.charge.cloud.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.PersonalInfoCollectAdapter
import lvcc.charge.cloud.main.databinding.ActivityPersonalInfoCollectListBinding
import lvcc.charge.cloud.main.databinding.ItemPersonalInfoCollectDescBinding
import lvcc.charge.cloud.main.databinding.ItemPersonalInfoCollectFooterBinding
import lvcc.charge.cloud.main.enums.PersonalInfoTypeEnum
import lvcc.charge.cloud.main.viewmodel.PersonalInfoCollectListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DataRangeEvent
import unnamed.PersonalInfoItems
import unnamed.visible

/**
 * **描述** ：个人信息收集清单
 */
class PersonalInfoCollectListActivity : BaseMvvmActivity<ActivityPersonalInfoCollectListBinding, PersonalInfoCollectListViewModel>(ActivityPersonalInfoCollectListBinding::inflate) {

    companion object {
        /**
         * Passes no extras, so this screen needs no input from the caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalInfoCollectListActivity::class.java))
        }
    }


    private val collectStartDate: String = "2026年8月"
    /**
     * Date-range filter forwarded to the detail screen; it holds 7 until a DataRangeEvent replaces
     * it.
     */
    var saveFilterDateRanges: Int? = 7


    private val personalInfoCollectAdapter: PersonalInfoCollectAdapter by lazy {
        PersonalInfoCollectAdapter().apply {
            // The type argument is ignored, and saveFilterDateRanges is read when the click
            // happens rather than when the adapter is built, so the latest event value is sent.
            childClickListener = { item: PersonalInfoItems, _: PersonalInfoTypeEnum ->
                PersonalInfoCollectDetailActivity.start(
                    this@PersonalInfoCollectListActivity,
                    item.code,
                    item.name,
                    saveFilterDateRanges
                )
            }
        }
    }

    /**
     * Returning true subscribes the activity to EventBus, which is what lets onDataRangeEvent
     * receive events.
     */
    override fun userEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataRangeEvent(m: DataRangeEvent?) {
        // A null event is ignored and the previous range is kept.
        m?.let {
            saveFilterDateRanges = it.mDate
        }
    }


    override fun initData() {
        super.initData()
        // Each new list replaces the adapter's data, and the RecyclerView is made visible only
        // once data has arrived.
        mViewModel.infoList.observe(this) {
            personalInfoCollectAdapter.setData(it)
            mBinding.recyclerView.visible()
        }

        // The callback shows the loading dialog when given true and hides it otherwise.
        mViewModel.loadPersonalInfoCollectList {
            if (it) showLoading() else hidingDialog()
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        mBinding.apply {
            titleBar.setMiddleText(R.string.personal_information_List)
            recyclerView.layoutManager = LinearLayoutManager(this@PersonalInfoCollectListActivity)
            recyclerView.adapter = personalInfoCollectAdapter

            personalInfoCollectAdapter.addHeadView(ItemPersonalInfoCollectDescBinding.inflate(
                layoutInflater,
                mBinding.recyclerView,
                false
            ).apply {
                // The description string is formatted with collectStartDate as its argument.
                tvDesc.text = getString(R.string.personal_info_collect_desc, collectStartDate)
            }.root)

            // The footer is inflated with attachToRoot false because the adapter, not the
            // RecyclerView, places it.
            personalInfoCollectAdapter.addFootView(ItemPersonalInfoCollectFooterBinding.inflate(
                layoutInflater,
                mBinding.recyclerView,
                false
            ).root)
        }
    }


}
