/*
 * A password field built from a full-size EditText and an eye-icon ImageView pinned to the right
 * edge of this RelativeLayout. Tapping the icon switches between masked and plain input. The text
 * watcher hides the icon when the text becomes empty and puts the field back into masked mode. The
 * constructor reads the hint, text color, text size and gravity from the PasswordEditText
 * styleable attributes. onMeasure makes the icon a square as tall as the layout and pads the text
 * so it does not run under the icon.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.R;

public class PasswordEditText extends RelativeLayout {
    public EditText editText;
    private ImageView toggleIcon;
    private RelativeLayout.LayoutParams toggleLayoutParams;
    /**
     * Current mode. Only setPasswordVisible changes it, and it does so after updating the input
     * type and the icon.
     */
    private boolean passwordVisible = false;
    private String gravityType;
    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            setPasswordVisible(!passwordVisible);
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public final void afterTextChanged(Editable s) {
            // Clearing the field, including through setText(""), hides the icon and forces masked
            // mode, so the next text typed starts hidden.
            if (s != null && !s.toString().equalsIgnoreCase("")) {
                toggleIcon.setVisibility(VISIBLE);
            } else {
                toggleIcon.setVisibility(GONE);
                setPasswordVisible(false);
            }
        }
    };

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        editText = new EditText(context);
        editText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The text class combined with the password variation masks the characters.
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        editText.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        editText.addTextChangedListener(textWatcher);

        toggleIcon = new ImageView(context);
        toggleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The icon sits on the right edge. It is added after editText, so it draws on top and gets
        // the taps there.
        toggleLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        toggleIcon.setLayoutParams(toggleLayoutParams);

        toggleIcon.setOnClickListener(toggleClickListener);
        toggleIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        toggleIcon.setVisibility(GONE);
        // passwordVisible starts false, so this sets the masked input type and the ic_eye_open
        // image before any attributes are applied.
        setPasswordVisible(passwordVisible);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.PasswordEditText, 0, 0);

        editText.setHint(a.getString(R.styleable.PasswordEditText_passwordHint));
        editText.setTextColor(a.getColor(R.styleable.PasswordEditText_passwordTextColor, Color.BLACK));
        // Text size is set in pixels: getDimension returns pixels for a dimension attribute, and
        // the 16.0F fallback is also used as pixels.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.PasswordEditText_passwordTextSize, 16.0F));
        gravityType = a.getString(R.styleable.PasswordEditText_passwordTextGravityType);

        // A missing or unrecognised gravity value leaves the EditText's own default gravity.
        if ("left".equalsIgnoreCase(gravityType))
            editText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        else if ("center".equalsIgnoreCase(gravityType))
            editText.setGravity(Gravity.CENTER);
        else if ("right".equalsIgnoreCase(gravityType))
            editText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        a.recycle();
        addView(editText);
        addView(toggleIcon);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The icon becomes square from the height spec: a 48px height gives a 48x48 icon and 48px
        // of right padding.
        toggleLayoutParams.width = MeasureSpec.getSize(heightMeasureSpec);
        toggleLayoutParams.height = MeasureSpec.getSize(heightMeasureSpec);

        // Center gravity pads both sides equally so the centered text stays centered in the
        // visible area. Other gravities pad only the right side.
        if ("center".equalsIgnoreCase(gravityType))
            editText.setPadding(toggleLayoutParams.width, 0, toggleLayoutParams.width, 0);
        else
            editText.setPadding(0, 0, toggleLayoutParams.width, 0);
        // The icon size and padding must be set before super.onMeasure, so the children are
        // measured with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /** Fills the field with the given password. */
    public void setPassword(String password) {
        editText.setText(password);
    }

    /**
     * Both branches move the cursor to the end and reapply the text style after changing the input
     * type. The icon shows the action a tap will take, so ic_eye_close is shown while the text is
     * visible.
     */
    private void setPasswordVisible(boolean isVisible) {
        if (isVisible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setSelection(editText.getText().length());
            editText.applyTextStyle(this.getContext());
            toggleIcon.setImageResource(R.drawable.ic_eye_close);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            editText.setSelection(editText.getText().length());
            editText.applyTextStyle(this.getContext());
            toggleIcon.setImageResource(R.drawable.ic_eye_open);
        }
        passwordVisible = isVisible;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the enabled state to the inner field, because setEnabled on a layout does not
        // cascade to its children.
        editText.setEnabled(enabled);
    }
}
