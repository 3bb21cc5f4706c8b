/*
 * Switches the active configuration and lists the configured environments, with ConfigCacheManager
 * as the shared state. startAndConfigurationApp saves the chosen config there and then relaunches
 * a fixed splash activity. loadEnvironments reads that cache as the current config, matches it
 * against ApiConfigManager's list, and hands the result to a callback as one EnvironmentUIBean.
 */
package lvcc.charge.cloud.env.service.internal

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.room.manager.ApiConfigManager
import lvcc.charge.room.manager.ConfigCacheManager
import unnamed.EnvReplaceService
import unnamed.EnvironmentUIBean
import unnamed.Logger

class EnvReplaceServiceImpl:EnvReplaceService {
    override fun startAndConfigurationApp(activity: FragmentActivity, environmentUIBean: EnvironmentUIBean?) {
        // If the activity is destroyed during the one-second delay, lifecycleScope cancels the
        // coroutine, so the config is saved but nothing is launched or shown.
        activity.lifecycleScope.launch {
            val packName = environmentUIBean?.config
            packName?.let {
                ConfigCacheManager.saveConfig(it)
            }
            delay(1000)
            try {
                val it = Intent()
                it.component = ComponentName(
                    "lvcc.charge",
                    "lvcc.charge.cloud.main.ui.SplashAdActivity"
                )
                // CLEAR_TASK with NEW_TASK clears the target's existing task and starts the splash
                // activity as the root of a new one.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(it)
                TipsToast.showTips("配置成功")
            } catch (e: Exception) {
                // Starting a component that is not installed throws, which lands here and shows
                // the failure tip instead of crashing.
                e.printStackTrace()
                TipsToast.showTips("尚未安装示例app或出现异常，请联系开发排查")
            }

        }
    }

    @SuppressLint("Range")
    override fun loadEnvironments(activity: FragmentActivity, function: ((EnvironmentUIBean) -> Unit)?) {
        val environmentList = ApiConfigManager.getAllConfigs() // 获取所有配置
        val currentConfig = ConfigCacheManager.getCurrentConfig() // 获取当前环境
        val apiUrl = currentConfig?.apiUrl
        val baseH5Url = currentConfig?.baseH5Url
        val configName = currentConfig?.configName
        val currentServiceIndex = currentConfig?.serviceIndex // 当前服务索引
        Logger.log("apiUrl===$apiUrl\nbaseH5Url====$baseH5Url\nconfigName====$configName")
        val currentEnvConfig = environmentList.firstOrNull { it.configName == configName }
        // With no current config, or a name matching no environment, the callback is never
        // invoked.
        currentEnvConfig ?: return
        // This uses the same name match as above, so it is never -1 here.
        val selectedIndex = environmentList.indexOfFirst { it.configName == configName }
        currentEnvConfig.selectedServiceIndex = currentServiceIndex ?: -1
        // 初始化服务列表
        val services = mutableListOf<String>()
        val apiServices = mutableListOf<String>()
        val h5Services = mutableListOf<String>()

        // The three lists stay parallel to environmentList; a name "dev" with apiUrl "a" gives
        // "dev" in services and "dev(a)" in apiServices, and null fields print as "null".
        environmentList.forEach { env ->
            services.add(env.configName.orEmpty())
            apiServices.add(env.configName + "(" + env.apiUrl + ")")
            h5Services.add(env.configName + "(" + env.baseH5Url + ")")
        }
        function?.invoke(EnvironmentUIBean(currentEnvConfig,selectedIndex,services, apiServices, h5Services))

    }

}
