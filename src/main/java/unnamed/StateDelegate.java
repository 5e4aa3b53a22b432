/*
 * By default it reports not enabled and returns false from onStateChange for any state.
 */
package unnamed;

public abstract class StateDelegate
{
    public boolean isEnabled()
    {
        return false;
    }

    public boolean onStateChange(int[] state)
    {
        return false;
    }
}
