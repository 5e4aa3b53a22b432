/*
 * Returns one more than a nullable number as an int, or 1 for null.
 */
package ir.zennetro.mybook.taghchecore.data;

public class RealmUtil {
    public static int increment(Number value) {
        return (value != null) ? (int) (value.longValue() + 1L) : 1;
    }
}
