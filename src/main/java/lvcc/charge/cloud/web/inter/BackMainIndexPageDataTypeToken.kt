/*
 * Gson type token for reading backMainIndexPage JSON into a String-to-String HashMap.
 */
package lvcc.charge.cloud.web.inter

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class BackMainIndexPageDataTypeToken : TypeToken<HashMap<String, String>>()
