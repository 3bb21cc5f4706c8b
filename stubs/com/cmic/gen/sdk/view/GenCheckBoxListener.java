// Stands for: China Mobile one-tap login SDK authorisation-page callback (not served here).
package com.cmic.gen.sdk.view;

public interface GenCheckBoxListener {
    void onLoginClick(android.content.Context context, org.json.JSONObject jsonObject);
}
