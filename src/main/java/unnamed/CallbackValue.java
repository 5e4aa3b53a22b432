package unnamed;

/**
 * Where a ValueCallback writes a description, a character or a string at a time
 * (DescriptionBuilder collects it in memory).
 */
public abstract class CallbackValue {
    public abstract void appendChar(char ch);

    public abstract void appendString(String text);
}
