package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 8: a plain activity, as AllActivityEst. */
public class M8ActivityEst extends AllActivityEst {
}
