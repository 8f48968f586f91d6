/*
 * Stores Routine records in one SQLite table and turns them back into Routine objects. The helper
 * opens the database lazily on the first getWritableDatabase or getReadableDatabase call, and
 * onCreate builds the table at that point. Every insert and update goes through values(), and
 * every read goes through query().
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.Routine;

/**
 * The routine records of MyRutAct1, one row per Routine; values go in as parameters.
 */
public class RoutineDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "routines.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "routine";
    /**
     * Order matters: query() reads cursor columns by index, so id must stay at 0 and gender at 4.
     */
    private static final String[] COLUMNS = {"id", "name", "address", "birth_date", "gender"};

    public RoutineDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, address TEXT, birth_date TEXT, gender TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Leaves id out so that insert lets AUTOINCREMENT pick it; null fields are stored as SQL NULL.
     */
    private static ContentValues values(Routine routine) {
        ContentValues values = new ContentValues();
        values.put("name", routine.getName());
        values.put("address", routine.getAddress());
        values.put("birth_date", routine.getBirthDate());
        values.put("gender", routine.getGender());
        return values;
    }

    public void insertRoutine(Routine routine) {
        getWritableDatabase().insert(TABLE, null, values(routine));
    }

    /**
     * Update and delete match on getId(); a Routine from the four-argument constructor has id 0,
     * which AUTOINCREMENT never assigns, so it changes no row.
     */
    public void updateRoutine(Routine routine) {
        getWritableDatabase().update(TABLE, values(routine), "id = ?",
                new String[]{String.valueOf(routine.getId())});
    }

    public void deleteRoutine(Routine routine) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(routine.getId())});
    }

    /** In insertion order; empty, never null, when there are none. */
    public List<Routine> getAllRoutines() {
        return query(null, null);
    }

    /**
     * The name is bound as a parameter, so this is an exact, case-sensitive text match; rows with
     * a NULL name never match.
     */
    public List<Routine> getRoutinesByName(String name) {
        return query("name = ?", new String[]{name});
    }

    private List<Routine> query(String selection, String[] args) {
        List<Routine> routines = new ArrayList<>();
        // Ordering by id gives insertion order; try-with-resources closes the cursor even when
        // building a Routine throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                routines.add(new Routine(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        return routines;
    }
}
