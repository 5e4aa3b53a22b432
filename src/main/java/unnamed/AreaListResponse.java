package unnamed;

import java.util.ArrayList;
import java.util.List;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/** The check-in areas near the user (POST checkin/list): each drawn on the map and listed below it. */
public final class AreaListResponse extends PostServiceResponse {
    public List<MapOverlay> areas = new ArrayList<>();
}
