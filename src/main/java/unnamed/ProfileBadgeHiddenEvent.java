/*
 * Value-style event with no fields. All its instances compare equal and share one constant hash
 * code, and toString prints a fixed text that reports the badge as not visible.
 */
package unnamed;

public final class ProfileBadgeHiddenEvent extends BaseIndexed
{
    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof ProfileBadgeHiddenEvent))
        {
            return false;
        }
        ((ProfileBadgeHiddenEvent) o).getClass();
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 1237;
    }

    @Override
    public final String toString()
    {
        return "ProfileBadgeStateChangedColdEvent(isBadgeVisible=false)";
    }
}
