package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class MutableLiveDataFactory extends kj2 implements nr1 {

    public static final MutableLiveDataFactory FACTORY = new MutableLiveDataFactory(0);

    /**
     * Returns a new MutableLiveData on every call.
     */
    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public MutableLiveDataFactory(int i) {
        super(i);
    }
}
