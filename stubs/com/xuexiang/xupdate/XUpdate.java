/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls.
 * It keeps the settings and runs an update check through the app's http service, parser and prompter; no apk is installed. */
package com.xuexiang.xupdate;

import android.app.Application;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private Application context;
    boolean isDebug;
    boolean isWifiOnly;
    boolean isGet;
    boolean isAutoMode;
    boolean isSilentInstall;
    OnUpdateFailureListener onUpdateFailureListener;
    IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.onUpdateFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        this.isSilentInstall = supportSilentInstall;
        return this;
    }

    public void init(Application application) {
        this.context = application;
    }

    public Application getContext() {
        return context;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /** Reports a failed step to the failure listener set at init. */
    public static void onUpdateError(int code, String message) {
        if (INSTANCE.onUpdateFailureListener != null) {
            INSTANCE.onUpdateFailureListener.onFailure(new UpdateError(code, message));
        }
    }
}
