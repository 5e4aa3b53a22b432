/*
 * Returns a list of area wrappers in addition to the common response fields.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.AreaWrapper;

import java.io.Serializable;
import java.util.List;

public class LocationsResponse extends PostServiceResponse implements Serializable {
    public List<AreaWrapper> areas;
}
