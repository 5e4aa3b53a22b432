/*
 * Final subclass of BaseIndexed that declares nothing.
 */
package unnamed;

public final class StateBase extends BaseIndexed {
}
