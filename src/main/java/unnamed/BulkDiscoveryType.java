package unnamed;

/**
 * How the user came into selection mode: on their own, after the long-press onboarding, or
 * having used it before.
 */
public enum BulkDiscoveryType {
    ORGANIC,
    ONBOARDED,
    SUBSEQUENT
}
