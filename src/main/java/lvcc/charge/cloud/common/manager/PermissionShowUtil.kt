/*
 * Requests runtime permissions and checks the GPS switch for a FragmentActivity or fragment, and
 * reports each outcome through a Boolean callback. Each request builds an explanatory prompt,
 * starts a lifecycle coroutine that shows the prompt after a short delay, and asks through
 * RxPermissions. The subscriber cancels that coroutine, dismisses the prompt and invokes the
 * callback. When the system will no longer ask, the user is sent to a settings dialog. On a grant,
 * most flows also notify AdServiceProvider. The many one-line functions near the end forward to
 * these few checks under other names.
 */
package lvcc.charge.cloud.common.manager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.framework.base.BaseFragment
import unnamed.Logger
import unnamed.PermissionChecker
import unnamed.PermissionPromptBuilder
import unnamed.PermissionTipsConfig
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.getLocationPermissions
import unnamed.getCameraPermissions
import unnamed.getAllPackagesPermissions
import unnamed.getStringResource

/**
 * Holds no fields, so calls share no state. Each call creates its own prompt dialog, delay job and
 * RxPermissions subscription, and these live only as long as that request.
 */
object PermissionShowUtil {
    /**
     * 检查定位权限
     * */
    fun checkLocationPermission(
        activity: FragmentActivity? = null,
        fragment: BaseFragment? = null,
        showRat: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // onRejectFinalLocation stays null here, so callers of this entry point get no hook for a
        // permanent denial.
        locationPermission(activity, fragment, showRat, callback)
    }

    /**
     * 检查定位权限
     * */
    fun locationPermission(
        activity: FragmentActivity? = null,
        fragment: BaseFragment? = null,
        showRat: Boolean = false,
        callback: ((Boolean) -> Unit)? = null,
        onRejectFinalLocation: (() -> Unit)? = null,
    ) {
        // 如果是activity
        if (activity != null) {
            // The prompt is created but not shown yet. The delayed job and every subscriber branch
            // below refer to this one instance.
            val dialog = PermissionPromptBuilder(activity)
                .setTitleText(getStringResource(R.string.permission_location_title))
                .setMessageText(getStringResource(R.string.permission_location_message))
                .create()

            // The delay lets a fast answer cancel the job before the prompt ever appears. For
            // example, if the result arrives after 100 ms, the job.cancel() in the granted branch
            // runs inside the 400 ms window and the prompt is never shown. Because the job lives
            // in the activity's lifecycleScope, it is also cancelled when the activity is
            // destroyed.
            val job = activity.lifecycleScope.launch {
                // 延迟显示权限说明弹窗
                delay(400)
                dialog.show()
            }

            // requestEachCombined merges the results into one Permission. granted is true only
            // when every permission from getLocationPermissions is granted.
            // shouldShowRequestPermissionRationale is true when any denied permission can still be
            // asked for again.
            RxPermissions(activity)
                .requestEachCombined(*getLocationPermissions())
                .subscribe({ p: Permission ->
                    if (p.granted) {
                        job.cancel()
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        // No hasPermissions pre-check is made in this function, so the request
                        // always runs. AdServiceProvider is notified on every grant, including
                        // when the permission was already held.
                        AdServiceProvider.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        callback?.invoke(true)
                    } else {
                        when {
                            // This is a soft denial, because the system will still show its
                            // request dialog next time. The prompt is closed and false is
                            // reported, and no settings dialog appears.
                            p.shouldShowRequestPermissionRationale -> {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                callback?.invoke(false)
                            }
                            else -> {
                                // This is a permanent denial, so the system dialog will not appear
                                // again and only the settings screen can change the result. The
                                // job is cancelled first so that a pending delayed show cannot
                                // reopen the prompt after the dismissal.
                                job.cancel()
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                // showRat only decides whether the settings dialog appears.
                                // onRejectFinalLocation and then the callback run in either case,
                                // in that order.
                                if (showRat) {
                                    showLocationPermissionDialog(activity, getStringResource(R.string.location_tips))
                                }
                                onRejectFinalLocation?.invoke()
                                callback?.invoke(false)
                            }
                        }
                    }
                }, { ex ->
                    Logger.logUniVerse("PermissionShowUtil activity requestPermission [${getLocationPermissions()}] error: $ex")
                    // If the request fails, the error is logged, the prompt is torn down the same
                    // way as in the denial branches, and false is reported.
                    job.cancel()
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    callback?.invoke(false)
                })
        // 如果是fragment
        } else if (fragment != null) {
            // The fragment branch mirrors the activity branch. The prompt is built on the host
            // activity, and requireActivity() throws if the fragment is not attached.
            val dialog = PermissionPromptBuilder(fragment.requireActivity())
                .setTitleText(getStringResource(R.string.permission_location_title))
                .setMessageText(getStringResource(R.string.permission_location_message))
                .create()

            // viewLifecycleOwner throws if the fragment has no view. The call must therefore come
            // between onCreateView and onDestroyView, and the delayed show is cancelled when the
            // view is destroyed.
            val job = fragment.viewLifecycleOwner.lifecycleScope.launch {
                delay(400)
                dialog.show()
            }

            // Binding RxPermissions to the fragment gives the same combined-result rules as the
            // activity branch.
            RxPermissions(fragment)
                .requestEachCombined(*getLocationPermissions())
                .subscribe({ p: Permission ->
                    if (p.granted) {
                        job.cancel()
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        AdServiceProvider.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        callback?.invoke(true)
                    } else {
                        when {
                            p.shouldShowRequestPermissionRationale -> {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                callback?.invoke(false)
                            }
                            else -> {
                                job.cancel()
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                if (showRat) {
                                    // The settings dialog needs an activity, so it attaches to the
                                    // fragment's host.
                                    showLocationPermissionDialog(fragment.requireActivity(), getStringResource(R.string.location_tips))
                                }
                                onRejectFinalLocation?.invoke()
                                callback?.invoke(false)
                            }
                        }
                    }
                }, { ex ->
                    Logger.logUniVerse("PermissionShowUtil fragment requestPermission [${getLocationPermissions()}] error: $ex")
                    job.cancel()
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    callback?.invoke(false)
                })
        }
    }

    /**
     * The right button calls StringUtils2.openLocationSettings with the activity. The app-list,
     * camera and file flows also use this dialog with their own message text, so their right
     * button leads to the same call. No result is returned to any callback from here.
     */
    fun showLocationPermissionDialog(activity: FragmentActivity, content: String) {
        CustomNewDialog.Builder(activity).apply {
            setTitle(getStringResource(R.string.dialog_tips_title))
            setMessage(content)
            setLeftButtonText(getStringResource(R.string.not_yet))
            setRightButtonText(getStringResource(R.string.go_open))
            rightClickListener = {
                StringUtils2.openLocationSettings(activity)
            }
            leftClickListener = {

            }
            show()
        }
    }

    /**
     * The default content and am target the app-list permission. Callers can replace both.
     */
    fun checkAppListPermission(
        activity: FragmentActivity,
        content: String = "“小蓝桩”需要访问您的应用列表权限，用于查找应用，您同意后会打开应用，完成后续操作。",
        am: Array<String> = getAllPackagesPermissions(),
        callback: ((Boolean) -> Unit)? = null
    ) {
        // If every permission in am is already held, no prompt or request happens and the else
        // branch reports true at once.
        if (!PermissionChecker.hasPermissions(activity, *am)) {
            val dialog = PermissionPromptBuilder(activity)
                .setTitleText("应用列表权限使用说明")
                .setMessageText(content)
                .create()
            val job = activity.lifecycleScope.launch {
                // 延迟显示权限说明弹窗
                delay(400)
                dialog.show()
            }
            RxPermissions(activity)
                .requestEachCombined(*am)
                .subscribe({ p: Permission ->
                    if (p.granted) {
                        // Here the callback runs before the prompt is dismissed, which is the
                        // reverse of the location flow's order.
                        job.cancel()
                        AdServiceProvider.requestPermission(Manifest.permission.QUERY_ALL_PACKAGES)
                        callback?.invoke(true)
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } else {
                        when {
                            p.shouldShowRequestPermissionRationale -> {
                                callback?.invoke(false)
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                            else -> {
                                callback?.invoke(false)
                                job.cancel()
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                // Unlike locationPermission, there is no showRat switch, so a
                                // permanent denial always opens the settings dialog, using content
                                // as its message.
                                showLocationPermissionDialog(
                                    activity,
                                    content,
                                )
                            }
                        }
                    }
                }, { ex ->
                    Logger.logUniVerse("PermissionShowUtil checkAppListPermission[$am] error: $ex")
                    job.cancel()
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    callback?.invoke(false)
                })
        } else {
            // AdServiceProvider is notified on this already-held path too, so it hears about
            // QUERY_ALL_PACKAGES whether or not a request was made.
            AdServiceProvider.requestPermission(Manifest.permission.QUERY_ALL_PACKAGES)
            callback?.invoke(true)
        }
    }

    /**
     * @description  检测相机权限
     */
    @JvmStatic
    fun checkCameraPermission(
        activity: FragmentActivity,
        content: String = "“小蓝桩”需要访问您的拍摄照片权限，用于扫描设备、功能二维码",
        am: Array<String> = getCameraPermissions(),
        callback: ((Boolean) -> Unit)? = null
    ) {
        // The camera flow has the same shape as the app-list flow, but AdServiceProvider is never
        // notified, either on a grant or when the permission is already held.
        if (!PermissionChecker.hasPermissions(activity, *am)) {
            val dialog = PermissionPromptBuilder(activity)
                .setTitleText("相机权限使用说明")
                .setMessageText(content)
                .create()
            val job = activity.lifecycleScope.launch {
                // The delay is 260 ms here, compared with 400 ms in the other flows, so the window
                // in which a quick result hides the prompt is shorter.
                delay(260)
                dialog.show()
            }
            RxPermissions(activity)
                .requestEachCombined(*am)
                .subscribe({ p: Permission ->
                    if (p.granted) {
                        job.cancel()
                        callback?.invoke(true)
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } else {
                        when {
                            p.shouldShowRequestPermissionRationale -> {
                                callback?.invoke(false)
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                            else -> {
                                callback?.invoke(false)
                                job.cancel()
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                showLocationPermissionDialog(
                                    activity,
                                    content,
                                )
                            }
                        }
                    }
                }, { ex ->
                    Logger.logUniVerse("PermissionShowUtil requestPermission [$am] error: $ex")
                    job.cancel()
                    callback?.invoke(false)
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                })
        } else {
            callback?.invoke(true)
        }
    }

    /**
     * @description  检测文件读写操作权限
     */
    fun checkFilePermission(
        activity: FragmentActivity,
        content: String,
        am: Array<String>,
        callback: ((Boolean) -> Unit)?
    ) {
        // am has no default and comes from the caller. The grant is always reported to
        // AdServiceProvider as WRITE_EXTERNAL_STORAGE, whatever permissions am contains.
        if (!PermissionChecker.hasPermissions(activity, *am)) {
            val dialog = PermissionPromptBuilder(activity)
                .setTitleText("存储权限使用说明")
                .setMessageText(content)
                .create()
            val job = activity.lifecycleScope.launch {
                // 延迟显示权限说明弹窗
                delay(400)
                dialog.show()
            }
            RxPermissions(activity)
                .requestEachCombined(*am)
                .subscribe({ p: Permission ->
                    if (p.granted) {
                        job.cancel()
                        AdServiceProvider.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        callback?.invoke(true)
                        // 权限已被授予
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } else {
                        // 如果用户没有在权限弹出时点击“不再询问”
                        when {
                            p.shouldShowRequestPermissionRationale -> {
                                // 权限仍然没有被授予，但请再次询问
                                callback?.invoke(false)
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            } else -> {
                            // 已经勾选不在提醒，永久拒绝“注意”
                            callback?.invoke(false)
                            job.cancel()
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // A permanent denial always shows the settings dialog with the
                            // caller's content, just as in the app-list and camera flows.
                            showLocationPermissionDialog(activity, content)
                        }
                        }
                    }
                }, { ex ->
                    Logger.logUniVerse("PermissionShowUtil requestPermission [$am] error: $ex") // 处理请求权限时发生的异常
                    job.cancel()
                    callback?.invoke(false)
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                })
        } else {
            // When the permissions are already held, the notification and a true result happen
            // without any prompt.
            AdServiceProvider.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            callback?.invoke(true)
        }

    }

    // 检测gps手机gps开启状态
    fun checkGPsEnable(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {
        // ScreenUtils.isGpsEnabled decides the path. If GPS is on, true is reported at once.
        // Otherwise the user chooses between opening the settings screen and declining.
        if (!ScreenUtils.isGpsEnabled(activity)) {
            CustomNewDialog.Builder(activity).apply {
                setTitle(getStringResource(R.string.dialog_tips_title))
                setMessage(getStringResource(R.string.location_gps_tips))
                setLeftButtonText(getStringResource(R.string.not_yet))
                setRightButtonText(getStringResource(R.string.go_open))
                // false is reported even when the user heads to the settings screen, because GPS
                // is still off at the moment of the click. The callback never learns whether the
                // user then turned it on.
                rightClickListener = {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    activity.startActivity(intent)
                    callback?.invoke(false)
                }
                leftClickListener = {
                    callback?.invoke(false)
                }
                show()
            }
        } else {
            // GPS is already on, so no dialog is shown.
            callback?.invoke(true)
        }
    }


    /**
     *检查权限是否已经被授予。
     *@param context 运行时环境的上下文。
     *@param permission 需要检查的权限字符串。
     *@return 如果权限已被授予，则返回true；否则返回false。
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        // 检查当前权限状态
        val permissionCheck = ContextCompat.checkSelfPermission(context, permission)
        // 如果权限已被授予，则返回true
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    // 判断什么时候弹注意
    fun shouldShowPermissionTips(activity: FragmentActivity): Boolean {
        // The order of checks matters. This switch overrides everything, so the result is false
        // even when location permission is missing or GPS is off.
        if (PermissionTipsConfig.isPermissionCheckDisabled()) {
            return false
        }

        // If permissions are not required, the answer is true without the permission or GPS state
        // being examined. For example, with the check enabled and permissions required, location
        // held but GPS off, the checks fall through to the GPS test, which returns true.
        if (!PermissionTipsConfig.isPermissionRequired()) {
            return true
        }
        if (!PermissionChecker.hasPermissions(activity, *getLocationPermissions())) {
            return true
        }
        if (!ScreenUtils.isGpsEnabled(activity)) {
            return true
        }
        // False only when the check is enabled, permissions are required, every permission from
        // getLocationPermissions is held, and GPS is on.
        return false
    }

    // The same checks under the names other callers use.

    fun isPermissionGranted(activity: FragmentActivity): Boolean = shouldShowPermissionTips(activity)

    /**
     * Returns exactly what shouldShowPermissionTips returns, so true means a tip is due.
     */
    fun isShowLocationTip(activity: FragmentActivity): Boolean = shouldShowPermissionTips(activity)

    /**
     * Returns the same result as shouldShowPermissionTips.
     */
    fun shouldShowLocationHint(activity: FragmentActivity): Boolean = shouldShowPermissionTips(activity)

    /** GPS 开关检查 */
    fun requestPermission(activity: FragmentActivity, showTips: Boolean = true, callback: ((Boolean) -> Unit)?) =
        checkGPsEnable(activity, callback)

    /**
     * Forwards to checkGPsEnable, so the callback reflects the GPS switch and not a permission
     * grant.
     */
    fun requestPermissions(activity: FragmentActivity, showDialog: Boolean = true, callback: ((Boolean) -> Unit)?) =
        checkGPsEnable(activity, callback)

    /** 应用列表权限，[content] 为说明文字 */
    fun requestPermission(activity: FragmentActivity, content: String, callback: ((Boolean) -> Unit)?) =
        checkAppListPermission(activity, content, callback = callback)

    /**
     * Forwards to checkAppListPermission with am left at getAllPackagesPermissions().
     */
    fun showPermissionDialog(activity: FragmentActivity, content: String, callback: ((Boolean) -> Unit)?) =
        checkAppListPermission(activity, content, callback = callback)

    /**
     * Same forwarding as showPermissionDialog. The caller's content becomes both the prompt text
     * and the settings dialog text.
     */
    fun showPermissionRationale(activity: FragmentActivity, content: String, callback: ((Boolean) -> Unit)?) =
        checkAppListPermission(activity, content, callback = callback)

    /**
     * Uses the default camera text and the permissions from getCameraPermissions(). The parameter
     * named requestPermission is the result callback.
     */
    fun requestCameraPermission(activity: FragmentActivity, requestPermission: ((Boolean) -> Unit)?) =
        checkCameraPermission(activity, callback = requestPermission)

    /**
     * Passes every argument unchanged to checkFilePermission.
     */
    fun askPermissionSmartRequest(
        activity: FragmentActivity,
        content: String,
        am: Array<String>,
        requestPermission: ((Boolean) -> Unit)?
    ) = checkFilePermission(activity, content, am, requestPermission)

    /** 定位权限；[isForce] 或 [isOpenLocationService] 时永久拒绝会引导去设置 */
    fun requestLocationPermission(
        activity: FragmentActivity,
        isForce: Boolean = false,
        isOpenLocationService: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) = checkLocationPermission(activity, null, isForce || isOpenLocationService, callback)
}
