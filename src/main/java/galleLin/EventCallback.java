package galleLin;

public interface EventCallback {

    void onEvent(tg71IkL_birdsmash.M75N6Qx_birdsmash_2.M75N6Qx_birdsmash_3 event);
}
