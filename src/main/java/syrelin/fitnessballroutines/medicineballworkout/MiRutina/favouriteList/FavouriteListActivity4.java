package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

/** Routine day 4's list: the same favourites list as day 1's. */
public class FavouriteListActivity4 extends FavouriteListActivity1 {
}
