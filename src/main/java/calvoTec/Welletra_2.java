package calvoTec;

import android.text.TextUtils;

import com.appsflyer.AppContextHolder;

import lormeRa.IwUEaA2_birdsmash_2;

public class Welletra_2 {
    private IwUEaA2_birdsmash_2.melleno_2 data;

    private static Welletra_2 instance = new Welletra_2();

    public static Welletra_2 NSgfAJY_birdsmash() {
        return instance;
    }

    public void setData(IwUEaA2_birdsmash_2.melleno_2 data) {
        this.data = data;
        // Persist the value only when nothing has been stored yet
        String config = TNFaZIM_birdsmash.Welletra_2.melleno(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), "");
        if (TextUtils.isEmpty(config)) {
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), data.b7zSepH_birdsmash);
        }
    }

    public IwUEaA2_birdsmash_2.melleno_2 HdrJOaq_birdsmash() {
        return data;
    }

    public String getId() {
        return data != null ? HdrJOaq_birdsmash().mT1WGH0_birdsmash : "";
    }

    public String PIzat1J_birdsmash() {
        if (data != null) {
            return data.b7zSepH_birdsmash;
        }
        String value = TNFaZIM_birdsmash.Welletra_2.melleno(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), "");
        return value;
    }
}
