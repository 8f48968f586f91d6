package syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The stretching menu's "all" tile. Nothing in the app says what the stretching screens show, so
 * this is a plain activity that opens; M1ActivityEst..M8ActivityEst are the same.
 */
public class AllActivityEst extends AppCompatActivity {
}
