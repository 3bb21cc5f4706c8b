// Stand-in for com.github.tbruyelle:rxpermissions (not served): the result of one permission request.
package com.tbruyelle.rxpermissions3

/**
 * One permission, or several combined: [granted] only when all are granted,
 * [shouldShowRequestPermissionRationale] when any denied one can still be asked again.
 */
class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false
) {
    override fun toString(): String =
        "Permission{name='$name', granted=$granted, shouldShowRequestPermissionRationale=$shouldShowRequestPermissionRationale}"
}
