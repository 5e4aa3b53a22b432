/*
 * One method, reload, that implementers run when they are asked to reload.
 */
package unnamed;

public interface Reloadable {
   void reload();
}
