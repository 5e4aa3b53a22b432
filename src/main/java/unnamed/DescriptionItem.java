package unnamed;

/**
 * An item whose description the description row (DescriptionBindingImpl) shows.
 */
public interface DescriptionItem {
    String getDescription();
}
