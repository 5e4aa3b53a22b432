package unnamed;

import com.google.android.exoplayer2.DefaultLoadControl;

public final class LoadControlFactory implements ObjectSupplier {
    @Override // unnamed.ObjectSupplier
    public final Object get() {
        return new DefaultLoadControl();
    }
}
