/*
 * Fills RecyclerView rows, built from the platform's two-line list item, with the fields of a list
 * of Routine objects: text1 shows the name and text2 shows the joined details. The adapter keeps
 * the list it is given rather than a copy. getItemCount and onBindViewHolder therefore always read
 * that list's current contents.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.Routine;

/**
 * One row per Routine: its name, and under it birth date, gender and address.
 */
public class RoutineAdapter extends RecyclerView.Adapter<RoutineAdapter.RoutineViewHolder> {
    private final Context context;
    /**
     * This is the caller's list itself, so a change to it shows only once RecyclerView is told of
     * the change.
     */
    private final List<Routine> routines;

    public RoutineAdapter(Context context, List<Routine> routines) {
        this.context = context;
        this.routines = routines;
    }

    @Override
    public RoutineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RoutineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoutineViewHolder holder, int position) {
        Routine routine = routines.get(position);
        holder.name.setText(routine.getName());
        // Fields are joined by string concatenation, so a null birth date, gender or address shows
        // as the text "null".
        holder.details.setText(routine.getBirthDate() + " · " + routine.getGender() + " · " + routine.getAddress());
    }

    @Override
    public int getItemCount() {
        return routines.size();
    }

    static class RoutineViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;

        RoutineViewHolder(View itemView) {
            super(itemView);
            // Both TextViews are looked up once here, so binding a row only sets text.
            name = itemView.findViewById(android.R.id.text1);
            details = itemView.findViewById(android.R.id.text2);
        }
    }
}
