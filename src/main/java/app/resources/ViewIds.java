/*
 * Re-exports three ids from the generated R.id class under positional names, so callers can reach
 * them through this package.
 */
package app.resources;

/**
 * Public constants holding view ids.
 */
public final class ViewIds {
    public static final int firstViewId = syrelin.fitnessballroutines.medicineballworkout.R.id.layoutchild;
    public static final int secondViewId = syrelin.fitnessballroutines.medicineballworkout.R.id.imagenmaker;
    public static final int thirdViewId = syrelin.fitnessballroutines.medicineballworkout.R.id.layoutlog;
}
