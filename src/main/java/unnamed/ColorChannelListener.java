/*
 * One seek-bar listener serves four uses, picked by channel. Channels 0, 1 and 2 write the red,
 * green or blue byte of a UIColorButton's colour and repaint its preview; any other value sets an
 * EpubReaderActivity's window brightness. The target is cast without a check, so it must match its
 * channel. Only progress changes act; touch start and stop do nothing.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.radaee.annotui.UIColorButton;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class ColorChannelListener implements SeekBar.OnSeekBarChangeListener {
    public final int channel;
    public final KeyEvent.Callback target;

    public ColorChannelListener(KeyEvent.Callback callback, int channel) {
        this.channel = channel;
        this.target = callback;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int channel = this.channel;
        KeyEvent.Callback callback = this.target;
        switch (channel) {
            case 0:
                UIColorButton redButton = (UIColorButton) callback;
                // -16711681 is 0xFF00FFFF and clears the red byte before progress is shifted in;
                // e.g. 0xFF112233 with progress 0xAA becomes 0xFFAA2233. Progress must stay within
                // 0..255 or it spills into the next byte.
                UIColorButton.h(redButton, (UIColorButton.b(redButton) & -16711681) | (progress << 16));
                UIColorButton.e(redButton).setBackgroundColor(UIColorButton.b(redButton));
                return;
            case 1:
                UIColorButton greenButton = (UIColorButton) callback;
                // -65281 is 0xFFFF00FF, clearing green so progress lands in bits 8 to 15.
                UIColorButton.h(greenButton, (UIColorButton.b(greenButton) & -65281) | (progress << 8));
                UIColorButton.e(greenButton).setBackgroundColor(UIColorButton.b(greenButton));
                return;
            case 2:
                UIColorButton blueButton = (UIColorButton) callback;
                // -256 is 0xFFFFFF00, clearing blue so progress fills the low byte.
                UIColorButton.h(blueButton, (UIColorButton.b(blueButton) & -256) | progress);
                UIColorButton.e(blueButton).setBackgroundColor(UIColorButton.b(blueButton));
                return;
            default:
                // screen brightness, clamped to 1..100 percent
                EpubReaderActivity epubReaderActivity = (EpubReaderActivity) callback;
                // getClass() has no other effect; it only throws if the activity is null.
                epubReaderActivity.getClass();
                if (progress < 1) {
                    progress = 1;
                } else if (progress > 100) {
                    progress = 100;
                }
                WindowManager.LayoutParams attributes = epubReaderActivity.getWindow().getAttributes();
                // e.g. progress 40 gives 0.4, and progress 0 is first raised to 1 and gives 0.01.
                attributes.screenBrightness = ((float) progress) / 100.0f;
                epubReaderActivity.getWindow().setAttributes(attributes);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
