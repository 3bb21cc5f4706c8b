/*
 * Shows the current charging environment from the view model and lets the user override its H5
 * host and port, applet gh id, owner id and Alipay app id. initView asks the view model to query
 * the environment, and the observer registered in initData copies the result into configItem and
 * shows its values as field hints. Each field's typed text flows, debounced, into its own string
 * field. The start button writes the non-empty ones into configItem and passes it to replaceEnv.
 */
package lvcc.charge.cloud.env.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import java.net.URL
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lvcc.charge.cloud.env.databinding.ActivityCAppLvccBinding
import lvcc.charge.cloud.env.viewmodel.ConfigViewModel
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.textChanges
import unnamed.ApiConfigCharge
import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.click

class LvccCAppActivity : BaseMvvmActivity<ActivityCAppLvccBinding, ConfigViewModel>(ActivityCAppLvccBinding::inflate) {

    private var configItem: ApiConfigCharge? = null
    private var editAlipayAppID:String = ""
    private var editOwnerId:String = ""
    private var editGhAppID:String = ""
    private var editBaseH5Url:String? = ""
    private var localBaseH5Url:String = ""

    override fun initData() {
        super.initData()

        mViewModel.envInfo.observe(this) { environmentUI ->
            Logger.log("environmentUI=====$environmentUI")
            environmentUI?.apply {
                configItem = configCharge
                mBinding.tvCurrentEnv.text = configItem?.configName
                mBinding.etH5Config.hint = URL(configItem?.baseH5Url).host
                // Kept so that the start button can restore the environment's own address when the
                // H5 field is left empty.
                localBaseH5Url = configItem?.baseH5Url.orEmpty()
                // Seeded with the current id, so pressing start without typing in the owner field
                // writes the same id back.
                editOwnerId = configItem?.ownerId.toString()
                mBinding.etAppOwner.hint = editOwnerId
                mBinding.etWxSmallAppGh.hint = configItem?.appletsGhId
                mBinding.etAlipaySmallApp.hint = configItem?.alipayAppId
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.queryAppEnvInfo(activity = this)

        mBinding.apply {
            // debounce(50) passes on only text that stayed unchanged for 50 ms. flowOn moves the
            // upstream work to the io dispatcher. Collection runs in lifecycleScope, so it ends
            // with the activity.
            etH5Config.textChanges()
                .debounce(50)
                .flowOn(DispatcherProvider.io())
                .onEach { charSequence ->
                    editBaseH5Url = charSequence
                }.launchIn(lifecycleScope)


            etWxSmallAppGh.textChanges()
                .debounce(50)
                .flowOn(DispatcherProvider.io())
                .onEach { charSequence ->
                    editGhAppID = charSequence
                }.launchIn(lifecycleScope)


            etAppOwner.textChanges()
                .debounce(50)
                .flowOn(DispatcherProvider.io())
                .onEach { charSequence ->
                    editOwnerId = charSequence
                }.launchIn(lifecycleScope)

            etAlipaySmallApp.textChanges()
                .debounce(50)
                .flowOn(DispatcherProvider.io())
                .onEach { charSequence ->
                    editAlipayAppID = charSequence
                }.launchIn(lifecycleScope)


            btnStartApp.click {
                //自定义配置地址 端口处理
                if (StringUtils2.isNotEmpty(editBaseH5Url)) {
                    configItem?.baseH5Url = "http://${editBaseH5Url}:${etPort.text}/#/"
                } else {
                    configItem?.baseH5Url = localBaseH5Url
                }

                // An empty field leaves the environment's value as it was.
                if (StringUtils2.isNotEmpty(editGhAppID)) {
                    configItem?.appletsGhId = editGhAppID
                }

                if (StringUtils2.isNotEmpty(editOwnerId)) {
                    // Owner id text that is no Int leaves the environment's id unchanged.
                    editOwnerId.toIntOrNull()?.let { configItem?.ownerId = it }
                }

                if (StringUtils2.isNotEmpty(editAlipayAppID)) {
                    configItem?.alipayAppId = editAlipayAppID
                }

                // If the environment has not arrived yet, configItem is null, every assignment
                // above is skipped and null is passed.
                mViewModel.replaceEnv(activity = this@LvccCAppActivity,configItem)
            }
        }
    }
}
