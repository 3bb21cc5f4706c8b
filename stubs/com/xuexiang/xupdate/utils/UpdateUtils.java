/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate.utils;

/** Helpers of the update flow. */
public final class UpdateUtils {
    private UpdateUtils() {
    }

    /** The apk's file name: the last path segment of its download address. */
    public static String getApkNameByDownloadUrl(String downloadUrl) {
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            return "temp.apk";
        }
        String name = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }
}
