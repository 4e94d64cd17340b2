package CytaTia;

import IxviNo.M75N6Qx_birdsmash_2;
import IxviNo.Welletra_2;
import IxviNo.melleno_2;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

public class AttributionHandler implements Welletra_2 {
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
        M75N6Qx_birdsmash_2.eFcEFw2_birdsmash().M75N6Qx_birdsmash(this, IxviNo.melleno_2.rkGaXyx_birdsmash);
    }

    @Override
    public void melleno(melleno_2 type, Object data) {
        try {
            switch (type) {
                case rkGaXyx_birdsmash:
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
            lormeRa.lormeRa_2.ShopData parsed = GsonHolder.getGson()
                    .fromJson(str, lormeRa.lormeRa_2.ShopData.class);
            obviNia.melleno_2.ueEShtB_birdsmash().melleno(parsed, new JSONObject(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
