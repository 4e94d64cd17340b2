package galleLin;

public interface melleno_2 {

    void CZmzGE8_birdsmash(int code, String message);
}
