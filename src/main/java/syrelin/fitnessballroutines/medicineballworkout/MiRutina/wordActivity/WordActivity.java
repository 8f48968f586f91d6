/*
 * Fills the screen from the spWords preferences and keeps four edit fields in step with them.
 * Under notas, reps, series and peso, spWords holds the names of the keys where this exercise's
 * own texts live. onCreate resolves those names once into keys and loads each field from its key,
 * and onPause writes the fields back under the same keys.
 */
package syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import syrelin.fitnessballroutines.medicineballworkout.R;

/**
 * Shows the exercise that a list wrote into "spWords" and keeps the user's notes, reps, series and
 * weight for it, each under the key that the list handed on for it.
 */
public class WordActivity extends AppCompatActivity {

    private SharedPreferences prefs;
    /**
     * Parallel to keys and to the handed names in onCreate: index i pairs a field with its storage
     * key.
     */
    private final int[] fields = {R.id.edit_notas, R.id.edit_reps, R.id.edit_series, R.id.edit_peso};
    private final String[] keys = new String[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        ((TextView) findViewById(R.id.txt_word)).setText(prefs.getInt("word", 0));
        ((TextView) findViewById(R.id.txt_pos)).setText(prefs.getInt("pos", 0));
        ((TextView) findViewById(R.id.txt_texto)).setText(prefs.getInt("texto", 0));
        // The stored gif string is handed to Glide as the image source for img_gif.
        Glide.with(this).load(prefs.getString("gif", null)).into((ImageView) findViewById(R.id.img_gif));

        String video = prefs.getString("video", "");
        // The stored video id is appended to a YouTube watch address and opened with a view
        // intent.
        findViewById(R.id.btn_video).setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video))));

        String[] handed = {"notas", "reps", "series", "peso"};
        for (int i = 0; i < fields.length; i++) {
            keys[i] = prefs.getString(handed[i], "");
            ((EditText) findViewById(fields[i])).setText(prefs.getString(keys[i], ""));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < fields.length; i++) {
            // Saved on every pause, so edits survive leaving the screen; the key names come from
            // onCreate, not from the current spWords content.
            editor.putString(keys[i], ((EditText) findViewById(fields[i])).getText().toString());
        }
        editor.apply();
    }
}
