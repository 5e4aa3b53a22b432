/*
 * Declares a single member, getTitle, for anything that exposes a title string.
 */
package unnamed;

public interface TitledItem {

    String getTitle();
}
