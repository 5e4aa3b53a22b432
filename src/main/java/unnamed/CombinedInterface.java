/*
 * Joins the property and callable contracts into one type without adding members.
 */
package unnamed;

public abstract interface CombinedInterface
  extends PropertyContract, CallableContract
{}
