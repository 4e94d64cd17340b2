/*
 * Response envelope whose body carries a single message string and nothing else.
 */
package lormeRa;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class MessageResponse extends Envelope<MessageResponse.MessageBody> {

    public static class MessageBody {

        @Welletra_2("")
        public String message;

    }

}
