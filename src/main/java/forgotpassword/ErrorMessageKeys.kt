package forgotpassword

import app.password.fillPasswordType
import app.search.LoginType

/**
 * The string key of an error message for the library's login type, e.g. the user-not-found key
 * for a PIN.
 */
fun errorMessage(key: String, loginType: LoginType): String = key.fillPasswordType(loginType)
