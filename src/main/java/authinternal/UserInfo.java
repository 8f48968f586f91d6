/*
 * Immutable pair of uid and API key; both are stored as given, null included, and never change.
 */
package authinternal;

/** A signed-in user: its uid and the API key of the app it signed in to. */
public final class UserInfo {
    private final String uid;
    private final String apiKey;

    public UserInfo(String uid, String apiKey) {
        this.uid = uid;
        this.apiKey = apiKey;
    }

    public String getUid() {
        return uid;
    }

    public String getApiKey() {
        return apiKey;
    }
}
