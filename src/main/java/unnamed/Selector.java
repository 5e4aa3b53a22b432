/*
 * Models one compound CSS-style selector step made of a combinator, an optional tag name,
 * attribute conditions and pseudo-classes, and prints it back as selector text. toString emits the
 * combinator prefix, then the tag or '*', each attribute in brackets and each pseudo-class after a
 * colon. The attribute list is created on the first addAttribute call.
 */
package unnamed;

import java.util.ArrayList;

public final class Selector {
    /**
     * Defaults to 1. A value of 2 prints as '>' and 3 as '+', while 1 or any other value prints no
     * prefix.
     */
    public int combinator = 1;
    public String tagName = null;
    public ArrayList<AttributeCondition> attributes = null;
    public ArrayList<String> pseudoClasses = null;

    public Selector(int combinator, String tag) {
        // Passing 0 keeps the default of 1.
        if (combinator != 0) {
            this.combinator = combinator;
        }
        this.tagName = tag;
    }

    public final void addAttribute(String string, int operator, String string2) {
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }
        ArrayList<AttributeCondition> arrayList = this.attributes;
        AttributeCondition attribute = new AttributeCondition();
        attribute.name = string;
        attribute.operation = operator;
        attribute.value = string2;
        arrayList.add(attribute);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int n = this.combinator;
        if (n == 2) {
            stringBuilder.append("> ");
        } else if (n == 3) {
            stringBuilder.append("+ ");
        }
        // A null tag prints as '*', so new Selector(2, null) with no conditions prints '> *'.
        stringBuilder.append((Object) (this.tagName == null ? "*" : this.tagName));
        if (this.attributes != null) {
            for (AttributeCondition attribute : this.attributes) {
                stringBuilder.append('[');
                stringBuilder.append(attribute.name);
                // The operation is mapped through MessageFormatter.ordinalOf. Ordinals 1, 2 and 3
                // print '=', '~=' and '|=' followed by the value. Any other ordinal prints only
                // the name, as in '[href]'.
                int n2 = MessageFormatter.ordinalOf(attribute.operation);
                String string = attribute.value;
                switch (n2) {
                    case 1: {
                        stringBuilder.append('=');
                        stringBuilder.append(string);
                        break;
                    }
                    case 2: {
                        stringBuilder.append("~=");
                        stringBuilder.append(string);
                        break;
                    }
                    case 3: {
                        stringBuilder.append("|=");
                        stringBuilder.append(string);
                        break;
                    }
                }
                stringBuilder.append(']');
            }
        }
        if (this.pseudoClasses != null) {
            for (String string : this.pseudoClasses) {
                stringBuilder.append(':');
                stringBuilder.append(string);
            }
        }
        return stringBuilder.toString();
    }
}
