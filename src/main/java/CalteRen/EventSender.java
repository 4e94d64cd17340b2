/*
 * Sends named requests and registers response handlers on ClientManager's current RealtimeClient,
 * turning JSON responses into W0hLnpr_birdsmash.RouteReply objects. fetchInfo registers a handler
 * whose replies are published on the IxviNo event bus. send serializes a request body with Gson
 * and hands the reply to a caller callback tagged with the request name. Both return without
 * effect when no client exists, so calls made before ClientManager.connect are lost.
 */
package CalteRen;

import IxviNo.EventListener;

import com.appsflyer.GsonHolder;

public class EventSender implements EventListener {

    private static EventSender instance;
    public static EventSender getInstance() {
        if (instance == null) {
            instance = new EventSender();
        }
        return instance;
    }

    public void init() {
    }

    private boolean isAvailable() {
        return ClientManager.getInstance().getClient() != null;
    }

    /**
     * Registers a handler for an event name through on, not request, and returns quietly when
     * there is no client.
     */
    private void sendRaw(String name, galleLin.EventCallback callback) {
        if (!isAvailable()) return;
        ClientManager.getInstance().getClient().on(name, callback);
    }

    public void fetchInfo() {
        if (!isAvailable()) return;
        ClientManager.getInstance().getClient().on(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new galleLin.EventCallback() {
            @Override
            public void onEvent(tg71IkL_birdsmash.MessageCodec.Message response) {
                try {
                    // Responses without a body are ignored
                    if (response != null && response.getJson() != null) {
                        String s = response.getJson().toString();
                        W0hLnpr_birdsmash.RouteReply r = new W0hLnpr_birdsmash.RouteReply();
                        r.body = s;
                        // The route is a fixed value here, unlike send, which tags each reply with
                        // the request name.
                        r.route = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
                        IxviNo.EventBus.getInstance()
                                .publish(IxviNo.BusEvent.rkGaXyx_birdsmash, r);
                    }
                } catch (Exception e) {
                    // A failure while building or publishing the reply is printed and does not
                    // reach the client.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When no client exists the callback is never invoked; a null callback means the reply is
     * built and then discarded.
     */
    public void send(final String name, W0hLnpr_birdsmash.RouteRequest body, final f6PWJsN_birdsmash.RouteReplyCallback callback) {
        if (!isAvailable()) return;
        ClientManager.getInstance().getClient().request(
                name,
                GsonHolder.getGson().toJson(body),
                new galleLin.EventCallback() {
                    @Override
                    public void onEvent(tg71IkL_birdsmash.MessageCodec.Message response) {
                        try {
                            if (response != null && response.getJson() != null) {
                                String s = response.getJson().toString();
                                W0hLnpr_birdsmash.RouteReply r = new W0hLnpr_birdsmash.RouteReply();
                                r.body = s;
                                // name is final so the anonymous callback can capture it and label
                                // the reply with the route that was requested.
                                r.route = name;

                                if (callback != null) {
                                    callback.onReply(r);
                                }
                            }

                        } catch (Exception e) {
                            // Exceptions thrown by callback.onReply are also caught here, so a
                            // failing callback does not propagate into the client.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Any bus event delivered to this listener is ignored.
     */
    @Override
    public void onEvent(IxviNo.BusEvent type, Object object) {}
}
