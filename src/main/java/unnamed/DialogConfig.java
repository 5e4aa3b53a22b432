/*
 * Plain mutable holder for a dialog's texts, key, operation type and display options.
 */
package unnamed;

public final class DialogConfig {
    public String acceptText;
    public String content;
    public String ignoreText;
    public String key;
    public int operationType;
    public boolean showIgnoreButton;
    public int showType;
}
