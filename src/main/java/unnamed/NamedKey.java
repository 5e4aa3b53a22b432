/*
 * A key whose equality and hash depend only on name and category. id is ignored by both, so keys
 * that differ only in id are equal.
 */
package unnamed;

import java.util.Objects;

public final class NamedKey {
    public int id;
    public String category;
    public String name;

    @Override
    public final boolean equals(Object obj) {

        if (obj instanceof NamedKey) {
            NamedKey compared = (NamedKey) obj;
            String comparedName = compared.name;
            // equals is called on this object's fields, so a null name, or a null category reached
            // after the names match, throws NullPointerException. Nulls in the compared object
            // only give false.
            if (this.name.equals(comparedName) && this.category.equals(compared.category))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, category);
    }
}
