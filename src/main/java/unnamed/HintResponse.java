package unnamed;

/** Answer of a Communicator listing call; nothing in the tree reads its fields. */
public class HintResponse {
}
