package ir.zennetro.presentation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.SwitchButtonListener;

/**
 * An on/off switch: a rounded track with a round thumb at its end, the track in the on colour
 * when checked. A click toggles it; the listener hears every change of state.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private int onColor = 0xFF1E88E5;
    private int offColor = 0xFFBDBDBD;
    private int thumbColor = 0xFFFFFFFF;
    private SwitchButtonListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state; the listener hears it when it changes. */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        notifyCheckedChanged();
    }

    public void toggle() {
        setChecked(!checked);
    }

    /** Whether a change of state is animated; the EPUB reader turns it off while it sets the state from code. */
    public boolean enableEffect = true;

    public void setEnableEffect(boolean enableEffect) {
        this.enableEffect = enableEffect;
    }

    /** The switch's colours as the EPUB reader's settings give them (checked/unchecked back and thumb). */
    public unnamed.IntBounds thumbBounds;

    public void applyBounds(unnamed.IntBounds bounds) {
        thumbBounds = bounds;
        applyColors(bounds.checkedBackColor, bounds.uncheckedBackColor, bounds.checkedThumbColor);
    }

    public void setOnCheckedChangeListener(SwitchButtonListener listener) {
        this.listener = listener;
    }

    public void notifyCheckedChanged() {
        if (listener != null) {
            listener.onSwitchChanged(this, checked);
        }
    }

    public void dispatchChange() {
        notifyCheckedChanged();
    }

    /** The track colours (on, off) and the thumb's. */
    public void applyColors(int onColor, int offColor, int thumbColor) {
        this.onColor = onColor;
        this.offColor = offColor;
        this.thumbColor = thumbColor;
        invalidate();
    }

    /** Redraws after a scheduled change of state. */
    public void runScheduledUpdate() {
        invalidate();
    }

    public static void runScheduledUpdate(SwitchButton button) {
        button.runScheduledUpdate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? onColor : offColor);
        canvas.drawRoundRect(track, h / 2f, h / 2f, paint);
        paint.setColor(thumbColor);
        float radius = h / 2f - h * 0.1f;
        float cx = checked ? getWidth() - h / 2f : h / 2f;
        canvas.drawCircle(cx, h / 2f, radius, paint);
    }
}
