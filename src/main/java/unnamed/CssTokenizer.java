package unnamed;

public final class CssTokenizer extends Tokenizer {

    public CssTokenizer(final String str1) {
        super(str1.replaceAll("(?s)/\\*.*?\\*/", ""));
    }

    // Reads an identifier: an optional leading '-', then a letter or '_', then letters, digits, '-' or '_'.
    // The position only moves past the identifier when one is found.
    public final String readIdentifier() {
        int endOfIdentifier;
        if (atEnd()) {
            endOfIdentifier = position;
        } else {
            final int start = position;
            // Skip initial "-"
            int char0 = ((String) input).charAt(start);
            if (char0 == '-')
                char0 = consumeChar();
            // A lone "-" followed by something other than a letter or "_" is not an identifier.
            // For example "-x1" yields "-x1", while "-1" and "9a" yield null.
            if ((char0 >= 'A' && char0 <= 'Z') || (char0 >= 'a' && char0 <= 'z') || char0 == '_') {
                char0 = consumeChar();
                while ((char0 >= 'A' && char0 <= 'Z') || (char0 >= 'a' && char0 <= 'z') || (char0 >= '0' && char0 <= '9') || char0 == '-' || char0 == '_')
                    char0 = consumeChar();
                endOfIdentifier = position;
            } else {
                endOfIdentifier = start;
            }
            // The scan is only a lookahead, so the position is restored here and advanced below
            // only when an identifier was found.
            position = start;
        }
        final int start = position;
        if (endOfIdentifier == start)
            return null;
        final String str1 = ((String) input).substring(start, endOfIdentifier);
        position = endOfIdentifier;
        return str1;
    }
}
