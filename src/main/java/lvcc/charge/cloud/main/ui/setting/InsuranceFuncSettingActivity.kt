/*
 * Shows a single insurance on/off switch, or an empty view when the insurance function is not
 * managed for this user. initView asks the view model to load the setting. The view model then
 * supplies the switch state through switchState and the panel visibility through
 * insuranceFuncFlow. Toggles go back to it through changeInsuranceSwitch.
 */
package lvcc.charge.cloud.main.ui.setting

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.databinding.ActivityInsuranceFuncSettingBinding
import lvcc.charge.cloud.main.viewmodel.SettingViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.hide
import unnamed.show

/**
 * 保险功能设置
 * */
@Route(path = "/main/activity/insurance_func_setting")
class InsuranceFuncSettingActivity : BaseMvvmActivity<ActivityInsuranceFuncSettingBinding, SettingViewModel>(ActivityInsuranceFuncSettingBinding::inflate) {

    override fun initData() {
        super.initData()
        mViewModel.switchState.observe(this) { isCheck ->
            mBinding.insuranceSwitch.isChecked = isCheck
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mViewModel.loadUserInsuranceFuncSetting()
        // Fires on user taps and also when the switchState observer changes isChecked, so the
        // loaded value is passed back to changeInsuranceSwitch as well.
        mBinding.insuranceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.changeInsuranceSwitch(isChecked)
        }
        // Collects until the activity's lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            mViewModel.insuranceFuncFlow.collect { isManagerInsuranceFunc ->
                if (isManagerInsuranceFunc) {
                    mBinding.clInsuranceFuncSetting.show()
                    mBinding.emptyView.hide()
                } else {
                    mBinding.clInsuranceFuncSetting.hide()
                    mBinding.emptyView.show()
                }
            }
        }
    }
}
