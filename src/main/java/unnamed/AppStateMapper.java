package unnamed;

/** Maps KeepUpdateWorker.getAppState (1 foreground, 2 background) to the app-state code 0 / 1. */
public final class AppStateMapper {

    private AppStateMapper() {
    }

    public static int toAppState(int state) {
        return state == 1 ? 0 : 1;
    }
}
