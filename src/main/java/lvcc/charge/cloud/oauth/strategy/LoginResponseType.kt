/*
 * Captures LoginResponse as a generic Type for Gson's fromJson in login.
 */
package lvcc.charge.cloud.oauth.strategy

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.login.LoginResponse

class LoginResponseType : TypeToken<LoginResponse>()
