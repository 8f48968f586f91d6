package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

/** Routine day 5's list: the same favourites list as day 1's. */
public class FavouriteListActivity5 extends FavouriteListActivity1 {
}
