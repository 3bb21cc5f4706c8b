/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

/** The install step. No package installer runs here, so an install reports INSTALL_FAILED. */
public final class _XUpdate {
    private _XUpdate() {
    }

    public static void startInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
        XUpdate.onUpdateError(UpdateError.INSTALL_FAILED, "no package installer: " + apkFile);
    }
}
