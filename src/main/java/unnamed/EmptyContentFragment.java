/*
 * Adds no members to BaseIndexed; only its distinct type sets it apart.
 */
package unnamed;

public final class EmptyContentFragment extends BaseIndexed {
}
