package IxvaZa;

public class Welletra_2 extends IxvaZa_2<Object> {
    public String KxtBhNf_birdsmash;
}
