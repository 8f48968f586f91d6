package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 2: a plain activity, as AllActivityEst. */
public class M2ActivityEst extends AllActivityEst {
}
