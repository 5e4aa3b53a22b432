package unnamed;

/**
 * Declares queries and actions for navigating a tree of NavigationNode items: expand, collapse,
 * select, and reaching the root.
 */
public interface TreeNavigator {
   boolean isRoot();

   boolean canExpand(NavigationNode node);

   void expand(NavigationNode node);

   void collapse(NavigationNode node);

   TreeNavigator getRoot();

   boolean canSelect(NavigationNode node);

   boolean isSelected(NavigationNode node);
}
