package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

/** Routine day 3's list: the same favourites list as day 1's. */
public class FavouriteListActivity3 extends FavouriteListActivity1 {
}
