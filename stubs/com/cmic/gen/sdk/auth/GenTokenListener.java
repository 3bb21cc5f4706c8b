// Stands for: China Mobile one-tap login SDK token callback (not served here).
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int sdkRequestCode, JSONObject jsonObject);
}
