/*
 * Declares one callback that receives a close code and message.
 */
package galleLin;

public interface CloseCallback {

    void onClose(int code, String message);
}
