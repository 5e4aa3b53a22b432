/*
 * Three named modes with no fields or behaviour; their declaration order fixes their ordinals at 0
 * to 2.
 */
package unnamed;

public enum InstantiationMode {
    LEGACY,
    AUTH_INSTANTIATION,
    CALLER_INSTANTIATION
}
