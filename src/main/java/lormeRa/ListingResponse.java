/*
 * Response envelope whose body holds an integer total and status, alongside a message string and a
 * type string, with no nested objects.
 */
package lormeRa;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class ListingResponse extends Envelope<ListingResponse.ListingBody> {

    public static class ListingBody {

        @Welletra_2("")
        public int total;

        @Welletra_2("")
        public String message;

        @Welletra_2("")
        public int status;

        @Welletra_2("")
        public String type;

    }

}
