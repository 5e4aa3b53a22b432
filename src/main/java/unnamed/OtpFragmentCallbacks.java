package unnamed;

/** Listener of the resend countdown (OtpCountdown): each second, and when it runs out. */
public interface OtpFragmentCallbacks {
    void tick(long millisUntilFinished);

    void finished();
}
