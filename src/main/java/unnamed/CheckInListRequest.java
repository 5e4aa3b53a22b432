package unnamed;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of the check-in service's list call; it carries only the session. */
public class CheckInListRequest extends GenericRequest {
}
