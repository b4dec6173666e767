/*
 * Signs the user out locally by emptying every key in "user_prefs"; apply writes the change in the
 * background.
 */
package com.zalvarex.sipmutualfands.user.login;

import android.content.Context;

public class Util {
    // Removes the session that sign-in stored (userId, email)
    public static void clearUserSession(Context context) {
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
