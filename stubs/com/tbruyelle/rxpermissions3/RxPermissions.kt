// Stand-in for com.github.tbruyelle:rxpermissions (not served): asks Android for runtime
// permissions through a headless fragment, as the library does, and emits the result on rxjava3.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    /**
     * Requests all [permissions] at once and emits one combined [Permission], then completes.
     */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        Observable.create { emitter ->
            fragment().request(arrayOf(*permissions)) { results ->
                emitter.onNext(
                    Permission(
                        results.joinToString(", ") { it.name },
                        results.all { it.granted },
                        results.any { !it.granted && it.shouldShowRequestPermissionRationale }
                    )
                )
                emitter.onComplete()
            }
        }

    private fun fragment(): RxPermissionsFragment {
        val fm = fragmentManager()
        (fm.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        val fragment = RxPermissionsFragment()
        fm.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}

/**
 * Headless fragment that owns the Android permission request.
 */
class RxPermissionsFragment : Fragment() {
    private val pending = mutableMapOf<Int, (List<Permission>) -> Unit>()
    private var nextCode = 42

    fun request(permissions: Array<String>, onResult: (List<Permission>) -> Unit) {
        val context = requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // With no permissions given, this emits one granted Permission with an empty name; the
        // library throws IllegalArgumentException for an empty permission list.
        if (missing.isEmpty()) {
            onResult(permissions.map { Permission(it, true) })
            return
        }
        val code = nextCode++
        pending[code] = onResult
        @Suppress("DEPRECATION")
        requestPermissions(permissions, code)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val onResult = pending.remove(requestCode) ?: return
        onResult(permissions.mapIndexed { i, name ->
            val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            @Suppress("DEPRECATION")
            Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name))
        })
    }
}
