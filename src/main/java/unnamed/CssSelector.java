/*
 * Models one simple selector in a CSS-like chain: a combinator code, an optional tag name,
 * attribute conditions and pseudo-class names. toString renders these back to selector text.
 * Attributes are added one ConditionTerm at a time, and the list is created on the first add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CssSelector {
    public int combinator;
    public String tagName;
    public ArrayList attributes;
    public ArrayList pseudoClasses;

    public CssSelector(int combinator, String tagName) {
        this.combinator = 0;
        this.tagName = null;
        this.attributes = null;
        this.pseudoClasses = null;
        // A combinator of 0 becomes 1. toString prints nothing before the tag for 1, "> " for 2
        // and "+ " for 3.
        if (combinator == 0) {
            combinator = 1;
        }
        this.combinator = combinator;
        this.tagName = tagName;
    }

    public final void addAttribute(int operator, String name, String value) {
        if (this.attributes == null) {
            this.attributes = new ArrayList();
        }
        ConditionTerm conditionTerm = new ConditionTerm();
        conditionTerm.name = name;
        conditionTerm.operator = operator;
        conditionTerm.value = value;
        this.attributes.add(conditionTerm);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.combinator;
        if (i == 2) {
            sb.append("> ");
        } else if (i == 3) {
            sb.append("+ ");
        }
        String tag = this.tagName;
        // A null tag prints as "*", so new CssSelector(2, null) with no conditions renders as ">
        // *".
        if (tag == null) {
            tag = "*";
        }
        sb.append(tag);
        ArrayList attributeList = this.attributes;
        if (attributeList != null) {
            Iterator it = attributeList.iterator();
            while (it.hasNext()) {
                ConditionTerm conditionTerm = (ConditionTerm) it.next();
                sb.append('[');
                sb.append(conditionTerm.name);
                // Strings.ordinal picks the rendering: 1 gives [name=value], 2 gives
                // [name~=value], 3 gives [name|=value], and any other result gives just [name].
                int operator = Strings.ordinal(conditionTerm.operator);
                String value = conditionTerm.value;
                if (operator == 1) {
                    sb.append('=');
                    sb.append(value);
                } else if (operator == 2) {
                    sb.append("~=");
                    sb.append(value);
                } else if (operator == 3) {
                    sb.append("|=");
                    sb.append(value);
                }
                sb.append(']');
            }
        }
        ArrayList pseudoList = this.pseudoClasses;
        if (pseudoList != null) {
            Iterator it2 = pseudoList.iterator();
            while (it2.hasNext()) {
                sb.append(':');
                sb.append((String) it2.next());
            }
        }
        return sb.toString();
    }
}
