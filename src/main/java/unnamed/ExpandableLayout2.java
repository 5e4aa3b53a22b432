/*
 * Builds a collapsible section: the constructors inflate a header, an icon and a content frame
 * into this vertical layout. A header click is handed to ClickHandler2, and setExpanded shows or
 * hides the content while turning the icon.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public class ExpandableLayout2 extends LinearLayout {
    public ImageView icon;
    public View header;
    public FrameLayout content;
    public boolean expanded = true;

    public ExpandableLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ExpandableLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // content is still null while initViews inflates the template, so the template's own views
        // attach here; after that, every added child lands in the content frame.
        if (content != null) {
            content.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final void initViews() {
        inflate(getContext(), R.layout.layout_view_expandable, this);
        icon = findViewById(R.id.icon);
        header = findViewById(R.id.header);
        content = findViewById(R.id.content);

        setOrientation(VERTICAL);

        header.setOnClickListener(new ClickHandler2(this, 2));
    }

    public void setExpanded(boolean expanded) {
        // Expanded shows the content with the icon at 180 degrees. Collapsed uses GONE so the
        // content takes no space, and sets the icon back to 0.
        icon.setRotation(expanded ? 180.f : 0.f);
        content.setVisibility(expanded ? VISIBLE : GONE);
        this.expanded = expanded;
    }
}
