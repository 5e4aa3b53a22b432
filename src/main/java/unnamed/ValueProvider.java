package unnamed;

public interface ValueProvider extends Function3Base, kotlin.jvm.functions.Function0 {
    Object invoke();
}
