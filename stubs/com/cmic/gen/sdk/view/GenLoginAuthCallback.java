// Stands for: China Mobile one-tap login SDK authorisation-page callback (not served here).
package com.cmic.gen.sdk.view;

public interface GenLoginAuthCallback {
    void onAuthLoginCallBack(boolean agreed);
}
