/*
 * Resumes a dispatched coroutine as a scheduler task. run installs the delegate's thread-context
 * elements, takes the subclass's state and resumes the continuation with a value, an exception or
 * a cancellation. It then restores the context and sends any escaping throwable to
 * handleFatalException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

internal abstract class ResumableDispatchTask(
	@JvmField var resumeMode: Int
) : BaseTask(0L, TaskContext.NonBlocking) {

	public abstract fun takeState(): Any?

	internal open fun getExceptionalResult(state: Any?): Throwable? {

		// Only a CompletedExceptionally state counts as a failure. Any other state gives null and
		// is resumed as a success.
		return (state as? CompletedExceptionally)?.cause
	}

	public open fun getSuccessfulResult(state: Any?): Any? {

		return state

	}

	public abstract fun getDelegate(): Continuation<Any?>

	/**
	 * Called when this task was cancelled while it was being dispatched.
	 */
	internal abstract fun onCancelled(state: Any?, cause: CancellationException)
	final override fun run() {

		var fatalException: Throwable? = null
		try {

			val delegateContinuation = getDelegate()
			@Suppress("UNCHECKED_CAST")
			val delegate = delegateContinuation as DispatchedContinuation<Any?>
			val continuation = delegate.continuation
			val state = delegate.value
			val context = continuation.context
			val context2 = updateThreadContext(context, state)
			val context3: UndispatchedContext<*>? =
				if (context2 !== AppUtils.noThreadElements) startUndispatchedContext(continuation, context, context2)
				else null
			try {

				val cont = continuation
				val contCtx = cont.context

				val state = takeState()
				var cause: Throwable? = getExceptionalResult(state)

				// The job is checked only for a successful state in a cancellable mode. A failed
				// state resumes with its own cause.
				val job = if (cause == null && isCancellableMode(resumeMode))

					contCtx[Job]

				else null

				// An inactive job means it was cancelled during dispatch. onCancelled gets the
				// state, and the continuation fails with the job's exception.
				val job2 = if (job?.isActive == false) job else null

				if (job2 != null) {

					val cause = job2.getCancellationException()
					onCancelled(state, cause)
					cont.resumeWith(Result.failure(cause))
				}

				else {
					if (cause != null) {

						cont.resumeWith(Result.failure(cause))

					} else {
						cont.resumeWith(Result.success(getSuccessfulResult(state)))
					}
				}
			} finally {

				// The thread context is restored unless the undispatched context reports it should
				// not be.
				if (context3 == null || context3.shouldRestore())

					restoreThreadContext(context, context2)
			}
		} catch (e: Throwable) {

			fatalException = e
		} finally {

			handleFatalException(fatalException, null)
		}
	}

	internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
		if (exception === null && finallyException === null) return

		// When both exceptions are present, the one from finally is attached as suppressed to the
		// main one.
		if (exception !== null && finallyException !== null) {

			exception.addSuppressed(finallyException)
		}

		val finalEx = exception ?: finallyException

		val postFix =
			"Fatal exception in coroutines machinery for $this. " +
			"Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
		handleCoroutineException(getDelegate().context, CoroutinesInternalError(postFix, finalEx!!))
	}
}
