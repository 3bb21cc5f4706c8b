/*
 * Contract for a type that supplies its parameters as a string-to-string HashMap.
 */
package unnamed

import java.util.HashMap

interface ParamMapProvider {
    fun getParams(): HashMap<String, String>
}
