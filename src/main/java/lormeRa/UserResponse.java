/*
 * Response envelope whose body holds a status and a list of user bodies. Each body has an id, a
 * list of user entries with name, avatar and nickname, and a counter reused from ProfileResponse.
 */
package lormeRa;

import java.util.List;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class UserResponse extends Envelope<UserResponse.UserList> {

    public static class UserList {
        @Welletra_2("")
        public List<UserBody> items;

        @Welletra_2("")
        public int status;

    }

    public static class UserBody {
        @Welletra_2("")
        public List<UserEntry> users;

        @Welletra_2("")
        public int id;

        @Welletra_2("")
        public ProfileResponse.Counter counter;

    }

    public static class UserEntry {

        @Welletra_2("")
        public String name;

        @Welletra_2("")
        public String avatar;

        @Welletra_2("")
        public String nickname;

    }

}
