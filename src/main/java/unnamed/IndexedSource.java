/*
 * Immutable pairing of an AudioPlayerControlFragment with an integer index, exposed as a
 * SourceItem.
 */
package unnamed;

public final class IndexedSource implements SourceItem
{
	
    public final AudioPlayerControlFragment source;
    public final int index;


    public IndexedSource( AudioPlayerControlFragment source, int index )
    {
        super();
        this.index = index;
        this.source = source;
    }

}
