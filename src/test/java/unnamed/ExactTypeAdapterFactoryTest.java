package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import org.junit.Test;

/** Issue 18: the factory, its adapter now Gson's own TypeAdapter, serves only its two exact types. */
public class ExactTypeAdapterFactoryTest {

    @Test
    public void servesBothExactTypesButNotTheirSupertype() {
        TypeAdapter<Integer> adapter = new Gson().getAdapter(Integer.class);
        AdapterProvider factory = new ExactTypeAdapterFactory(int.class, Integer.class, adapter, 0);
        JsonParser parser = new JsonParser();

        assertSame(adapter, factory.createAdapter(parser, new GenericTypeCapture<>(int.class)));
        assertSame(adapter, factory.createAdapter(parser, new GenericTypeCapture<>(Integer.class)));
        assertNull(factory.createAdapter(parser, new GenericTypeCapture<>(Number.class)));
    }
}
