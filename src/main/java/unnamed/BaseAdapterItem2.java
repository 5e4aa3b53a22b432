/*
 * Abstract subtype of BaseAdapterItem that declares no members of its own.
 */
package unnamed;

public abstract class BaseAdapterItem2 extends BaseAdapterItem {}
