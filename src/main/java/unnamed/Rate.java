package unnamed;

import java.io.Serializable;

/** One bar of a book's rating histogram: how many readers (count) gave the value (1 to 5). */
public final class Rate implements Serializable {
    public float value;
    public int count;

    public Rate() {
    }

    public Rate(float value, int count) {
        this.value = value;
        this.count = count;
    }
}
