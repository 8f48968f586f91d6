/*
 * Declares a package-private subclass of CoreBase that adds no members of its own.
 */
package app.core;

class AppBase extends CoreBase {
}
