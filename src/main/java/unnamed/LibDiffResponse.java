package unnamed;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.zennetro.mybook.taghchecore.data.response.LibraryDiff;

/** Answer of libdiff: the changes of the library since the version the request named. */
public class LibDiffResponse extends PostServiceResponse {
    public LibraryDiff libDiff;
}
