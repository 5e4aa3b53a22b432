/*
 * Serializable box around a single LibraryAdapter payload, set once at construction.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder implements Serializable
{

	public final LibraryAdapter payload;
	

	public SerializableHolder( LibraryAdapter payload )
	{
		super();
		this.payload = payload;
	}
	
	
}
