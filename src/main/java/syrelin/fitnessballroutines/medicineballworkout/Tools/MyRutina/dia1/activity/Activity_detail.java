/*
 * Shows one stored Routine and lets the user update it or delete it. The intent's "name" extra
 * selects the rows that fill the fields. The "id" extra, or -1 when absent, goes into the Routine
 * passed to updateRoutine and deleteRoutine. Buttons switch between view mode (update, delete) and
 * edit mode (save, cancel) by changing visibility and enabling the fields. A saved update or a
 * confirmed delete finishes this screen and starts MyRutAct1.
 */
package syrelin.fitnessballroutines.medicineballworkout.Tools.MyRutina.dia1.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.List;

import syrelin.fitnessballroutines.medicineballworkout.R;
import database.RoutineDatabase;
import model.Routine;

//活动详情可以有更新和删除的基本 crud 功能

public class Activity_detail extends AppCompatActivity {

    EditText nameEdit, addressEdit, birthDateEdit, genderEdit;
    Button updateButton, saveButton, cancelButton, deleteButton;
    Calendar calendar = Calendar.getInstance();
    RoutineDatabase database;
    List<Routine> entries;

    /**
     * The content view is set and shown before the buttons are looked up, because the dialog's
     * findViewById searches the inflated content.
     */
    private void showDeleteConfirmation() {
        BottomSheetDialog bottomSheetModal = new BottomSheetDialog(Activity_detail.this);
        bottomSheetModal.setContentView(
                getLayoutInflater().inflate(R.layout.bottom_sheet_modal, null)

        );
        bottomSheetModal.show();
        Button cancelButton = bottomSheetModal.findViewById(R.id.btn_modal_cancel);
        Button okButton = bottomSheetModal.findViewById(R.id.btn_modal_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetModal.dismiss();
            }
        });
        okButton.setOnClickListener(view -> {
            // The record to delete is built from the id extra and the current field texts, not
            // from the rows loaded in setupViews.
            database.deleteRoutine(new Routine(
                    getIntent().getIntExtra("id", -1),
                    nameEdit.getText().toString(),
                    addressEdit.getText().toString(),
                    birthDateEdit.getText().toString(),
                    genderEdit.getText().toString()
            ));
            bottomSheetModal.dismiss();

            finish();
            startActivity(new Intent(getApplicationContext(),MyRutAct1.class));

        });

    }

    private void setupViews() {
        database = new RoutineDatabase(this);
        cancelButton = findViewById(R.id.btn_detail_cancel);
        saveButton = findViewById(R.id.btn_detail_save);
        updateButton = findViewById(R.id.btn_detail_update);
        deleteButton = findViewById(R.id.btn_detail_delete);
        nameEdit = findViewById(R.id.edit_detail_name);
        birthDateEdit = findViewById(R.id.edit_detail_date_birth);
        genderEdit = findViewById(R.id.edit_detail_gender);
        addressEdit = findViewById(R.id.edit_detail_address);

        // Looks up every row whose name matches the "name" extra passed by the list screen.
        entries = database.getRoutinesByName(getIntent().getStringExtra("name"));

        // If several rows share the name, each pass overwrites the fields, so the last row is what
        // shows. An empty list leaves the fields blank.
        for(Routine routine : entries){
            nameEdit.setText( routine.getName());
            birthDateEdit.setText(routine.getBirthDate());
            genderEdit.setText(routine.getGender() );
            addressEdit.setText( routine.getAddress());
        }

        // Switches to edit mode by hiding update and delete, showing save and cancel, and enabling
        // all four fields.
        updateButton.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            nameEdit.setEnabled( true);
            birthDateEdit.setEnabled( true);
            genderEdit.setEnabled( true);
            addressEdit.setEnabled( true);

        });
        saveButton.setOnClickListener(view -> {
            String message = "";
            // Name, gender and birth date must be non-empty. Address may be empty here, unlike the
            // add screen.
            if ( genderEdit.getText().length() > 0 &&
                    nameEdit.getText().length() > 0 &&
                    birthDateEdit.getText().length() > 0 ) {
                // Updates the record with the id extra, so the row is targeted by id even if the
                // name was edited.
                database.updateRoutine(new Routine(
                        getIntent().getIntExtra("id",-1),
                        nameEdit.getText().toString(),
                        addressEdit.getText().toString(),
                        birthDateEdit.getText().toString(),
                        genderEdit.getText().toString())
                );
                // View mode is restored before the screen finishes and the list screen is started
                // again.
                view.setVisibility(View.GONE);cancelButton.setVisibility(View.GONE);
                updateButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                nameEdit.setEnabled( false);
                birthDateEdit.setEnabled( false);
                genderEdit.setEnabled( false);
                addressEdit.setEnabled( false);
                message = getResources().getString(R.string.complete);
                finish();
                startActivity(new Intent(getApplicationContext(),MyRutAct1.class));
            }else{
                // Both branches set the same string resource as the message.
                message = getResources().getString(R.string.complete);
            }
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        });

        // Cancel only switches back to view mode. Edited text stays in the fields because nothing
        // is reloaded from the database.
        cancelButton.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            nameEdit.setEnabled( false);
            birthDateEdit.setEnabled( false);
            genderEdit.setEnabled( false);
            addressEdit.setEnabled( false);
        });


        deleteButton.setOnClickListener(view -> {
            showDeleteConfirmation();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rm);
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
                Intent shareIntent = new Intent();shareIntent.setAction (Intent.ACTION_SEND); shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.url_App));
                startActivity( Intent.createChooser (shareIntent, "Share with")); }
        });

        setupViews();
        // Logs with a default id of 0, while update and delete fall back to -1.
        Log.d("debug", "onCreate: " +getIntent().getStringExtra("name") + "-"+ getIntent().getIntExtra("id",0));
    }


}
