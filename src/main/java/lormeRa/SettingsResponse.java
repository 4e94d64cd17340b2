/*
 * Response envelope whose body is one wide Record of mostly flat fields plus a few nested objects:
 * update details, a location, a shop block taken from ShopResponse and a config taken from
 * ProfileResponse. The data, payload and extra fields are typed Object, so code reading them must
 * check the runtime type before casting.
 */
package lormeRa;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class SettingsResponse extends Envelope<SettingsResponse.Record> {

    public static class Record {

        @Welletra_2("")
        public Object data;

        @Welletra_2("")
        public UpdateInfo update;

        @Welletra_2("")
        public String b7zSepH_birdsmash;

        @Welletra_2("")
        public String mT1WGH0_birdsmash;

        @Welletra_2("")
        public String aRjFCEH_birdsmash;

        @Welletra_2("")
        public int priority;

        @Welletra_2("")
        public float scale;

        @Welletra_2("")
        public int width;

        @Welletra_2("")
        public String keyword;

        /**
         * title and shop start as null, while the int, float and boolean fields start at zero or
         * false.
         */
        @Welletra_2("")
        public String title = null;

        /**
         * Shares ShopResponse.ShopData, including its merge rules and its sentinel defaults for
         * cursor and ratio.
         */
        @Welletra_2("")
        public ShopResponse.ShopData shop = null;

        @Welletra_2("")
        public Object payload;

        @Welletra_2("")
        public int index;

        @Welletra_2("")
        public String area;

        @Welletra_2("")
        public String summary;

        @Welletra_2("")
        public int rotation;

        @Welletra_2("")
        public Location MWrQ38y_birdsmash;

        @Welletra_2("")
        public int height;

        @Welletra_2("")
        public String source;

        @Welletra_2("")
        public String tag;

        @Welletra_2("")
        public String description;

        @Welletra_2("")
        public String target;

        @Welletra_2("")
        public int offset;

        /**
         * Same Config type as ProfileResponse's wrapper, so both responses change together if
         * Config does.
         */
        @Welletra_2("")
        public lormeRa.ProfileResponse.Config Jr11Th5_birdsmash;

        @Welletra_2("")
        public boolean flag;

        @Welletra_2("")
        public Object extra;

        @Welletra_2("")
        public int limit;

    }

    public static class Location {

        @Welletra_2("")
        public String dfV5GNy_birdsmash;

        @Welletra_2("")
        public String zip;

        @Welletra_2("")
        public int posX;

        @Welletra_2("")
        public int posY;

    }

    public static class UpdateInfo {

        @Welletra_2("")
        public String version;

        @Welletra_2("")
        public String fileName;

        @Welletra_2("")
        public String md5;

        @Welletra_2("")
        public String notes;

        @Welletra_2("")
        public String url;

        /**
         * installed, prompt and mandatory are primitive booleans, so any left unset read as false.
         */
        @Welletra_2("")
        public boolean installed;

        @Welletra_2("")
        public boolean prompt;

        @Welletra_2("")
        public boolean mandatory;

    }

}
