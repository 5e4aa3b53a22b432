package unnamed;

/**
 * One attribute test of a CSS selector step (Selector.addAttribute): the attribute's name, the
 * test (operation: exists, equals, contains the word, starts with the dash-separated prefix) and
 * the value compared with.
 */
public final class AttributeCondition {
    public String name;
    public int operation;
    public String value;
}
