// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

import java.util.Arrays;
import java.util.List;

import mybook.server.routes.AccountRoutes;
import mybook.server.routes.CoreRoutes;
import mybook.server.routes.LibraryRoutes;
import mybook.server.routes.SearchRoutes;
import mybook.server.routes.StoreRoutes;

/**
 * Every part's routes. A part adds its endpoints in stubs/mybook/server/routes/<Part>Routes.java
 * (a class implementing Routes) and appends one line here. Earlier entries win on equal paths.
 */
public final class AllRoutes {

    private AllRoutes() {
    }

    public static List<Routes> all() {
        return Arrays.asList(
                new CoreRoutes(),
                new AccountRoutes(),
                new StoreRoutes(),
                new SearchRoutes(),
                new LibraryRoutes()
                // parts: add new XxxRoutes() here
        );
    }
}
