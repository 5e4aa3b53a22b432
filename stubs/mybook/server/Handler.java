// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

/** Answers one request of a route; the catalogue holds the server's data. */
public interface Handler {
    Reply handle(Request request, Catalog catalog) throws Exception;
}
