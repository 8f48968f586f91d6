/*
 * Static null check that fails fast with a message naming the offending parameter.
 */
package checks;

public final class ParameterChecks {
    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
