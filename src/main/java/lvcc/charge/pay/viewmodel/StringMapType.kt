package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * 声明Type时实现TypeToken<T>即可
 */
class StringMapType : TypeToken<HashMap<String, String>>()
