package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

/** Routine day 6's list: the same favourites list as day 1's. */
public class FavouriteListActivity6 extends FavouriteListActivity1 {
}
