package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.favouriteList;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity1;

/** The stretching menu's favourites: the same list of starred exercises as the routine days'. */
public class FavouriteListActivity extends FavouriteListActivity1 {
}
