package unnamed;

public interface ValueProvider extends Function3Base {
    Object invoke();
}
