/*
 * Two scroll modes, Continuous and Discrete.
 */
package unnamed;

public enum ScrollMode2 {
  Continuous, Discrete;

  ScrollMode2() {
  }
}
