package galleLin;

public interface CZmzGE8_birdsmash_2 {

    void JXZHmkt_birdsmash(String value);
}
