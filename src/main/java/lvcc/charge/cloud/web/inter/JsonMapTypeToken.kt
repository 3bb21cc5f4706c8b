/*
 * Gson type token for reading JSON into a String-to-String HashMap.
 */
package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class JsonMapTypeToken : TypeToken<HashMap<String, String>>()
