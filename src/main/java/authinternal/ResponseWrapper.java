/*
 * Immutable holder that returns the user it was built with, which may be null.
 */
package authinternal;

/** The AuthResult of an operation that ends with a reloaded user. */
public final class ResponseWrapper implements AuthResult {
    private final UserInfo user;

    public ResponseWrapper(UserInfo user) {
        this.user = user;
    }

    @Override
    public UserInfo getUser() {
        return user;
    }
}
