/*
 * Stores two strings for each API key, the user's uid and the latest id token, under keys formed
 * as the API key plus ".uid" or ".idToken". fetchUser reads only the uid back. Because every key
 * carries the API key as a prefix, several API keys share the one file without clashing.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import authapi.SignInResponse;
import authinternal.UserInfo;

/**
 * Keeps the signed-in user of an app's API key and the id token the service last gave it, in the
 * SharedPreferences file "auth".
 */
public final class AuthHelper {
    private final Context context;
    private final AuthOptions options;

    AuthHelper(Context context, AuthOptions options) {
        this.context = context;
        this.options = options;
    }

    public void save(SignInResponse tokens, UserInfo user) {
        // Both values go in one edit, so they are applied together; apply writes to disk in the
        // background.
        preferences(context).edit()
                .putString(options.getApiKey() + ".uid", user.getUid())
                .putString(options.getApiKey() + ".idToken", tokens.getIdToken())
                .apply();
    }

    /** The user kept for the key; its uid is null when none is signed in. */
    public static UserInfo fetchUser(Context context, String apiKey) {
        return new UserInfo(preferences(context).getString(apiKey + ".uid", null), apiKey);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }
}
