package torbeMex;

public interface torbeMex_2 {

    void ixbeTor();

    void MeltaDex();

    void M75N6Qx_birdsmash(String category, zenmeTra.melleno_2 dataEntity, boolean forceSend);

    void melleno(boolean enabled);

    void O2IwJcb_birdsmash();

    void onResume();

    void onPause();

}
