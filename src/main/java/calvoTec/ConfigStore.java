package calvoTec;

import android.text.TextUtils;

import com.appsflyer.BraveLin_2;

import lormeRa.IwUEaA2_birdsmash_2;

public class ConfigStore {
    private IwUEaA2_birdsmash_2.melleno_2 data;

    private static ConfigStore instance = new ConfigStore();

    public static ConfigStore getInstance() {
        return instance;
    }

    public void setData(IwUEaA2_birdsmash_2.melleno_2 data) {
        this.data = data;
        // Persist the value only when nothing has been stored yet
        String config = TNFaZIM_birdsmash.Welletra_2.melleno(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), "");
        if (TextUtils.isEmpty(config)) {
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), data.b7zSepH_birdsmash);
        }
    }

    public IwUEaA2_birdsmash_2.melleno_2 getData() {
        return data;
    }

    public String getId() {
        return data != null ? getData().mT1WGH0_birdsmash : "";
    }

    public String getValue() {
        if (data != null) {
            return data.b7zSepH_birdsmash;
        }
        String value = TNFaZIM_birdsmash.Welletra_2.melleno(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), "");
        return value;
    }
}
