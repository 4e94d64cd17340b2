/*
 * Contract for a component that takes JsonItem entries under a category, sends them, and follows
 * the host's resume and pause lifecycle.
 */
package torbeMex;

public interface Reporter {

    void start();

    void sendNow();

    void send(String category, zenmeTra.JsonItem dataEntity, boolean forceSend);

    void setEnabled(boolean enabled);

    void uploadCached();

    void onResume();

    void onPause();

}
