/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

/** One update run: the check, the parse, the prompt and the download. */
public interface IUpdateProxy {
    Context getContext();

    IUpdateHttpService getIUpdateHttpService();

    void update();

    void onBeforeCheck();

    void checkVersion();

    void onAfterCheck();

    void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy);

    void noNewVersion(Throwable throwable);

    boolean isAsyncParser();

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);

    void backgroundDownload();

    void cancelDownload();
}
