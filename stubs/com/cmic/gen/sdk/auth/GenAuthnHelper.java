// Stands for: China Mobile one-tap login SDK (com.cmic.gen.sdk, GenAuthnHelper), not served here.
// Plain stand-in: no carrier authentication is available, so getNetworkType reports no operator
// and getPhoneInfo answers with a "not available" result and no token. Only the members the app calls.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** Result code the stand-in answers with: one-tap login not available. */
    public static final String CODE_NOT_AVAILABLE = "200010";

    private static GenAuthnHelper instance;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) instance = new GenAuthnHelper();
        return instance;
    }

    public static void setDebugMode(boolean debug) {
    }

    public void enableApkContentSigners(boolean enable) {
    }

    public void setPageInListener(GenPageInListener listener) {
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
    }

    /** operatortype 0: no carrier network, so no one-tap login. */
    public JSONObject getNetworkType(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("operatortype", "0");
            json.put("networktype", "0");
        } catch (JSONException ignored) {
        }
        return json;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", CODE_NOT_AVAILABLE);
            json.put("desc", "一键登录服务不可用");
        } catch (JSONException ignored) {
        }
        if (listener != null) listener.onGetTokenComplete(0, json);
    }

    public void quitAuthActivity() {
    }
}
