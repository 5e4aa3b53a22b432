/*
 * Accumulates description text in a StringBuilder through the Appendable interface; any
 * IOException that interface declares is rethrown as a RuntimeException with one fixed message.
 * describe creates a fresh builder, lets the given ValueCallback write into it through accept, and
 * returns the collected text. appendTitle instead adds a book title onto the caller's own
 * StringBuilder.
 */
package unnamed;

import java.io.IOException;

public final class DescriptionBuilder extends CallbackValue {
	public DescriptionBuilder() {
        super();
        Appendable builder = new StringBuilder();
        this.output = builder;
    }

	@Override
    public final void appendChar(char ch) {
        try {
            output.append(ch);
        } catch (IOException e) {
            String message = "Could not write description";
            throw new RuntimeException(message, e);
        }
    }

	@Override
    public final void appendString(String text) {
        try {
            this.output.append((CharSequence)text);
        } catch (IOException e) {
            String message = "Could not write description";
            throw new RuntimeException(message, e);
        }
    }

    @Override
    public final String toString() {
        return this.output.toString();
    }

    public final Appendable output;
	
	/**
	 * The spoken description of a book cover (BoxAdapter): the given prefix ("audiobook " or
	 * "e-book ") followed by the book's title.
	 */
	public static String appendTitle(ir.privazo.dataprovider.data.BookWrapper book, StringBuilder prefix) {
        String title = book.getTitle();
        // A null title appends nothing, so the result equals the prefix. The caller's builder is
        // changed in place.
        prefix.append(title == null ? "" : title);
        return prefix.toString();
    }

	public static String describe(ValueCallback describable) {
        DescriptionBuilder builder = new DescriptionBuilder();
        
        describable.accept(builder);
        return builder.output.toString();
    }
}
