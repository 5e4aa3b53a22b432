package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A section of the account tab that the server configures (core URLs, profileSections): where it
 * goes among the fixed groups (position), for whom (visibility: 0 everyone, 1 signed-in users,
 * 2 guests) and its items (rows or banners).
 */
public class ProfileSection implements Serializable {
    public static final int VISIBLE_ALWAYS = 0;
    public static final int VISIBLE_LOGGED_IN = 1;
    public static final int VISIBLE_LOGGED_OUT = 2;

    public int id;
    public String title;
    public int position;
    public int visibility;
    public List<Item> items = new ArrayList<>();

    public boolean isVisibleWhen(boolean loggedIn) {
        switch (visibility) {
            case VISIBLE_LOGGED_IN:
                return loggedIn;
            case VISIBLE_LOGGED_OUT:
                return !loggedIn;
            default:
                return true;
        }
    }

    /** One entry: a row (type 0: title, subtitle, icon image) or a banner (type 1: image, ratio). */
    public static class Item implements Serializable {
        public static final int TYPE_ROW = 0;
        public static final int TYPE_BANNER = 1;

        public int type;
        public String title;
        public String subtitle;
        public String imageUrl;
        public float ratio;
        public String link;
        public Destination destination;
    }
}
