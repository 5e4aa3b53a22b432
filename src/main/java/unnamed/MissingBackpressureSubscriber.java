/*
 * Reactive Streams relay that requests everything from upstream but forwards only as many items as
 * downstream has requested. The inherited AtomicLong holds the outstanding request count: request
 * adds to it, and each delivered item lowers it by one. An item arriving while the count is zero
 * cancels upstream and ends the stream with MissingBackpressureException.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class MissingBackpressureSubscriber
extends AtomicLong
implements ItemActionListener, Subscription
{

	public final Subscriber downstream;
	public Subscription upstream;
	public boolean done;


	public MissingBackpressureSubscriber( final Subscriber downstream )
	{
		super();
		this.downstream = downstream;
	}


	@Override
	public final void onNext( final Object v )
	{
		// Items after a terminal event are dropped.
		if( done )
		{
			return;
		}
		if( this.get() != 0 )
		{
			this.downstream.onNext( v );
			Preconditions2.produced( this, 1 );
			return;
		}
		this.upstream.cancel();
		this.onError( new MissingBackpressureException( "could not emit value due to lack of requests" ) );
	}


	@Override
	public final void request( final long n )
	{
		if( SubscriptionHelper.validate( n ) )
		{
			// add caps the sum at Long.MAX_VALUE instead of overflowing.
			BackpressureHelper.add( this, n );
		}
	}


	@Override
	public final void onSubscribe( final Subscription s )
	{
		if( SubscriptionHelper.validate( this.upstream, s ) )
		{
			this.upstream = s;
			this.downstream.onSubscribe( this );
			// The unbounded request lets upstream emit freely; the count decides what gets
			// through.
			s.request( Long.MAX_VALUE );
		}
	}


	@Override
	public final void cancel()
	{
		this.upstream.cancel();
	}


	@Override
	public final void onComplete()
	{
		if( this.done  )
		{
			return;
		}
		this.done = true;
		this.downstream.onComplete();
	}


	@Override
	public final void onError( final Throwable e )
	{
		if( this.done )
		{
			// Errors after termination go to the global reporter, so downstream sees at most one
			// terminal event.
			AppUtils3.reportError(e);
		}
		else
		{
			this.done = true;
			this.downstream.onError( e );
		}
	}


}
