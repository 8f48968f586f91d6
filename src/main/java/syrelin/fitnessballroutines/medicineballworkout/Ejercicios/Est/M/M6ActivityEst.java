package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 6: a plain activity, as AllActivityEst. */
public class M6ActivityEst extends AllActivityEst {
}
