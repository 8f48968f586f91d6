/*
 * Collects four text fields for a new Routine record, filling the birth date from a date picker,
 * and inserts the record on a background thread. onCreate sets the layout, wires the close and
 * share icons, then calls bindViews to look up views and attach listeners. The shared Calendar
 * field is written by the picker listener and read both by updateBirthDateField and by the next
 * picker dialog. A valid save runs InsertTask, finishes this screen and starts MyRutAct1.
 */
package syrelin.fitnessballroutines.medicineballworkout.Tools.MyRutina.dia1.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import syrelin.fitnessballroutines.medicineballworkout.R;
import database.RoutineDatabase;
import model.Routine;

//a simple async insert to add to db without blocking ui
public class Activity_add extends AppCompatActivity {

    Button saveButton;
    Button backButton;
    EditText nameEdit, addressEdit, birthDateEdit, genderEdit;
    RoutineDatabase database;
    Calendar calendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener dateListener;

    /**
     * True when any of the four fields holds an empty string; for example name "A" with an empty
     * address gives true.
     */
    private boolean isFormIncomplete(){
        return nameEdit.getText().toString().equals("") ||
                addressEdit.getText().toString().equals("") ||
                birthDateEdit.getText().toString().equals("") ||
                genderEdit.getText().toString().equals("");
    }

    private void updateBirthDateField() {
        // Formats the shared calendar as two-digit day, two-digit month and four-digit year
        // separated by slashes. The fixed US locale keeps the digits and separators the same on
        // any device locale.
        birthDateEdit.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime()));
    }

    private void bindViews() {
        database = new RoutineDatabase(this);
        saveButton = findViewById(R.id.btn_save);
        backButton = findViewById(R.id.btn_back);
        nameEdit = findViewById(R.id.edit_name);
        addressEdit = findViewById(R.id.edit_address);
        birthDateEdit = findViewById(R.id.edit_date_birth);
        genderEdit = findViewById(R.id.edit_gender);
        // DatePicker months are zero-based like Calendar.MONTH, so the picked month is stored
        // without adjustment.
        dateListener = (datePicker, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateBirthDateField();
        };
        // The dialog starts from the shared calendar, so it opens at the last picked date, or
        // today on first use.
        birthDateEdit.setOnClickListener(v -> new DatePickerDialog(Activity_add.this, dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());
        backButton.setOnClickListener(v -> Activity_add.this.finish());
        saveButton.setOnClickListener(v -> {
            String message = "";
            // Any empty field blocks the insert. isFormIncomplete already covers all four, address
            // included.
            if (isFormIncomplete() || genderEdit.getText().length() <= 0 ||
                    nameEdit.getText().length() <=0 ||
                    birthDateEdit.getText().length() <= 0) {
                message = getResources().getString(R.string.complete);
                }else {
                // The task receives the field texts as strings now, so it never touches the views
                // from its worker thread.
                new InsertTask(nameEdit.getText().toString(),
                        addressEdit.getText().toString(),
                        birthDateEdit.getText().toString(),
                        genderEdit.getText().toString()).execute();
                finish();
                startActivity(new Intent(getApplicationContext(),MyRutAct1.class));
            }
            // On success the message is still the empty string.
            Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rm);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImageView buttonexit = findViewById(R.id.buttonClose);
        buttonexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView buttonshare = findViewById(R.id.buttonShare);
        buttonshare.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the app URL string resource as plain text through the system chooser.
                Intent shareIntent = new Intent();shareIntent.setAction (Intent.ACTION_SEND); shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.url_App));
                startActivity( Intent.createChooser (shareIntent, "Share with")); }
        });

        bindViews();
    }

    /**
     * Holds its own copies of the four values and calls database.insertRoutine in doInBackground,
     * off the UI thread. It returns null and does nothing after executing.
     */
    class InsertTask extends AsyncTask{
        String name, address, birthDate, gender;

        public InsertTask(String name, String address, String birthDate, String gender) {
            this.name = name;
            this.address = address;
            this.birthDate = birthDate;
            this.gender = gender;
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            database.insertRoutine(new Routine(name, address, birthDate, gender));
            return null;
        }

    }
}
