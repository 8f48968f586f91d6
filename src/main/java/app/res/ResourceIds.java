/*
 * Holds three fixed integer constants with consecutive values, exposed as static fields.
 */
package app.res;

public final class ResourceIds {
    public static final int bellA = 2131165330;
    public static final int bellB = 2131165331;
    public static final int bellC = 2131165332;
}
