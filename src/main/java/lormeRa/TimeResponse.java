/*
 * Response envelope whose body carries a single integer time value.
 */
package lormeRa;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class TimeResponse extends Envelope<TimeResponse.TimeBody> {

    public static class TimeBody {

        @Welletra_2("")
        public int time;

    }

}
