// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

/**
 * One part's endpoints: register them on the router (routes/<Part>Routes.java, listed in
 * AllRoutes).
 */
public interface Routes {
    void register(Router router);
}
