/*
 * Pairs an image URL with an int type; the four named codes run from 0 to 3.
 */
package unnamed;

public final class ContentTypeInfo {
   public static final int AUDIO = 3;
   public static final int BOOK = 2;
   public static final int CIRCLE = 1;
   public static final int NOTHING = 0;
   public String imageUrl;
   public int type;
}
