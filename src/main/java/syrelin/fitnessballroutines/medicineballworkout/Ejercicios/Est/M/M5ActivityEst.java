package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 5: a plain activity, as AllActivityEst. */
public class M5ActivityEst extends AllActivityEst {
}
