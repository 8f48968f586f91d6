/*
 * Holds one public int constant, styleRes, in a final class that cannot be extended.
 */
package res;

public final class ResourceIds {
   public static final int styleRes = 2132018266;
}
