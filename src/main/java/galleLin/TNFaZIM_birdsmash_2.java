package galleLin;

public interface TNFaZIM_birdsmash_2 {

    void onError(String message);
}
