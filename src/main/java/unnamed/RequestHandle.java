package unnamed;

/** What Communicator.translateUrl2 hands back for a request it has sent (null when it sent none). */
public interface RequestHandle {
}
