/*
 * Contract for an object that reports an integer alpha value.
 */
package unnamed;

public interface AlphaProvider {
    int getAlpha();
}
