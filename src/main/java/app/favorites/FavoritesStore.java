/*
 * Keeps a list of Exercise values as one JSON string under a single preferences key. Every add or
 * remove reads the whole list, changes it in memory and writes all of it back. Each exercise is a
 * nine-element JSON array, and save writes the positions in the same order that getFavorites reads
 * them.
 */
package app.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import app.model.Exercise;

/**
 * The starred exercises, kept whole in SharedPreferences as a JSON array; an exercise is matched
 * by getWord().
 */
public class FavoritesStore {
    private static final String PREFS = "favorites";
    private static final String KEY = "exercises";

    private final SharedPreferences prefs;

    public FavoritesStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Null until something has been stored.
     */
    public ArrayList<Exercise> getFavorites() {
        // The null default tells "never saved" apart from a saved empty list, which parses to an
        // empty ArrayList.
        String stored = prefs.getString(KEY, null);
        if (stored == null) {
            return null;
        }
        ArrayList<Exercise> favorites = new ArrayList<>();
        try {
            JSONArray rows = new JSONArray(stored);
            for (int i = 0; i < rows.length(); i++) {
                JSONArray row = rows.getJSONArray(i);
                // Positions are 0 video, 1 word, 2 pos, 3 gif, 4 texto, 5 notas, 6 reps, 7 series,
                // 8 peso; this order must stay identical to the one in save.
                favorites.add(new Exercise(row.getString(0), row.getInt(1), row.getInt(2), row.getString(3),
                        row.getInt(4), row.getString(5), row.getString(6), row.getString(7), row.getString(8)));
            }
        } catch (JSONException e) {
            // Malformed stored JSON becomes an unchecked IllegalStateException, which also escapes
            // from addFavorite and removeFavorite since both read first.
            throw new IllegalStateException(e);
        }
        return favorites;
    }

    public void addFavorite(Exercise exercise) {
        ArrayList<Exercise> favorites = getFavorites();
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        // No duplicate check is made, so adding the same word twice stores two entries.
        favorites.add(exercise);
        save(favorites);
    }

    public void removeFavorite(Exercise exercise) {
        ArrayList<Exercise> favorites = getFavorites();
        if (favorites != null) {
            // Every entry with an equal word id goes in one call; when nothing was ever stored,
            // nothing is written.
            favorites.removeIf(favorite -> favorite.getWord() == exercise.getWord());
            save(favorites);
        }
    }

    private void save(ArrayList<Exercise> favorites) {
        JSONArray rows = new JSONArray();
        for (Exercise e : favorites) {
            rows.put(new JSONArray().put(e.getVideo()).put(e.getWord()).put(e.getPos()).put(e.getGif())
                    .put(e.getTexto()).put(e.getNotas()).put(e.getReps()).put(e.getSeries()).put(e.getPeso()));
        }
        // apply writes to disk asynchronously, but the in-memory value changes at once, so an
        // immediate getFavorites already sees the new list.
        prefs.edit().putString(KEY, rows.toString()).apply();
    }
}
