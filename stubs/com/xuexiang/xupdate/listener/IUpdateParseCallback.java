/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

/** The result of an asynchronous parse. */
public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
