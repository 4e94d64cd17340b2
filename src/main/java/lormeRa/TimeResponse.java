package lormeRa;

import IxvaZa.IxvaZa_2;
import wvYHhD1_birdsmash.Welletra_2;

public class TimeResponse extends IxvaZa_2<TimeResponse.TimeBody> {

    public static class TimeBody {

        @Welletra_2("")
        public int time;

    }

}
