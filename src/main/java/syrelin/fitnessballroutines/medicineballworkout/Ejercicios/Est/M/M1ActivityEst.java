package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 1: a plain activity, as AllActivityEst. */
public class M1ActivityEst extends AllActivityEst {
}
