/*
 * Callback that EventBus invokes on the publisher's thread with the event type and its params.
 */
package SolriFen;

public interface EventListener {
    void onEvent(BusEvent type, Object params);
}
