/*
 * Opens the environment replacement page through the IEnvService injected from
 * /env/service/replace; switchEnv and openEnvSwitcher make the identical call, and first use of
 * either one runs the injection.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.service.IEnvService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 环境切换（调试用）
 */
object EnvServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/env/service/replace")
    lateinit var envService: IEnvService

    fun switchEnv() = envService.openReplaceEnvPage()

    fun openEnvSwitcher() = envService.openReplaceEnvPage()
}
