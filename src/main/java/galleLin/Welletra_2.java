package galleLin;

public interface Welletra_2 {

    void M75N6Qx_birdsmash(tg71IkL_birdsmash.M75N6Qx_birdsmash_2.M75N6Qx_birdsmash_3 event);
}
