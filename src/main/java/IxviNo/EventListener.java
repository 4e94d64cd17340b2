/*
 * Callback that EventBus invokes with the published tag and its payload.
 */
package IxviNo;

public interface EventListener {
    void onEvent(BusEvent type, Object data);
}
