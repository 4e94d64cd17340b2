package lormeRa;

import java.util.List;

import IxvaZa.IxvaZa_2;
import wvYHhD1_birdsmash.Welletra_2;

public class ListResponse extends IxvaZa_2<ListResponse.ListData> {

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
