/*
 * The first getInstance creates the singleton and subscribes it to one SolriFen event. Each
 * outgoing call wraps its data in an Envelope typed by a ServerEvents constant and passes it to
 * ConnectionManager.sendMessage. Incoming payloads are cast to TextMessage and routed, by their
 * type, to one of four DelegatingListener callbacks with the message text. The config list and
 * orders map are written only by this class's own methods.
 */
package ZalneDor;

import IxvaZa.ServerEvents;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import talviVia.DelegatingListener;

/**
 * The game's pMax orders: it keeps the pMax config and the orders the game created, sends each
 * call to the game server as an envelope and hands the server's order messages to the game.
 */
public class OrderManager implements SolriFen.EventListener {
    /**
     * Created under the class lock, so the bus subscription happens once.
     */
    private static OrderManager instance;
    private final List<Integer> config = new ArrayList<>();
    /**
     * Keeps insertion order; creating an order with an existing id replaces its value but keeps
     * its place.
     */
    private final Map<Integer, Object> orders = new LinkedHashMap<>();

    static class Order {
        int id;
        Object params;

        Order(int id, Object params) {
            this.id = id;
            this.params = params;
        }
    }

    public static synchronized OrderManager getInstance() {
        if (instance == null) {
            instance = new OrderManager();
            SolriFen.EventBus.getInstance().subscribe(instance, SolriFen.BusEvent.zlkytk5_birdsmash);
        }
        return instance;
    }

    /**
     * Replaces the whole list, then sends the same ids.
     */
    public void setConfig(List<Integer> ids) {
        config.clear();
        config.addAll(ids);
        send(ServerEvents.GET_P_MAX_CONFIG_C2S, ids);
    }

    /**
     * Both create overloads store the params under the id and send them, paired with the id, as
     * one Order.
     */
    public void create(int id, Map<String, String> params) {
        orders.put(id, params);
        send(ServerEvents.CREATE_ORDER_C2S, new Order(id, params));
    }

    public void create(int id, String data) {
        orders.put(id, data);
        send(ServerEvents.CREATE_ORDER_C2S, new Order(id, data));
    }

    public void clear() {
        orders.clear();
    }

    public void orderHistory(String params) {
        // Gson parses into generic maps, lists and doubles, so {"id":3} is sent as {id=3.0}; null
        // text sends null data.
        send(ServerEvents.GET_ORDER_C2S, GsonHolder.getGson().fromJson(params, Object.class));
    }

    public void updateOrderState(String params) {
        send(ServerEvents.UPDATE_ORDER_STATE_S2C, GsonHolder.getGson().fromJson(params, Object.class));
    }

    /**
     * Returns sendMessage's result unchanged.
     */
    private boolean send(String type, Object data) {
        IxvaZa.Envelope<Object> request = new IxvaZa.Envelope<>();
        request.type = type;
        request.data = data;
        return BeldaZa.ConnectionManager.getInstance().sendMessage(request);
    }

    // The server's answers: the pMax config, a created order, the order history, an order update.
    @Override
    public void onEvent(SolriFen.BusEvent type, Object payload) {
        // Assumes every subscribed event carries a TextMessage; any other payload throws
        // ClassCastException.
        IxvaZa.TextMessage message = (IxvaZa.TextMessage) payload;
        if (ServerEvents.GET_P_MAX_CONFIG_S2C.equals(message.type)) {
            DelegatingListener.getInstance().j28PXkM_birdsmash(message.text);
        } else if (ServerEvents.CREATE_ORDER_S2C.equals(message.type)) {
            DelegatingListener.getInstance().uR19mjB_birdsmash(message.text);
        } else if (ServerEvents.GET_ORDER_S2C.equals(message.type)) {
            DelegatingListener.getInstance().GT9xdQk_birdsmash(message.text);
        } else if (ServerEvents.UPDATE_ORDER_STATE_S2C.equals(message.type) || ServerEvents.PUSH_GIFT_CARD_INFO_S2C.equals(message.type)) {
            DelegatingListener.getInstance().vKp2RCw_birdsmash(message.text);
        }
    }
}
