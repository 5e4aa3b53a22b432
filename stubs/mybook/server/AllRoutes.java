// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mybook.server.routes.AccountRoutes;
import mybook.server.routes.CoreRoutes;
import mybook.server.routes.LibraryRoutes;
import mybook.server.routes.NoteRoutes;
import mybook.server.routes.SearchRoutes;
import mybook.server.routes.StoreRoutes;

/**
 * Every part's routes. A part adds its endpoints in stubs/mybook/server/routes/<Part>Routes.java
 * (a class implementing Routes with a public no-argument constructor; the data part's own
 * StoreRoutes/LibraryRoutes are taken, so those parts name theirs StoreExtraRoutes /
 * LibraryExtraRoutes); it is picked up by name, no line here needed. Earlier entries win on equal
 * paths, so a part cannot override the data part's answers (ask data to change them).
 */
public final class AllRoutes {

    /**
     * Parts' route files found by name (mybook.server.routes.<Name>Routes) when present, so a part
     * adds its endpoints by writing its own file; the data part's own files come first.
     */
    private static final String[] PART_ROUTES = {
            "Social", "Store", "Library", "Media", "Common", "Start", "Hilt", "Reader", "Pay", "Player", "Quotes"
    };

    private AllRoutes() {
    }

    public static List<Routes> all() {
        List<Routes> list = new ArrayList<>(Arrays.asList(
                new CoreRoutes(),
                new AccountRoutes(),
                new StoreRoutes(),
                new SearchRoutes(),
                new LibraryRoutes(),
                new NoteRoutes()));
        Set<String> seen = new HashSet<>();
        for (Routes r : list) seen.add(r.getClass().getName());
        for (String part : PART_ROUTES) {
            for (String name : new String[]{"mybook.server.routes." + part + "Routes", "mybook.server.routes." + part + "ExtraRoutes"}) {
                if (seen.contains(name)) continue;
                try {
                    Class<?> c = Class.forName(name);
                    if (Routes.class.isAssignableFrom(c)) {
                        list.add((Routes) c.getDeclaredConstructor().newInstance());
                        seen.add(name);
                    }
                } catch (ClassNotFoundException ignored) {
                    // that part has no routes of its own
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + name, e);
                }
            }
        }
        return list;
    }
}
