package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 4: a plain activity, as AllActivityEst. */
public class M4ActivityEst extends AllActivityEst {
}
