// Stand-in for Umeng push's com.umeng.message.UmengNotifyClickActivity (com.umeng.umsdk:push is not in the
// build): the activity a vendor push channel opens when its notification is tapped.
package com.umeng.message

import android.app.Activity

open class UmengNotifyClickActivity : Activity()
