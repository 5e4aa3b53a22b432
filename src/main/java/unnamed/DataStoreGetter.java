/*
 * Property reference for a dataStore getter that takes a Context and returns a DataStore, created
 * with no bound receiver; computeReflected hands back the instance itself instead of building a
 * separate reflected object.
 */
package unnamed;

public final class DataStoreGetter extends PropertyReferenceBase implements ReflectedProperty {
    public DataStoreGetter(Class cls) {
        super(CallableReferenceBase.NO_RECEIVER, cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    public final void invokeGetter() {
        ((DataStoreGetter) (ReflectedProperty) getReflected()).invokeGetter();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        invokeGetter();
        throw null;
    }
}
