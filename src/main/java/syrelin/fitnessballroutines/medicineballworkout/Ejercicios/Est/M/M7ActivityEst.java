package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

/** Stretching group 7: a plain activity, as AllActivityEst. */
public class M7ActivityEst extends AllActivityEst {
}
