/*
 * A JSON object whose members live in an OrderedTreeMap keyed by name. The typed put methods wrap
 * each value in a PrimitiveElement. Two objects are equal, with matching hash codes, when their
 * member maps are equal.
 */
package unnamed;

public final class JsonObjectWrapper extends Element2 {
    public final OrderedTreeMap members = new OrderedTreeMap(false);

    public final void put(String str, Element2 element2) {
        // A null value is stored as NullElement.INSTANCE, so the key stays present as an explicit
        // JSON null rather than being dropped.
        if (element2 == null) {
            element2 = NullElement.INSTANCE;
        }
        OrderedTreeMap map = this.members;
        map.put(str, element2);
    }

    public final void putBoolean(String str, Boolean bool) {
        put(str, bool == null ? NullElement.INSTANCE : new PrimitiveElement(bool));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this || (obj instanceof JsonObjectWrapper)) {
            OrderedTreeMap otherMembers = ((JsonObjectWrapper) obj).members;
            if (otherMembers.equals(this.members)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final void putNumber(String str, Number number) {
        put(str, number == null ? NullElement.INSTANCE : new PrimitiveElement(number));
    }

    public final void putString(String str, String str2) {
        put(str, str2 == null ? NullElement.INSTANCE : new PrimitiveElement(str2));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
