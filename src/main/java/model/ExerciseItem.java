/*
 * Passes all nine values to Exercise unchanged and in the same order, adding nothing.
 */
package model;

import app.model.Exercise;

public class ExerciseItem extends Exercise {
    public ExerciseItem(String video, int word, int pos, String gif, int texto, String notas, String reps, String series, String peso) {
        super(video, word, pos, gif, texto, notas, reps, series, peso);
    }
}
