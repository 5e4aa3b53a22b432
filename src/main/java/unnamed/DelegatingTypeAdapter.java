/*
 * Gson TypeAdapter that can report another adapter through getDelegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public abstract class DelegatingTypeAdapter extends TypeAdapter
{
    public abstract TypeAdapter getDelegate();
}
