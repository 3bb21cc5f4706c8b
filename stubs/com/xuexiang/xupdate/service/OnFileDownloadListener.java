/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate.service;

import java.io.File;

/** Progress of the apk download; onCompleted returns whether the file is taken care of. */
public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
