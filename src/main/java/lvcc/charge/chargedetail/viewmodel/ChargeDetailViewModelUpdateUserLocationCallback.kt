package lvcc.charge.chargedetail.viewmodel

// 忽略 updateUserLocation 的返回结果
internal inline val updateUserLocationCallback: (code: Int?, msg: String?) -> Unit
    get() = { _, _ -> }
