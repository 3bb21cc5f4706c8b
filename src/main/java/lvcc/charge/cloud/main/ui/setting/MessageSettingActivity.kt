/*
 * Keeps two switches in step with the view model's message-tip and do-not-disturb states, and
 * sends the user's toggles back to it. Each observer in initData writes the LiveData value into
 * its switch. A per-switch flag stops that write from being sent back as an update. initView
 * attaches the change listeners and then asks the view model to load the stored settings.
 */
package lvcc.charge.cloud.main.ui.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.databinding.ActivityMessageSettingBinding
import lvcc.charge.cloud.main.viewmodel.MessageSettingViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/activity/message_setting")
class MessageSettingActivity : BaseMvvmActivity<ActivityMessageSettingBinding, MessageSettingViewModel>(
    ActivityMessageSettingBinding::inflate
) {

    // Guards against pushing switch changes back to the view model while the UI is being synced from it
    private var switchMessageUserChange = false
    /**
     * Same rule for the do-not-disturb switch. Both flags start false, so a toggle made before the
     * first value is observed is never sent to the view model.
     */
    private var switchDisturbUserChange = false

    override fun initData() {
        super.initData()

        mViewModel.messageTipState().observe(this) {
            // Setting isChecked calls the change listener synchronously when the state changes, so
            // the flag is cleared first to skip the update. It is set again afterwards so later
            // taps are forwarded.
            switchMessageUserChange = false
            mBinding.switchMessageTip.isChecked = it
            switchMessageUserChange = true
        }
        mViewModel.disturbState().observe(this) {
            switchDisturbUserChange = false
            mBinding.switchDisturb.isChecked = it
            switchDisturbUserChange = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        mBinding.switchMessageTip.setOnCheckedChangeListener { _, isChecked ->
            if(switchMessageUserChange){
                // Reached only for changes made after the observer has synced this switch at least
                // once.
                mViewModel.updateMessageTip(isChecked)
            }
        }
        mBinding.switchDisturb.setOnCheckedChangeListener { _, isChecked ->
            if(switchDisturbUserChange){
                mViewModel.updateDisturb(isChecked)
            }
        }
        // Called after both listeners are attached, and the loaded values come back through the
        // observers in initData.
        mViewModel.loadSettings()
    }

}
