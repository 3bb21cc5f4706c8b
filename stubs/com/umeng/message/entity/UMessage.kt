// Stand-in for Umeng push's com.umeng.message.entity.UMessage (com.umeng.umsdk:push is not in the build):
// the pushed message, built from its JSON text; only the members the app reads.
package com.umeng.message.entity

import org.json.JSONObject

class UMessage(val raw: JSONObject) {
    /** The message's custom key/values (its "extra" object). */
    val extra: Map<String, String> = raw.optJSONObject("extra")?.let { obj ->
        obj.keys().asSequence().associateWith { obj.optString(it) }
    } ?: emptyMap()
}
