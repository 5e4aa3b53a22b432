/*
 * Value-style error carrying an integer code. Equality and hash code depend only on that code, and
 * toString renders it as ConnectionError(errorCode=N).
 */
package unnamed;

public final class ConnectionError
extends UiScheduler
{

	public final int errorCode;


	public ConnectionError( final int errorCode )
	{
		super();
		this.errorCode = errorCode;
	}


	@Override
	public final boolean equals( final Object other )
	{
		if( this == other ) return true;
		if( !( other instanceof ConnectionError ) ) return false;
		return this.errorCode == ( ( ConnectionError ) other ).errorCode;
	}
	
	
	@Override
	public final int hashCode()
	{
		// The code itself is the hash, which stays consistent with equals comparing only the code.
		return this.errorCode;
	}
	
	
	@Override
	public final String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( "ConnectionError(errorCode=" );
		sb.append( this.errorCode );
		sb.append( ')' );
		return sb.toString();
	}


}
