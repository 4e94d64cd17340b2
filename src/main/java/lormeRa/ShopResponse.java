/*
 * Response envelope for shop data, where a wrapper holds one ShopData with a list of ShopItem
 * entries. ShopData.merge folds a newer ShopData into this one and treats sentinel defaults as
 * unset. ShopItem checks its expiry against the server time from ZalneDor.TimeSync.
 */
package lormeRa;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class ShopResponse extends Envelope<ShopResponse.ShopWrapper> {

    public static class ShopWrapper {

        @Welletra_2("")
        public ShopData data;

    }

    public static class ShopData {

        @Welletra_2("")
        public String imageUrl;

        @Welletra_2("")
        public List<ShopItem> JsOFNXa_birdsmash;

        @Welletra_2("")
        public int cursor = Integer.MIN_VALUE;

        // -1指未设置
        @Welletra_2("")
        public float ratio = -1;

        @Welletra_2("")
        public boolean cecEXm1_birdsmash;

        @Welletra_2("")
        public float weight = 0;

        /**
         * other must be non-null. Each field is copied only when it is set in other: the list when
         * non-null, cursor when not MIN_VALUE, weight when nonzero (so 0 can never be merged in),
         * and ratio when at least 0. For example, this.cursor 5 with other.cursor MIN_VALUE stays
         * 5. Fields not checked here, such as imageUrl, keep this object's values.
         */
        public void merge(ShopData other, JSONObject node) {
            if (other.JsOFNXa_birdsmash != null) {
                this.JsOFNXa_birdsmash = other.JsOFNXa_birdsmash;
            }
            if (other.cursor != Integer.MIN_VALUE) {
                this.cursor = other.cursor;
            }
            if (other.weight != 0) {
                this.weight = other.weight;
            }

            // A missing or non-boolean entry makes getBoolean throw; the trace is printed and the
            // current flag is kept.
            if (node != null) {
                try {
                    boolean b = node.getBoolean(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    if (b != this.cecEXm1_birdsmash) {
                        this.cecEXm1_birdsmash = b;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!this.cecEXm1_birdsmash) {
                if (other.cecEXm1_birdsmash != this.cecEXm1_birdsmash) {
                    this.cecEXm1_birdsmash = other.cecEXm1_birdsmash;
                }
            }

            if (other.ratio >= 0) {
                this.ratio = other.ratio;
            }
        }

    }

    public static class ShopItem {

        @Welletra_2("")
        public String name;

        @Welletra_2("")
        public String id;

        @Welletra_2("")
        public String imageUrl;

        @Welletra_2("")
        public int count;

        // in seconds
        @Welletra_2("")
        public int cFcHhso_birdsmash;

        @Welletra_2("")
        public String KKyB6Ix_birdsmash;

        /**
         * Zero means no expiry. The seconds value is cast to long before multiplying by 1000 so
         * that it cannot overflow int. For example, 1700 gives 1,700,000, and the item stays valid
         * while the server time is below that.
         */
        public boolean isValid() {
            return cFcHhso_birdsmash == 0 ||
                    ((long) cFcHhso_birdsmash) * 1000 > ZalneDor.TimeSync.getInstance().getServerTime();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ShopItem item = (ShopItem) o;
            // Equality uses only id, with two null ids counted as equal, and hashCode matches it.
            return TextUtils.equals(item.id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

    }

}
