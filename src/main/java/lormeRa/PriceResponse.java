/*
 * Response envelope whose body holds a message, a status and a list of price items. PriceItem is
 * also the body of ConfigResponse, so adding or renaming a field here changes both responses.
 */
package lormeRa;

import java.util.List;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class PriceResponse extends Envelope<PriceResponse.PriceData> {

    public static class PriceData {

        @Welletra_2("")
        public String message;

        @Welletra_2("")
        public List<PriceItem> items;

        @Welletra_2("")
        public int status;

    }

    public static class PriceItem {

        @Welletra_2("")
        public String displayName;

        @Welletra_2("")
        public int decimals;

        @Welletra_2("")
        public String symbol;

        /**
         * price and discount are floats, so decimal amounts may not be stored exactly.
         */
        @Welletra_2("")
        public float price;

        @Welletra_2("")
        public int id;

        @Welletra_2("")
        public String title;

        @Welletra_2("")
        public String currency;

        @Welletra_2("")
        public float discount;

        @Welletra_2("")
        public String type;

        @Welletra_2("")
        public String region;

    }

}
