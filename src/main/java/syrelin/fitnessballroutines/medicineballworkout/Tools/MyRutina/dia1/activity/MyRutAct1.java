/*
 * Lists stored Routine records and routes to the add and detail screens, while keeping a title
 * text in shared preferences. onCreate restores the title, wires the icons and calls
 * setupRecycler. onResume then starts a background load, and the load's onPostExecute builds a
 * RoutineAdapter from the result. The routines field is shared by the load tasks, the adapter and
 * the item-click handler, which indexes into it by position. Leaving through back or the close
 * icon saves the title, finishes and starts MainActivity.
 */
package syrelin.fitnessballroutines.medicineballworkout.Tools.MyRutina.dia1.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

import java.util.List;

import app.strings.ActionMenuDialog;
import database.RoutineDatabase;
import model.Routine;
import listener.RecyclerItemClickListener;
import adapter.RoutineAdapter;

/**
 * setupRecycler must run before any load task finishes, since the tasks use the database and
 * recyclerView fields it assigns.
 */
public class MyRutAct1 extends AppCompatActivity {
    EditText titleEdit;
    RecyclerView recyclerView;
    RoutineDatabase database;
    RoutineAdapter adapter;
    Button addButton;
    List<Routine> routines;

    private void setupRecycler() {
        database = new RoutineDatabase(this);

        addButton = findViewById(R.id.btn_add);

        recyclerView = findViewById(R.id.recycler);
        // The layout manager is built with the application context rather than the activity.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplication());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(layoutManager);

        //为 item 添加一个新的活动来查看 item 的详细信息
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MyRutAct1.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyRutAct1.this, Activity_detail.class);
                // The clicked position indexes the same routines list handed to the adapter, so
                // the row's id and name reach Activity_detail as extras.
                intent.putExtra("id", routines.get(position).getId());
                intent.putExtra("name", routines.get(position).getName());
                startActivity(intent);
            }
        }));

        // After saving, Activity_add starts a new MyRutAct1, whose first onResume loads the list
        // again.
        addButton.setOnClickListener(view -> {
            startActivity(new Intent(MyRutAct1.this, Activity_add.class));
        });

    }

    /**
     * Runs only from onResume when an earlier load returned an empty list. Its steps match
     * LoadTask apart from the log text.
     */
    class ReloadTask extends AsyncTask{
        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] objects) {

            Log.d("debug", "doInBackground: Reading #2...");
            // The routines field is assigned on the worker thread and read by onPostExecute on the
            // UI thread after the read completes.
            routines = database.getAllRoutines();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            Log.d("debug", "onPostExecute: dismissed progressDialog #2...");
            adapter = new RoutineAdapter(MyRutAct1.this, routines);
            recyclerView.setAdapter(adapter);
            // The dialog is not cancelable, so this dismissal is what closes it.
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: Preparing #2..");
            // onPreExecute runs on the UI thread before doInBackground, so the dialog exists
            // before the read starts.
            progressDialog = new ProgressDialog(MyRutAct1.this);
            progressDialog.setMessage("Preparing..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }
    }

    /**
     * Runs from onResume only while routines is still null, which is the first resume of each
     * instance.
     */
    class LoadTask extends AsyncTask{
        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] objects) {
            Log.d("debug", "doInBackground: inserting...");

            Log.d("debug", "doInBackground: Reading...");
            routines = database.getAllRoutines();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            Log.d("debug", "onPostExecute: dismissed progressDialog");
            adapter = new RoutineAdapter(MyRutAct1.this, routines);
            recyclerView.setAdapter(adapter);
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: Preparing..");
            progressDialog = new ProgressDialog(MyRutAct1.this);
            progressDialog.setMessage("Preparing..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the title under the key "datoTitulo" in a private preferences file of the same
        // name. commit writes synchronously, so the value is stored before the screen finishes.
        String datoTitulo= titleEdit.getText().toString();
        SharedPreferences prefs = getSharedPreferences("datoTitulo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("datoTitulo",datoTitulo);
        editor.commit();
        finish();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        titleEdit = findViewById(R.id.titulo);
        SharedPreferences prefs = getSharedPreferences("datoTitulo", Context.MODE_PRIVATE);
        // Falls back to an empty title when nothing has been saved yet.
        String restoredText = prefs.getString("datoTitulo","");
        titleEdit.setText(restoredText);

        TextView text = findViewById(R.id.textDia);
        ImageView image = findViewById(R.id.ImgDia);
        text.setText(R.string.dia1);
        image.setImageResource(R.drawable.dia1);

        ImageView buttonexit = findViewById(R.id.buttonClose);
        buttonexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same save-and-leave steps as onBackPressed, so both exits keep the title.
                String datoTitulo= titleEdit.getText().toString();
                SharedPreferences prefs = getSharedPreferences("datoTitulo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("datoTitulo",datoTitulo);
                editor.commit();
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });

        ImageView buttonshare = findViewById(R.id.buttonShare);
        buttonshare.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();shareIntent.setAction (Intent.ACTION_SEND); shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.url_App));
                startActivity( Intent.createChooser (shareIntent, "Share with")); }
        });

        ImageView buttonmenu = findViewById(R.id.buttonMenu);
        buttonmenu.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionMenuDialog(MyRutAct1.this);
            }
        });

        Log.d("debug", "onCreate: ...");
        setupRecycler();
        Log.d("debug", "onCreate: ...#2");
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("debug", "onStop: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("debug", "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first resume routines is null, so LoadTask runs. If that load returns an empty list,
        // each later resume runs ReloadTask. Once the list holds rows, resumes skip reloading, so
        // an instance that is merely resumed keeps showing its old list.
        if (routines != null) {
            if (routines.isEmpty()) {
                new ReloadTask().execute();
                Log.d("debug", "onResume: modellist empty");
            } else {
                Log.d("debug", "onResume: modellist NOT empty");
            }
        } else {
            Log.d("debug", "onResume: modellist NULL");
            new LoadTask().execute();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("debug", "onDestroy: ");
    }
}
