/*
 * Date adapter that hands back each given Date unchanged.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends DateAdapter {
    @Override
    public final Date adapt(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class cls) {
        super(cls);
    }
}
