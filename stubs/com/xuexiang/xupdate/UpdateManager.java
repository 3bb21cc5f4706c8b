/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** One update run built by XUpdate.newBuild: check through the http service, parse, prompt, download. */
public class UpdateManager implements IUpdateProxy {
    private final Context context;
    private final String url;
    private final Map<String, Object> params;
    private final IUpdateHttpService httpService;
    private final IUpdateChecker checker;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;

    private UpdateManager(Builder builder) {
        context = builder.context;
        url = builder.url;
        params = builder.params;
        httpService = builder.httpService != null ? builder.httpService : XUpdate.get().httpService;
        checker = builder.checker != null ? builder.checker : new DefaultUpdateChecker();
        // A null parser stays null here, so parseJson yields null and the check ends as no new
        // version, whereas XUpdate falls back to its default parser.
        parser = builder.parser;
        prompter = builder.prompter;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return httpService;
    }

    @Override
    public void update() {
        // This stub goes straight to the check, whereas XUpdate's own update first checks for a
        // network and, when wifi-only is set, for wifi.
        onBeforeCheck();
        checkVersion();
    }

    @Override
    public void onBeforeCheck() {
        checker.onBeforeCheck();
    }

    @Override
    public void checkVersion() {
        if (httpService == null) {
            XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, "no http service");
            return;
        }
        checker.checkVersion(XUpdate.get().isGet, url, params, this);
    }

    @Override
    public void onAfterCheck() {
        checker.onAfterCheck();
    }

    @Override
    public void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        // With no prompter, the found version is dropped without any report, where XUpdate would
        // show its default prompt.
        if (prompter != null) {
            prompter.showPrompt(updateEntity, updateProxy, new PromptEntity());
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        checker.noNewVersion(throwable);
    }

    @Override
    public boolean isAsyncParser() {
        return parser != null && parser.isAsyncParser();
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return parser == null ? null : parser.parseJson(json);
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        if (parser != null) {
            parser.parseJson(json, callback);
        }
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener listener) {
        String dir = updateEntity.getApkCacheDir() + File.separator + updateEntity.getVersionName();
        new File(dir).mkdirs();
        httpService.download(updateEntity.getDownloadUrl(), dir, UpdateUtils.getApkNameByDownloadUrl(updateEntity.getDownloadUrl()),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        if (listener != null) listener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        if (listener != null) listener.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener != null) listener.onCompleted(file);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XUpdate.onUpdateError(UpdateError.DOWNLOAD_FAILED, throwable.getMessage());
                        if (listener != null) listener.onError(throwable);
                    }
                });
    }

    /**
     * This is empty in this stub, whereas XUpdate keeps the download going in the background.
     */
    @Override
    public void backgroundDownload() {
    }

    @Override
    public void cancelDownload() {
        if (httpService != null) httpService.cancelDownload(url);
    }

    public static class Builder {
        private final Context context;
        private String url = "";
        private final Map<String, Object> params = new HashMap<>();
        private IUpdateHttpService httpService;
        private IUpdateChecker checker;
        private IUpdateParser parser;
        private IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
