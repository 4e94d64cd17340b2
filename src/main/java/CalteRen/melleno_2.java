package CalteRen;

import com.appsflyer.rensaLor_2;

import android.util.Log;

import galleLin.RealtimeClient;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import galleLin.CZmzGE8_birdsmash_2;

public class melleno_2 {
    private final static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static melleno_2 instance;
    public static melleno_2 WTKrQGG_birdsmash() {
        if (instance == null) {
            instance = new melleno_2();
        }
        return instance;
    }

    public void init() {
        EventSender.getInstance().init();
    }

    private RealtimeClient client;

    public RealtimeClient getClient() { return this.client; }

    // Timestamp reported by the connection; falls back to the local clock
    private long lastTimestamp = 0;
    public long getTimestamp() {
        if (lastTimestamp > 0) return lastTimestamp;
        return System.currentTimeMillis();
    }

    public void DKcemq4_birdsmash() {
        if (this.client != null) {
            this.client.recycle();
            this.client = null;
        }

        this.client = new RealtimeClient();

        this.client.setVerboseLogging(rensaLor_2.ix87Whk_birdsmash());

        this.client.M75N6Qx_birdsmash(new galleLin.IxvaZa_2() {
            @Override
            public void M75N6Qx_birdsmash(RealtimeClient c, JSONObject json) {
                Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash()
                        .M75N6Qx_birdsmash(IxviNo.melleno_2.g4ORexg_birdsmash, null);
            }
        });

        this.client.M75N6Qx_birdsmash(new CZmzGE8_birdsmash_2() {
            @Override
            public void JXZHmkt_birdsmash(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                        long ts = json.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        if (ts > 0) {
                            lastTimestamp = ts;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        EventSender.getInstance().fetchInfo();
        this.client.DKcemq4_birdsmash();
    }

    public void M75N6Qx_birdsmash(okio.ByteString frameMessage) {
        if (client != null) {
            client.melleno(ByteBuffer.wrap(frameMessage.toByteArray()));
        }
    }

    public void IxvaZa(int code, String s) {
        if (client != null) {
            client.IxvaZa(code, s);
        }
    }

    public void KKyB6Ix_birdsmash(String s) {
        if (client != null) {
            client.KKyB6Ix_birdsmash(s);
        }
    }
}
