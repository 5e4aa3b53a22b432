/*
 * Multimap whose per-key collections come from a ValueFactory. Its key set and map view match the
 * backing map's kind: navigable, sorted or plain. Custom serialization writes the factory and then
 * the map after the default fields. readObject reads them in the same order and restores the
 * factory before calling setMap, so the two methods must stay in step.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class SerializableMultimap extends MapBasedMultimap {
    /**
     * Marked transient because writeObject saves it explicitly. The constructor does not set it,
     * and createCollection calls it.
     */
    public transient ValueFactory valueFactory;

    public SerializableMultimap(Map map) {
        super(map);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        ValueFactory factory = (ValueFactory) stream.readObject();
        valueFactory = factory;
        Map asMap = (Map) stream.readObject();
        setMap(asMap);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(valueFactory);
        stream.writeObject(map);
    }

    @Override
    public final Collection createCollection() {
        // The factory's product is cast to List, so the factory must produce lists.
        return (List) valueFactory.get();
    }

    @Override
    public final Map createAsMap() {
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // reversing the tests would never pick the navigable view.
        return (map instanceof NavigableMap)
                ? new NavigableMultimapMapView(this, (NavigableMap) map)
                : (map instanceof SortedMap)
                ? new SortedMultimapMapView(this, (SortedMap) map)
                : new MultimapMapView(this, map);
    }

    @Override
    public final Set createKeySet() {
        return (map instanceof NavigableMap)
                ? new NavigableMapKeySet(this, (NavigableMap) map)
                : (map instanceof SortedMap)
                ? new SortedMapKeySet(this, (SortedMap) map)
                : new MultimapKeySet(this, map);
    }
}
