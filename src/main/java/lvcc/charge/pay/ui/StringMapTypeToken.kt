/*
 * Supplies Gson with the HashMap<String, String> type used in onPayResult.
 */
package lvcc.charge.pay.ui

import com.google.gson.reflect.TypeToken
import java.util.HashMap

internal class StringMapTypeToken : TypeToken<HashMap<String, String>>() {}
