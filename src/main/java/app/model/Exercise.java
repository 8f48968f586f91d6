/*
 * A value with nine final fields set in the constructor, a getter for each and no setters.
 * FavoritesStore stores these fields by position. Adding or reordering a field therefore means
 * changing both its save and its getFavorites code.
 */
package app.model;

/**
 * One exercise of a list: its video id, name, muscle, GIF address and description, and the keys
 * under which WordActivity keeps the user's notes, reps, series and weight for it.
 */
public class Exercise {
    private final String video;
    /**
     * FavoritesStore compares this int by value to decide which favourites a removal drops.
     */
    private final int word;
    private final int pos;
    private final String gif;
    private final int texto;
    private final String notas;
    private final String reps;
    private final String series;
    private final String peso;

    public Exercise(String video, int word, int pos, String gif, int texto, String notas, String reps, String series, String peso) {
        this.video = video;
        this.word = word;
        this.pos = pos;
        this.gif = gif;
        this.texto = texto;
        this.notas = notas;
        this.reps = reps;
        this.series = series;
        this.peso = peso;
    }

    public String getVideo() {
        return video;
    }

    public int getWord() {
        return word;
    }

    public int getPos() {
        return pos;
    }

    public String getGif() {
        return gif;
    }

    public int getTexto() {
        return texto;
    }

    public String getNotas() {
        return notas;
    }

    public String getReps() {
        return reps;
    }

    public String getSeries() {
        return series;
    }

    public String getPeso() {
        return peso;
    }
}
