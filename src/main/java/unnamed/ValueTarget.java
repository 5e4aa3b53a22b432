package unnamed;

/**
 * What a ScalableValue is applied to (ScalableValue.applyTo).
 */
public interface ValueTarget {
}
