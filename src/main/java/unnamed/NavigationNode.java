package unnamed;

/**
 * A node of the tree a TreeNavigator expands, collapses and selects.
 */
public interface NavigationNode {
}
