/*
 * Loads an app's environment info into envInfo through the replace service, then starts the app
 * with a chosen API config merged in. queryAppEnvInfo must have delivered a value before
 * replaceEnv can go ahead.
 */
package lvcc.charge.cloud.env.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lvcc.charge.cloud.env.service.internal.EnvReplaceServiceImpl
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ApiConfigCharge
import unnamed.EnvInfo
import unnamed.EnvReplaceService

class ConfigViewModel : ViewModel() {
    val envInfo = MutableLiveData<EnvInfo>()

    val envReplaceService : EnvReplaceService by lazy { EnvReplaceServiceImpl() }

    /**
     * @param activity 页面对象
     */
    fun queryAppEnvInfo(activity: FragmentActivity){
        envReplaceService.loadEnvironments(activity){ envInfo.value = it }
    }

    fun replaceEnv(activity: FragmentActivity, apiConfig: ApiConfigCharge?){
        // Stops here until the load callback has set envInfo, so the service is only started once
        // data exists.
        if (envInfo.value == null){
            TipsToast.showTips("数据正在初始化或未找到应用，请重试！")
            return
        }
        envInfo.value?.updateApiConfig(apiConfig)
        envReplaceService.startAndConfigurationApp(activity, envInfo.value)

    }
}
