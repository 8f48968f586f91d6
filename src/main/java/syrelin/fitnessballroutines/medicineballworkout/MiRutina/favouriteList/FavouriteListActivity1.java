/*
 * Shows the favourites from FavoritesStore in a RecyclerView. On a tap, it copies that exercise's
 * nine fields into the spWords preferences and then starts WordActivity, which reads them back.
 * The list is fetched and a new adapter is set in onResume, so returning from another screen shows
 * the store's current contents.
 */
package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.favorites.FavoritesStore;
import app.model.Exercise;
import app.words.FavoriteWordAdapter;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

/**
 * Lists the starred exercises. A tap hands the exercise to WordActivity through "spWords", as the
 * exercise lists do; unstarring a row removes it from the store. Read again on each resume.
 */
public class FavouriteListActivity1 extends AppCompatActivity implements FavoriteWordAdapter.OnItemClickListener {

    /**
     * This is the exact list given to the adapter, so an adapter position indexes it directly in
     * onItemClick.
     */
    private ArrayList<Exercise> favorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ejercicio_mirutina);
        ((RecyclerView) findViewById(R.id.reciclador)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        favorites = new FavoritesStore(this).getFavorites();
        // A null from the store is replaced by an empty list, so the adapter gets a list either
        // way.
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        FavoriteWordAdapter adapter = new FavoriteWordAdapter(this, favorites);
        adapter.setClickListener(this);
        ((RecyclerView) findViewById(R.id.reciclador)).setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Exercise exercise = favorites.get(position);
        // The keys written here are the ones WordActivity reads from the same spWords file.
        SharedPreferences.Editor editor = getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        editor.putInt("word", exercise.getWord());
        editor.putInt("pos", exercise.getPos());
        editor.putString("gif", exercise.getGif());
        editor.putInt("texto", exercise.getTexto());
        editor.putString("notas", exercise.getNotas());
        editor.putString("video", exercise.getVideo());
        editor.putString("reps", exercise.getReps());
        editor.putString("series", exercise.getSeries());
        editor.putString("peso", exercise.getPeso());
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the WordActivity started next already sees the new values.
        editor.apply();
        startActivity(new Intent(this, WordActivity.class));
    }
}
