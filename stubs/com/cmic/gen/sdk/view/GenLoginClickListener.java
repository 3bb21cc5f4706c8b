// Stands for: China Mobile one-tap login SDK authorisation-page callback (not served here).
package com.cmic.gen.sdk.view;

public interface GenLoginClickListener {
    void onLoginClickStart(android.content.Context context, org.json.JSONObject jsonObject);
    void onLoginClickComplete(android.content.Context context, org.json.JSONObject jsonObject);
}
