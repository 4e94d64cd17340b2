package lormeRa;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import IxvaZa.IxvaZa_2;
import wvYHhD1_birdsmash.Welletra_2;

public class ShopResponse extends IxvaZa_2<ShopResponse.ShopWrapper> {

    public class ShopWrapper {

        @Welletra_2("")
        public ShopData data;

    }

    public class ShopData {

        @Welletra_2("")
        public String imageUrl;

        @Welletra_2("")
        public List<ShopItem> items;

        @Welletra_2("")
        public int cursor = Integer.MIN_VALUE;

        // -1指未设置
        @Welletra_2("")
        public float ratio = -1;

        @Welletra_2("")
        public boolean hasMore;

        @Welletra_2("")
        public float weight = 0;

        public void merge(ShopData other, JSONObject node) {
            if (other.items != null) {
                this.items = other.items;
            }
            if (other.cursor != Integer.MIN_VALUE) {
                this.cursor = other.cursor;
            }
            if (other.weight != 0) {
                this.weight = other.weight;
            }

            if (node != null) {
                try {
                    boolean b = node.getBoolean(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    if (b != this.hasMore) {
                        this.hasMore = b;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!this.hasMore) {
                if (other.hasMore != this.hasMore) {
                    this.hasMore = other.hasMore;
                }
            }

            if (other.ratio >= 0) {
                this.ratio = other.ratio;
            }
        }

    }

    public class ShopItem {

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
        public int expiresAt;

        public boolean isValid() {
            return expiresAt == 0 ||
                    ((long) expiresAt) * 1000 > ZalneDor.Welletra_2.d2bnOQc_birdsmash().tg71IkL_birdsmash();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ShopItem item = (ShopItem) o;
            return TextUtils.equals(item.id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

    }

}
