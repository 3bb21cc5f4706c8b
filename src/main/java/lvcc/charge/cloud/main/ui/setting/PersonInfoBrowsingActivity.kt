/*
 * Shows the user's personal-information entries in a list and offers an export action in the title
 * bar. ARouter can open it by its route path. initData observes the view model's personInfoItems
 * and pushes each non-null list into the adapter. It then starts loading with the application
 * context. initView injects routing arguments, sets up the immersion bar and title bar, and
 * attaches the adapter to the RecyclerView.
 */
package lvcc.charge.cloud.main.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.PersonInfoBrowsingAdapter
import lvcc.charge.cloud.main.databinding.ActivityPersonInfoBrowsingLayoutBinding
import lvcc.charge.cloud.main.viewmodel.PersonInfoBrowsingViewModel
import unnamed.setDebouncedClick
import unnamed.visible

/**
 * **描述** ：个人信息浏览
 */
@Route(path = "/main/activity/person_info_browsing")
class PersonInfoBrowsingActivity : BaseMvvmActivity<ActivityPersonInfoBrowsingLayoutBinding, PersonInfoBrowsingViewModel>(ActivityPersonInfoBrowsingLayoutBinding::inflate) {


    private val mAdapter: PersonInfoBrowsingAdapter by lazy {
        PersonInfoBrowsingAdapter()
    }

    override fun initData() {
        mViewModel.personInfoItems.observe(this) {
            // Null emissions are skipped, so the adapter keeps its last list.
            it?.let { mAdapter.setData(it) }
        }
        mViewModel.loadPersonInfoList(application)
    }

    override fun initView(bundle: Bundle?) {
        // Fills any ARouter-injected fields of this activity from the launching route.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this, false).apply {
            // Lets the immersion bar adjust the layout when the soft keyboard appears.
            keyboardEnable(true)
            init()
        }

        mBinding.titleBar.apply {
            setMiddleText("个人信息")
            getRightTextView().apply {
                text = "导出"
                visible()
                // The debounced click keeps rapid repeated taps from starting more than one
                // export.
                setDebouncedClick {
                    MainServiceProvider.exportPersonInfo()
                }
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PersonInfoBrowsingActivity)
            adapter = mAdapter
        }
    }

}
