/*
 * Handles taps on push notifications by passing the launch intent and any later intent to Umeng's
 * click helper. Its onMessage runs PushHelper.clickAction on the UI thread: a negative result or 2
 * opens the main screen, and any other value closes this activity.
 */
package lvcc.charge.mfr

import android.content.Intent
import android.os.Bundle
import com.umeng.message.UmengNotifyClick
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.push.PushHelper
import lvcc.charge.cloud.push.R
import unnamed.Logger

class MfrMessageActivity : UmengNotifyClickActivity() {
	private val mNotificationClick = object : UmengNotifyClick() {
		override fun onMessage(msg: UMessage) {
			val message = msg.raw.toString()//消息内容
			Logger.log("msg: $message")
			// An empty raw payload returns early, with no navigation and without closing the
			// activity.
			if (message.isEmpty()){
				return
			}
			runOnUiThread {
				val type = PushHelper.clickAction(msg,this@MfrMessageActivity)
				when {
					type < 0 || type == 2 -> {
						//在这里路由分发到首页
						MainServiceProvider.navigateToMain(autoJump = true)
					}
					else -> this@MfrMessageActivity.finish()
				}
			}
		}
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		this.setContentView(R.layout.activity_mfr_message)
		mNotificationClick.onCreate(this, intent)
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		mNotificationClick.onNewIntent(intent)
	}
}
