package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens this app's page in the system settings, where its permissions are switched. */
object AppSettingsNavigator {
    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
