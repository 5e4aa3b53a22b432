/*
 * Function reference that builds semaphore segments. invoke takes a long from any Number and a
 * previous SemaphoreSegment, and returns a new SemaphoreSegment built from those two values and 0.
 * The shared createSegmentReference instance carries the target's arity, owner, name and JVM
 * signature.
 */
package unnamed;

public final class CreateSegmentFunction extends AdaptedFunctionReference implements BinaryFunction
{
    public static final CreateSegmentFunction createSegmentReference;

    static
    {
        createSegmentReference = new CreateSegmentFunction(2, SemaphoreConstants.class, "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1);
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        final long longValue = ((Number) o).longValue();
        final SemaphoreSegment semaphoreSegment = (SemaphoreSegment) o2;
        final int maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public CreateSegmentFunction(final int arity, final Class owner, final String name, final String signature, final int flags)
    {
        super(arity, owner, name, signature, flags);
    }
}
