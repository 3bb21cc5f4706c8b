package lvcc.charge.chargedetail.viewmodel

// 忽略 updateUserInfo 的返回结果
internal inline val updateUserInfoCallback: (code: Int?, msg: String?) -> Unit
    get() = { _, _ -> }
