/*
 * Tells which screen a refresh came from: MAIN is 1 and CATEGORY is 2.
 */
package ir.zennetro.mybook.taghchecore.events;

public class RefreshedEvent {

    public static final int MAIN = 1;
    public static final int CATEGORY = 2;
    public int from;

    public RefreshedEvent(int from) {
        this.from = from;
    }
}
