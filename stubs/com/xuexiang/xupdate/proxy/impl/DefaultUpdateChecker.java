/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.util.Map;

/** Asks the http service for the version, then parses it and hands a new version to the prompter. */
public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(boolean isGet, String url, Map<String, Object> params, final IUpdateProxy updateProxy) {
        // The library reports CHECK_UPDATING instead when a check, download or prompt is already
        // running; this stub always sends the request.
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                updateProxy.onAfterCheck();
                if (result == null || result.isEmpty()) {
                    XUpdate.onUpdateError(UpdateError.CHECK_JSON_EMPTY, null);
                } else {
                    processCheckResult(result, updateProxy);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                updateProxy.onAfterCheck();
                XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, throwable.getMessage());
            }
        };
        if (isGet) {
            updateProxy.getIUpdateHttpService().asyncGet(url, params, callback);
        } else {
            updateProxy.getIUpdateHttpService().asyncPost(url, params, callback);
        }
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void processCheckResult(String result, final IUpdateProxy updateProxy) {
        try {
            if (updateProxy.isAsyncParser()) {
                updateProxy.parseJson(result, entity -> onParsed(entity, updateProxy));
            } else {
                onParsed(updateProxy.parseJson(result), updateProxy);
            }
        } catch (Exception e) {
            XUpdate.onUpdateError(UpdateError.CHECK_PARSE, e.getMessage());
        }
    }

    private void onParsed(UpdateEntity entity, IUpdateProxy updateProxy) {
        // The library also skips a version the user chose to ignore; this stub prompts for any
        // entity with hasUpdate set.
        if (entity != null && entity.isHasUpdate()) {
            updateProxy.findNewVersion(entity, updateProxy);
        } else {
            noNewVersion(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, null));
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        XUpdate.onUpdateError(UpdateError.CHECK_NO_NEW_VERSION, throwable.getMessage());
    }
}
