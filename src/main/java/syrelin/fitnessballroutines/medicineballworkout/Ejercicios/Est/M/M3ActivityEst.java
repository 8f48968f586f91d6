package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 3: a plain activity, as AllActivityEst. */
public class M3ActivityEst extends AllActivityEst {
}
