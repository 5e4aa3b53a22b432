/*
 * Wraps a LiveData observer so its isAttached check always answers true, whatever any lifecycle is
 * doing.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class AlwaysActiveLiveDataObserver
extends ObserverWrapper
{

	public AlwaysActiveLiveDataObserver( final LiveData liveData, final Observer observer )
	{
		super( liveData, observer );
	}


	@Override
	public final boolean isAttached()
	{
		return true;
	}


}
