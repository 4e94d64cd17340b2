/*
 * Response envelope whose body is a list of items, each pairing an integer id with an integer
 * level.
 */
package lormeRa;

import java.util.List;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class ListResponse extends Envelope<ListResponse.ListData> {

    public static class ListItem {

        @Welletra_2("")
        public int level;

        @Welletra_2("")
        public int id;

    }

    public static class ListData {

        @Welletra_2("")
        public List<ListItem> items;

    }

}
