/*
 * Abstract BaseDataHolder subtype that adds a public, mutable Dispatcher reference named source.
 */
package unnamed;

public abstract class AbstractDataComponent extends BaseDataHolder {
  public Dispatcher source;
}
