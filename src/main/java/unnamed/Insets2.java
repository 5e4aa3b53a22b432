/*
 * Mutable bottom, left, right and top offsets, all zero until set, and serializable.
 */
package unnamed;

import java.io.Serializable;

public final class Insets2 implements Serializable {
    public int bottom = 0;

    public int left = 0;

    public int right = 0;

    public int top = 0;
}
