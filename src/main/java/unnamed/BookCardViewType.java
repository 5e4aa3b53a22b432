package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * How the books of a list are drawn, as the server's bookCardView number: 0 the default card,
 * 1 a podcast row.
 */
public enum BookCardViewType {
    @SerializedName("0")
    Default(0),
    @SerializedName("1")
    Podcast(1);

    private final int value;

    BookCardViewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
