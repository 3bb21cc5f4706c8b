/*
 * Lets the user pick one of the stored API environments, view its IDs and WeChat version flag, and
 * pass it to the view model's replaceEnv. selectedConfig is the one piece of shared state. envInfo
 * emissions seed it with the current config, popup picks replace it by list position, and the
 * switch edits its flag in place. showConfig and showWxVersion redraw the labels from it, so each
 * change to selectedConfig is followed by one of them.
 */
package lvcc.charge.cloud.env.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.env.databinding.ActivityEnvReplaceBinding
import lvcc.charge.cloud.env.viewmodel.ConfigViewModel
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.room.manager.ApiConfigManager
import unnamed.ApiConfigCharge
import unnamed.AppConfig
import unnamed.click

/**
 * 切换环境（调试）：从 api_config_charge 中选择一个环境，启动后保存为当前环境并从启动页重新打开应用
 */
@Route(path = "/env/activity/replace_env")
class ReplaceEnvActivity :
    BaseMvvmActivity<ActivityEnvReplaceBinding, ConfigViewModel>(ActivityEnvReplaceBinding::inflate) {

    /** The environment picked in the list; the one in use until another is picked. */
    private var selectedConfig: ApiConfigCharge? = null

    private var envPopWindow: EnvPopWindow? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The result arrives later through envInfo, which initData observes.
        mViewModel.queryAppEnvInfo(activity = this)
        mBinding.tvCurrentPackageVersion.text = AppConfig.getVersionName()

        mBinding.linearEnvironment.click {
            showEnvList()
        }
        mBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
            // On: the WeChat mini-program opens its trial version.
            selectedConfig?.isWxTestAppVersion = if (isChecked) 2 else 0
            // With selectedConfig null the flag is not stored, and the label falls back to the
            // release text.
            showWxVersion()
        }
        mBinding.btnCustomConfig.click {
            startActivity(Intent(this, LvccCAppActivity::class.java))
        }
        mBinding.btnStartApp.click {
            // selectedConfig is still null here if envInfo has not yet delivered a config.
            mViewModel.replaceEnv(activity = this, selectedConfig)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.envInfo.observe(this) { envInfo ->
            selectedConfig = envInfo?.config
            showConfig()
        }
    }

    private fun showEnvList() {
        // Until envInfo has a value, tapping the row does nothing.
        val envInfo = mViewModel.envInfo.value ?: return
        // The popup is built on the first tap and reused, and its click listener is reassigned on
        // each show.
        val popWindow = envPopWindow ?: EnvPopWindow(this).also { envPopWindow = it }
        popWindow.onItemClickListener = { pos ->
            // The list is in the order of the table, as the names were built.
            ApiConfigManager.getAllConfigs().getOrNull(pos)?.let {
                selectedConfig = it
                showConfig()
            }
        }
        popWindow.showPopupWindow()
        popWindow.setEnvName(selectedConfig?.configName ?: "")
        popWindow.setEnvList(envInfo.apiServices)
    }

    private fun showConfig() {
        val config = selectedConfig
        mBinding.tvCurrentEnv.text = config?.configName ?: ""
        mBinding.tvCurrentGhid.text = config?.appletsGhId ?: ""
        mBinding.tvAlipayVersion.text = config?.alipayAppId ?: ""
        // A flag of 0, or no config, leaves the switch off; 1 or 2 turns it on.
        mBinding.switchView.isChecked = (config?.isWxTestAppVersion ?: 0) != 0
        showWxVersion()
    }

    private fun showWxVersion() {
        // 1 shows the development label and 2 the trial label; 0, any other value, or no config
        // shows the release label.
        mBinding.tvWxVersion.text = when (selectedConfig?.isWxTestAppVersion) {
            1 -> "开发版"
            2 -> "体验版"
            else -> "正式版"
        }
    }
}
