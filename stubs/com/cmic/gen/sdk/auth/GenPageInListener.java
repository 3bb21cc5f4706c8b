// Stands for: China Mobile one-tap login SDK page-in callback (not served here).
package com.cmic.gen.sdk.auth;

public interface GenPageInListener {
    void onLoginPageInComplete(String resultCode);
}
