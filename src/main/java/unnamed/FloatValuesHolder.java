/*
 * Extends BaseValues with a mutable float array, null until assigned.
 */
package unnamed;

public class FloatValuesHolder extends BaseValues {
  public float[] values;
}
