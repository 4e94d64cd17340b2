/*
 * Generic message wrapper whose four public fields each carry a Welletra_2 annotation, with the
 * payload typed by T.
 */
package IxvaZa;

public class Envelope<T> {
    public @wvYHhD1_birdsmash.Welletra_2("")String type;
    public @wvYHhD1_birdsmash.Welletra_2("")String label;
    public @wvYHhD1_birdsmash.Welletra_2("")T data;
    public @wvYHhD1_birdsmash.Welletra_2("")String mEGfEmg_birdsmash;
}
