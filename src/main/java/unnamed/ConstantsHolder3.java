/*
 * Abstract Scheduler subtype that adds only a DEFAULT_MODE constant of zero.
 */
package unnamed;

public abstract class ConstantsHolder3 extends Scheduler {

  public static final int DEFAULT_MODE = 0;
}
