package lormeRa;

import IxvaZa.IxvaZa_2;
import wvYHhD1_birdsmash.Welletra_2;

public class MessageResponse extends IxvaZa_2<MessageResponse.MessageBody> {

    public static class MessageBody {

        @Welletra_2("")
        public String message;

    }

}
