/*
 * Callback contract with two hooks, a primary and a secondary action.
 */
package unnamed;

public interface ActionCallback3 {
    void onPrimaryAction();

    void onSecondaryAction();
}
