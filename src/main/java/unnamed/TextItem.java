package unnamed;

/**
 * A list row of plain text, bound by TextItemBinding.
 */
public class TextItem {
    public CharSequence text;
}
