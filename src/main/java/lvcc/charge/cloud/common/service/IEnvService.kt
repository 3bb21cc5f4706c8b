/*
 * Declares the single call that opens the environment replacement page.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 切换环境，路由 /env/service/replace
 */
interface IEnvService : IProvider {
    fun openReplaceEnvPage()
}
