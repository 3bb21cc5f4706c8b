/*
 * Gson TypeToken for a HashMap whose values may be any JSON type.
 */
package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

class WebTitleDataTypeToken : TypeToken<HashMap<String, Any>>()
