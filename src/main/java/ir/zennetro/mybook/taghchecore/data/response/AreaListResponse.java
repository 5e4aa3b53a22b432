/*
 * Returns a list of areas in addition to the common post-service response fields.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.Area;

import java.io.Serializable;
import java.util.List;

public class AreaListResponse extends PostServiceResponse implements Serializable {

    public List<Area> areas;
}
