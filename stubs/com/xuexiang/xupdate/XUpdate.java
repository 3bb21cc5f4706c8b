/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls.
 * It keeps the settings; with no update server to ask, nothing is checked or downloaded. */
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private Application context;
    boolean isDebug;
    boolean isWifiOnly;
    boolean isGet;
    boolean isAutoMode;
    boolean isSilentInstall;
    OnUpdateFailureListener onUpdateFailureListener;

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
}
