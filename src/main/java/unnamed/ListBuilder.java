package unnamed;

public final class ListBuilder extends ArrayBuilder
{

    /**
     * Returns a list over the first size elements. shared is set before the array is handed out.
     */
    public final ArrayImmutableList toResult()
    {
        shared = true;
        return ImmutableListBase.createFromArray(size, elements);
    }

    /**
     * Returns this so appends can be chained.
     */
    @Override
    public final CollectionBuilder append(Object obj)
    {
        addElement(obj);
        return this;
    }

    public ListBuilder()
    {
    }
}
