package unnamed;

/**
 * Listener of the player's countdown timer (PlayerCountDownTimer): each second with the time left,
 * and once when it runs out.
 */
public interface CountDownListener {
    void onCDTick(long millisUntilFinished);

    void onCDFinish();
}
