/*
 * A one-method contract: dispose releases whatever the implementation holds.
 */
package unnamed;

public interface DisposableResource {
  void dispose();

}
