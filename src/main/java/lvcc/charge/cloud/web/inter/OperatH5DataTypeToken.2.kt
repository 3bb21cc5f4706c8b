package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

/**
 * Gson needs this subclass to see the String-to-String map type at runtime, because generics are
 * erased.
 */
class OperatH5DataTypeToken : TypeToken<HashMap<String, String>>()
