package lvcc.charge.pay.ui

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * Gson 类型令牌，用于在运行时保留字符串 Map 的泛型信息
 */
class StringMapTypeToken : TypeToken<HashMap<String, String>>()
