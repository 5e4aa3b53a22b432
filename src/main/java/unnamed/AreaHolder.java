/*
 * Serializable response that carries a list of map overlays as its areas.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AreaHolder extends AuthResponse implements Serializable {
    public List<MapOverlay> areas;
}
