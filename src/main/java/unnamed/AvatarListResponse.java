package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The avatars offered to the user (AuthApi v4/profile/avatars): id, name and image of each. */
public final class AvatarListResponse {
    public List<Item> avatars = new ArrayList<>();

    public static final class Item {
        public int id;
        public String name;
        public String imageUrl;
    }
}
