/*
 * Returns a new map on each call holding three fixed display entries through ParamMapProvider: a
 * terms-of-service title, its web link and a provider label.
 */
package unnamed

class OperatorProtocolInfo:ParamMapProvider {
    override fun getParams(): HashMap<String, String> {
        val paramMap=HashMap<String,String>()
        paramMap["privacyName"]="《中国移动认证服务条款》"
        paramMap["privacyUrl"]="https://wap.cmpassport.com/uni-access/contactCm.html"
        paramMap["typeName"]="中国移动提供认证服务"
        return paramMap
    }
}
