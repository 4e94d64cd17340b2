package galleLin;

public interface ReadyCallback {

    void onReady();
}
