package CalteRen;

import IxviNo.Welletra_2;

import com.appsflyer.zenmeTra_2;

public class EventSender implements Welletra_2 {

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
        return melleno_2.WTKrQGG_birdsmash().getClient() != null;
    }

    private void sendRaw(String name, galleLin.Welletra_2 callback) {
        if (!isAvailable()) return;
        melleno_2.WTKrQGG_birdsmash().getClient().M75N6Qx_birdsmash(name, callback);
    }

    public void fetchInfo() {
        if (!isAvailable()) return;
        melleno_2.WTKrQGG_birdsmash().getClient().M75N6Qx_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new galleLin.Welletra_2() {
            @Override
            public void M75N6Qx_birdsmash(tg71IkL_birdsmash.M75N6Qx_birdsmash_2.M75N6Qx_birdsmash_3 response) {
                try {
                    // Responses without a body are ignored
                    if (response != null && response.V8nMT2j_birdsmash() != null) {
                        String s = response.V8nMT2j_birdsmash().toString();
                        W0hLnpr_birdsmash.melleno_2 r = new W0hLnpr_birdsmash.melleno_2();
                        r.KxtBhNf_birdsmash = s;
                        r.n4UUSG7_birdsmash = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
                        IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash()
                                .M75N6Qx_birdsmash(IxviNo.melleno_2.rkGaXyx_birdsmash, r);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void send(final String name, W0hLnpr_birdsmash.M75N6Qx_birdsmash_2 body, final f6PWJsN_birdsmash.melleno_2 callback) {
        if (!isAvailable()) return;
        melleno_2.WTKrQGG_birdsmash().getClient().M75N6Qx_birdsmash(
                name,
                zenmeTra_2.IxvaZa().toJson(body),
                new galleLin.Welletra_2() {
                    @Override
                    public void M75N6Qx_birdsmash(tg71IkL_birdsmash.M75N6Qx_birdsmash_2.M75N6Qx_birdsmash_3 response) {
                        try {
                            if (response != null && response.V8nMT2j_birdsmash() != null) {
                                String s = response.V8nMT2j_birdsmash().toString();
                                W0hLnpr_birdsmash.melleno_2 r = new W0hLnpr_birdsmash.melleno_2();
                                r.KxtBhNf_birdsmash = s;
                                r.n4UUSG7_birdsmash = name;

                                if (callback != null) {
                                    callback.M75N6Qx_birdsmash(r);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void melleno(IxviNo.melleno_2 type, Object object) {}
}
