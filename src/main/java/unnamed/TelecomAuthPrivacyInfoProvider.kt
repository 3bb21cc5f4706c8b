/*
 * Supplies a fixed three-entry map for an authentication privacy notice: the terms name, the terms
 * link and the provider label.
 */
package unnamed

import java.util.HashMap

/** 中国电信认证
 */
class TelecomAuthPrivacyInfoProvider : ParamMapProvider {

    override fun getParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["privacyName"] = "《中国电信天翼账号服务条款》"
        map["privacyUrl"] = "https://wap.cmpassport.com/uni-access/contactCt.html"
        map["typeName"] = "中国电信提供认证服务"
        return map
    }

}
