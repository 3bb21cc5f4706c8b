/*
 * Gson type token for reading goElecCardPage JSON into a String-to-String Map.
 */
package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

class ElecCardDataTypeToken : TypeToken<Map<String, String>>()
