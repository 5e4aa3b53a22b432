/*
 * A BaseViewHolder that also keeps the RecyclerHolder it was built with in its public scope field.
 */
package unnamed;

public final class ScopedDelegate extends BaseViewHolder {
    public final RecyclerHolder scope;

    public ScopedDelegate(RecyclerHolder abstractScopedAddapter, ViewTypeInfo viewTypeInfo) {
        super(abstractScopedAddapter, viewTypeInfo);
        this.scope = abstractScopedAddapter;
    }
}
