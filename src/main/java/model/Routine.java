/*
 * Plain value object for one stored routine; id is the only non-final field, yet nothing here
 * changes it after construction.
 */
package model;

/**
 * One routine record of MyRutAct1. The four text fields keep the names the screens give them.
 */
public class Routine {
    private int id;
    private final String name;
    private final String address;
    private final String birthDate;
    private final String gender;

    /** A record not yet stored: the database gives it its id. */
    public Routine(String name, String address, String birthDate, String gender) {
        // Id 0 marks an unsaved record because SQLite AUTOINCREMENT ids start at 1;
        // RoutineDatabase's update and delete match on this id.
        this(0, name, address, birthDate, gender);
    }

    public Routine(int id, String name, String address, String birthDate, String gender) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.birthDate = birthDate;
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }
}
