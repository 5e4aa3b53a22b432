package unnamed;

import java.util.RandomAccess;

/**
 * RandomAccessList which extends AbstractListBase, and implements RandomAccess
 *
 */
public abstract class RandomAccessList extends AbstractListBase implements RandomAccess
{

}
