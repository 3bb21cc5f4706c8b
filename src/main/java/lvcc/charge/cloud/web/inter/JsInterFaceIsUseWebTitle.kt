/*
 * Reads the isUseWeb flag from a JSON string and then, on the activity's lifecycle scope, shows or
 * hides the page's own title.
 */
package lvcc.charge.cloud.web.inter

import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lvcc.charge.cloud.framework.ext.gson

/**
 * 显示或隐藏页面自带标题
 */
internal fun JsInterFace.isUseWebTitle(useWeb: String) {
    val data = gson(true).fromJson<HashMap<String, Any>>(useWeb, object : TypeToken<HashMap<String, Any>>() {}.type)
    val isUseWeb = data["isUseWeb"] as Boolean
    activity().lifecycleScope.launch {
        showWebTitle(isUseWeb)
    }
}
