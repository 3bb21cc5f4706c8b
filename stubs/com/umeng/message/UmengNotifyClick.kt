// Stand-in for Umeng push's com.umeng.message.UmengNotifyClick (not served: com.umeng.umsdk:push is not in the
// build): reads the message a vendor push put into the opening intent (extra "body", the message JSON) and hands
// it to onMessage.
package com.umeng.message

import android.app.Activity
import android.content.Intent
import com.umeng.message.entity.UMessage
import org.json.JSONObject

abstract class UmengNotifyClick {
    abstract fun onMessage(msg: UMessage)

    fun onCreate(activity: Activity, intent: Intent?) {
        handle(intent)
    }

    fun onNewIntent(intent: Intent?) {
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val body = intent?.getStringExtra(MESSAGE_BODY)
        if (body.isNullOrEmpty()) return
        onMessage(UMessage(JSONObject(body)))
    }

    companion object {
        const val MESSAGE_BODY = "body"
    }
}
