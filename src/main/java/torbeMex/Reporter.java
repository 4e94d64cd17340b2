package torbeMex;

public interface Reporter {

    void start();

    void stop();

    void send(String category, zenmeTra.melleno_2 dataEntity, boolean forceSend);

    void setEnabled(boolean enabled);

    void flush();

    void onResume();

    void onPause();

}
