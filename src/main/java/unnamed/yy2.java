package unnamed;

public interface yy2 {
    ProtoMessage getDefaultInstanceForType();
}
