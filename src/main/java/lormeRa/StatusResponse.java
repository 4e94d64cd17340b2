/*
 * Response envelope whose body pairs an integer status with one ShopItem, which compares equal by
 * id alone.
 */
package lormeRa;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class StatusResponse extends Envelope<StatusResponse.StatusBody> {

    public static class StatusBody {
        @Welletra_2("")
        public int status;

        @Welletra_2("")
        public ShopResponse.ShopItem item;

    }

}
