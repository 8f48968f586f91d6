// Stand-in for the CircleCheckBox library (a round check box, not served by a registry), written
// from its one caller, app.routine.RoutineFragment: setChecked, setListener and the listener's
// onCheckedChanged(boolean), called when the user toggles the box.
package com.uniquestudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CircleCheckBox extends CheckBox {
    public interface OnCheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnCheckedListener listener) {
        setOnCheckedChangeListener((box, isChecked) -> listener.onCheckedChanged(isChecked));
    }
}
