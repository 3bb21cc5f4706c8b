/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

/** Turns the server's answer into an UpdateEntity, at once or through the callback. */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
