/*
 * Provides IEnvService under an ARouter path; opening the page only navigates to the
 * environment-replacement activity route, and init keeps no state.
 */
package lvcc.charge.cloud.env.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.service.IEnvService

@Route(path = "/env/service/replace")
class EnvService:IEnvService {
    override fun init(context: Context?) {
    }

    override fun openReplaceEnvPage() {
        ARouter.getInstance().build("/env/activity/replace_env").navigation()
    }
}
