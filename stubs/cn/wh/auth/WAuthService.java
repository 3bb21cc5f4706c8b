// Stands for: the national network-ID authentication SDK (cn.wh.auth, WAuthService), not served here.
// Plain stand-in: the service is not available, so getAuthResult answers at once with a failure
// result (no idCardAuthData). Only the members the app calls.
package cn.wh.auth;

import android.app.Activity;
import cn.wh.auth.bean.WParams;
import cn.wh.auth.bean.WResult;

public class WAuthService {
    /** Result code the stand-in answers with: authentication service not available. */
    public static final String CODE_NOT_AVAILABLE = "C0401001";

    public WAuthService(Activity activity, WParams params) {
    }

    public void getAuthResult(AuthResultCallback callback) {
        callback.onResult(new WResult(CODE_NOT_AVAILABLE, "网络身份认证服务不可用", null));
    }

    public interface AuthResultCallback {
        void onResult(WResult result);
    }
}
