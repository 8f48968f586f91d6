package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

/** Routine day 7's list: the same favourites list as day 1's. */
public class FavouriteListActivity7 extends FavouriteListActivity1 {
}
