/*
 * Listens on the shared EventBus for route replies and forwards the matching one to the
 * application state. After init subscribes it, each rkGaXyx_birdsmash event's payload is cast to a
 * RouteReply and, when its route matches, the body is parsed with the shared Gson into ShopData
 * and handed to AppState together with a JSONObject of the same text.
 */
package CytaTia;

import IxviNo.EventBus;
import IxviNo.EventListener;
import IxviNo.BusEvent;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

public class AttributionHandler implements EventListener {
    public AttributionHandler() {
    }

    private static AttributionHandler instance;

    public static AttributionHandler getInstance() {
        if (instance == null) {
            instance = new AttributionHandler();
        }
        return instance;
    }

    public void init() {
        EventBus.getInstance().subscribe(this, IxviNo.BusEvent.rkGaXyx_birdsmash);
    }

    @Override
    public void onEvent(BusEvent type, Object data) {
        try {
            switch (type) {
                case rkGaXyx_birdsmash:
                    // A payload of another type throws ClassCastException, which the outer catch
                    // prints.
                    W0hLnpr_birdsmash.RouteReply msg = (W0hLnpr_birdsmash.RouteReply) data;
                    if (msg.route.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                        dispatch(msg.body);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatch(String str) {
        try {
            lormeRa.ShopResponse.ShopData parsed = GsonHolder.getGson()
                    .fromJson(str, lormeRa.ShopResponse.ShopData.class);
            // If the text parses with Gson but not as a JSONObject, the exception is caught below
            // and update is not called.
            obviNia.AppState.getInstance().update(parsed, new JSONObject(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
