package unnamed;

/**
 * A service as ServiceRegistry hands it out.
 */
public interface ServiceEntry {
}
