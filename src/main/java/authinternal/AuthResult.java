/*
 * Single-method contract: a successful operation's result exposes only the resulting user.
 */
package authinternal;

/** What a successful auth operation gives its task: the user it signed in, linked or reloaded. */
public interface AuthResult {
    UserInfo getUser();
}
