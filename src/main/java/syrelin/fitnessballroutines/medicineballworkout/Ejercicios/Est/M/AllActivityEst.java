package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The stretching menu's "all" tile: a plain activity that opens; M1ActivityEst..M8ActivityEst are
 * the same.
 */
public class AllActivityEst extends AppCompatActivity {
}
