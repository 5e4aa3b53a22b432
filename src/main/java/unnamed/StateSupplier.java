/*
 * Factory whose create builds a new StateObject from the seven StateHolder fields as they stand at
 * call time.
 */
package unnamed;

public final class StateSupplier
    implements Factory
{
    public final StateHolder state;

    public StateSupplier(StateHolder state)
    {
        this.state = state;
    }

    @Override
    public final Object create() {
        return new StateObject(state.first, state.second, state.third, state.fourth, state.fifth, state.sixth, state.seventh);
    }
}
