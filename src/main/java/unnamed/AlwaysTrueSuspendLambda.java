/*
 * Suspend lambda of two arguments that ignores both and resumes with Boolean.TRUE, unless the
 * incoming result is a failure.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

 public final class AlwaysTrueSuspendLambda
 extends SuspendLambda
 implements Function2<Object, Object, Object>
 {

	public AlwaysTrueSuspendLambda( final int arity, final Continuation completion )
	{
		super( arity, completion );
	}


	@Override
	public final Continuation create( final Object value, final Continuation completion )
	{
		return new AlwaysTrueSuspendLambda( 2, completion );
	}


	@Override
	public final Object invoke( final Object value, final Object value2 )
	{
		// Builds a fresh instance bound to the continuation passed as the second argument and runs
		// it at once with Sentinel.INSTANCE. The first argument is dropped.
		return ( ( AlwaysTrueSuspendLambda ) this.create( value, ( Continuation ) value2 ) ).invokeSuspend( Sentinel.INSTANCE );
	}


	@Override
	public final Object invokeSuspend( final Object value )
	{
		// A failed result is rethrown here before the constant is returned.
		ResultKt.throwOnFailure( value );
		return Boolean.TRUE;
	}


}
