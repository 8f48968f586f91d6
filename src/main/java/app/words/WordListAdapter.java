/*
 * Turns a list of Exercise items, or of any subtype, into list_row cards showing the word, the
 * part of speech, a Glide-loaded GIF and a favourite toggle. Each bind checks the FavoritesStore
 * through isFavorite and stores the result on the button as a background and a "filled" or "empty"
 * tag. The button's click handler reads that tag, updates the store and flips the tag and
 * background. Taps on the rest of the card are passed, with the adapter position, to the
 * OnItemClickListener if one is registered; ExerciseFragment registers itself this way.
 */
package app.words;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import syrelin.fitnessballroutines.medicineballworkout.R;

import com.bumptech.glide.Glide;
import com.felipecsl.gifimageview.library.GifImageView;

import java.util.ArrayList;
import java.util.List;

import app.favorites.FavoritesStore;
import app.model.Exercise;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordViewHolder> {

    OnItemClickListener clickListener;
    public List<Exercise> allWords = new ArrayList<Exercise>();
    public ArrayList<Exercise> wordList = new ArrayList<Exercise>();
    /**
     * The wildcard type lets callers pass lists of a subtype, such as the List<ExerciseItem> in
     * ExerciseFragment. The list is kept by reference, so items the caller adds later show up in
     * getItemCount.
     */
    private final List<? extends Exercise> words;
    Context context;
    FavoritesStore favorites;

    public WordListAdapter(Context contxt, List<? extends Exercise> wordlists) {
        this.words = wordlists;
        this.context = contxt;
        this.favorites = new FavoritesStore(this.context);
        // Generics are not checked at runtime, so this cast only requires that the list is an
        // ArrayList object. Another List class throws ClassCastException here.
        this.wordList = (ArrayList<Exercise>) wordlists;
    }

    public boolean isFavorite(Exercise exercise) {

        // Read on every call, so each bind sees the current store. A null list is treated as empty
        // and the method returns false.
        ArrayList<Exercise> favoriteExercises = favorites.getFavorites();

        if (favoriteExercises != null) {
            for (Exercise fave: favoriteExercises) {
                // Uses == on the getWord() values and stops at the first match.
                if (fave.getWord() == exercise.getWord()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        Exercise exercise = words.get(position);

        holder.wordText.setText(exercise.getWord());
        holder.posText.setText(exercise.getPos());
        Glide.with(context).load(words.get(position).getGif()).into(holder.gifView);

        // The tag must be set on both paths. The button's click handler calls toString() on it,
        // and recycled holders would otherwise carry the previous row's tag.
        if (isFavorite(exercise)) {
            Drawable imgUnfilled = ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.press, null);
            imgUnfilled.setBounds( 0, 0, 24, 24 );
            holder.favButton.setBackground(imgUnfilled);
            holder.favButton.setTag("filled");
        } else {
            Drawable imgFilled = ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.pres,null);
            imgFilled.setBounds( 0, 0, 24, 24 );
            holder.favButton.setBackground(imgFilled);
            holder.favButton.setTag("empty");
        }
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);
        return new WordViewHolder(view);
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public class WordViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        TextView wordText;
        TextView posText;
        ImageButton favButton;
        GifImageView gifView;
        CardView cardView;

        public WordViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardViewID);
            wordText = itemView.findViewById(R.id.txtView_Word);
            posText = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favButton = itemView.findViewById(R.id.imgButton_Favourite);
            gifView = itemView.findViewById(R.id.gifImageView);
            // Card taps and button taps go to separate listeners. Since the clickable button
            // consumes its own touch events, toggling a favourite does not also fire onItemClick.
            itemView.setOnClickListener(this);
            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Adds when the tag reads "empty"; a "filled" tag takes the remove branch.
                    if (favButton.getTag().toString().equalsIgnoreCase("empty")) {

                        // The exercise is looked up by the holder's current adapter position. The
                        // tag and drawable set next match what onBindViewHolder would choose for a
                        // favourite, so a later rebind shows no change.
                        favorites.addFavorite(words.get(getAdapterPosition()));

                        favButton.setTag("filled");
                        Drawable imgUnfilled = ResourcesCompat.getDrawable(
                                v.getResources(),
                                R.drawable.press, null);
                        imgUnfilled.setBounds( 0, 0, 24, 24 );
                        favButton.setBackground(imgUnfilled);
                        Toast.makeText(itemView.getContext(), R.string.addToFavorites, Toast.LENGTH_SHORT).show();

                    } else {

                        // Only the store and this button change. The row stays in the list, and no
                        // toast is shown on removal.
                        favorites.removeFavorite(words.get(getAdapterPosition()));

                        favButton.setTag("empty");
                        Drawable imgFilled = ResourcesCompat.getDrawable(
                                v.getResources(),
                                R.drawable.pres, null);
                        imgFilled.setBounds( 0, 0, 24, 24 );
                        favButton.setBackground(imgFilled);
                    }

                }
            });
        }

        @Override
        public void onClick(View view) {
            // Without a registered listener, card taps do nothing.
            if (clickListener != null) {
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
