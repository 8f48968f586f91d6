package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

/** Routine day 2's list: the same favourites list as day 1's. */
public class FavouriteListActivity2 extends FavouriteListActivity1 {
}
