/*
 * Holds a fixed catalogue of eighteen workout entries, each an immutable bundle of four Android
 * resource IDs for title, description, image and icon. A static initializer fills two parallel
 * lists once, when the class is first loaded: classes, whose icon varies by position, and
 * backupClasses, with the same entries in the same order. Matching indexes in both lists name the
 * same title and image, so one index can address either list.
 */
package app.classes;

import syrelin.fitnessballroutines.medicineballworkout.R;

import java.util.ArrayList;
import java.util.List;

public class WorkoutClass {

    /**
     * Primary catalogue; final fixes only the reference, so entries can still be added, removed or
     * reordered through the list, which would shift its index alignment with backupClasses.
     */
    public static final List<WorkoutClass> classes = new ArrayList<>();
    /**
     * Assigned inside the static block rather than at declaration, which the final modifier allows
     * because that block assigns it exactly once.
     */
    public static final List<WorkoutClass> backupClasses;

    static {
        // All eighteen entries share one description resource; positions 0 to 8 use the ic_tool_8
        // icon.
        classes.add(new WorkoutClass(R.string.clases_01, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_01, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_02, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_02, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_03, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_03, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_04, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_04, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_05, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_05, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_06, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_06, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_07, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_07, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_08, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_08, R.drawable.ic_tool_8));
        classes.add(new WorkoutClass(R.string.clases_09, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_09, R.drawable.ic_tool_8));
        // Positions 9 to 13 switch to the video icon; for example classes.get(9).getIconRes() is
        // R.drawable.video while backupClasses.get(9).getIconRes() is R.drawable.ic_tool_8.
        classes.add(new WorkoutClass(R.string.clases_10, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_10, R.drawable.video));
        classes.add(new WorkoutClass(R.string.clases_11, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_11, R.drawable.video));
        classes.add(new WorkoutClass(R.string.clases_12, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_12, R.drawable.video));
        classes.add(new WorkoutClass(R.string.clases_13, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_13, R.drawable.video));
        classes.add(new WorkoutClass(R.string.clases_14, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_14, R.drawable.video));
        // Positions 14 to 17 use the ic_crown icon, the last icon group.
        classes.add(new WorkoutClass(R.string.clases_15, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_15, R.drawable.ic_crown));
        classes.add(new WorkoutClass(R.string.clases_16, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_16, R.drawable.ic_crown));
        classes.add(new WorkoutClass(R.string.clases_17, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_17, R.drawable.ic_crown));
        classes.add(new WorkoutClass(R.string.clases_18, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_18, R.drawable.ic_crown));
        // Same entries, all shown with the default icon
        backupClasses=new ArrayList<>();
        // Order here must match classes entry for entry, since the two lists line up by index only
        // while both keep this order; adding an entry to one list but not the other breaks that
        // pairing.
        backupClasses.add(new WorkoutClass(R.string.clases_01, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_01, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_02, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_02, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_03, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_03, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_04, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_04, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_05, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_05, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_06, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_06, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_07, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_07, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_08, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_08, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_09, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_09, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_10, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_10, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_11, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_11, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_12, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_12, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_13, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_13, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_14, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_14, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_15, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_15, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_16, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_16, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_17, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_17, R.drawable.ic_tool_8));
        backupClasses.add(new WorkoutClass(R.string.clases_18, R.string.Desc_PorMusculo_15_ej, R.drawable.clases_18, R.drawable.ic_tool_8));
    }

    /**
     * Each field stores a generated R resource ID, not text or a bitmap; it must be resolved
     * through Android resources before display.
     */
    private final int titleRes;
    private final int descriptionRes;
    private final int imageRes;
    private final int iconRes;

    /**
     * Stores the four IDs without any validation, so any int is accepted; instances are immutable
     * because all fields are final ints.
     */
    public WorkoutClass(int titleRes, int descriptionRes, int imageRes, int iconRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
    }

    /**
     * Getters return the stored IDs unchanged; the description is the same string resource for
     * every catalogue entry.
     */
    public int getDescriptionRes() {
        return descriptionRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Returns the icon drawable ID, the only value that differs between an entry in classes and
     * its counterpart in backupClasses.
     */
    public int getIconRes() {
        return iconRes;
    }

}
