package unnamed;

public final class ModeDependentAdapter extends ViewModelBase {
    public ModeDependentAdapter(int i) {
        // Mode 1 selects CompatDispatcher(12), and any other value selects ThemeDisplayHelper(11).
        super(i != 1 ? new ThemeDisplayHelper(11) : new CompatDispatcher(12));
    }
}
