package unnamed;

public final class ViewFloatProperty extends PropertyBase {
    public final int kind;

    public ViewFloatProperty() {
        super("opacity", 0);
        this.kind = 0;
    }

    public ViewFloatProperty(String name, int kind) {
        super(name, 0);
        this.kind = kind;
    }

    @Override
    public final void setValue(Object target, float value) {
        switch (this.kind) {
            case 0 -> {
                OpacityState state = (OpacityState) target;
                state.opacity = value;
                state.owner.requestUpdate(false);
            }
            case 1 -> writeValue((FadeState) target, value);
            case 2 -> writeValue((FadeState) target, value);
            default -> writeValue((FadeState) target, value);
        }
    }

    @Override
    public final Object get(Object target) {
        switch (this.kind) {
            case 0 -> {
                float value = ((OpacityState) target).opacity;
                return value;
            }
            case 1 -> {
                return readValue((FadeState) target);
            }
            case 2 -> {
                return readValue((FadeState) target);
            }
            default -> {
                return readValue((FadeState) target);
            }
        }
    }

    public final Float readValue(FadeState state) {
        switch (this.kind) {
            case 1 -> {
                return state.secondValue;
            }
            case 2 -> {
                return state.thirdValue;
            }
            default -> {
                return state.firstValue;
            }
        }
    }

    public final void writeValue(FadeState state, float value) {
        switch (this.kind) {
            case 1 -> {
                state.secondValue = value;
                state.owner.requestUpdate(false);
            }
            case 2 -> {
                state.thirdValue = value;
                state.thirdValueCopy = value;
                state.owner.requestUpdate(false);
            }
            default -> {
                state.firstValue = value;
                state.owner.requestUpdate(false);
            }
        }
    }
}
