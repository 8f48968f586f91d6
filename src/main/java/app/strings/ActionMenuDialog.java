/*
 * Building the dialog displays it at once, titled from R.string.action_menu and closed by a touch
 * outside it.
 */
package app.strings;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import syrelin.fitnessballroutines.medicineballworkout.R;

/**
 * The menu of MyRutAct1's menu button: a plain dialog that shows itself when created.
 */
public class ActionMenuDialog extends AlertDialog {
    public ActionMenuDialog(Context context) {
        super(context);
        setTitle(R.string.action_menu);
        setCanceledOnTouchOutside(true);
        // show runs inside the constructor, so callers never call it themselves.
        show();
    }
}
