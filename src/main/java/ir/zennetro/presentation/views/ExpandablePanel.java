/*
 * A LinearLayout that limits a text child to a number of lines and animates that child's height
 * between the collapsed and full size when it or a handle child is tapped. The constructor reads
 * the line limit (default 5), the duration (default 500) and the auto-hide flag, and requires both
 * child ids. onFinishInflate resolves the children, applies the line cap, and posts a task that
 * records the collapsed height and then lifts the cap. Each onMeasure records the full height and
 * decides whether expanding is offered. A click animates between the two stored heights and flips
 * the expanded flag.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import ir.zennetro.presentation.views.TextView;

import unnamed.ImageRequests;
import ir.zennetro.mybook.R;

public class ExpandablePanel extends LinearLayout {
	public interface OnExpandListener {
	}

	private View handleView;
	private final int handleId;
	private TextView contentView;
	private final int contentId;

	private boolean expanded = false;
	/**
	 * This value is overwritten by the posted task in onFinishInflate, so a setCollapsedHeight
	 * call made before that task runs is lost.
	 */
	private int collapsedHeight = 0;
	private int collapsedLines = 0;
	/**
	 * Recomputed on every measure pass. Before the line cap is lifted, it equals the collapsed
	 * height.
	 */
	private int expandedHeight = 0;
	private int animationDuration = 0;
	private boolean autoHideHandle = true;

	private OnExpandListener expandListener = new EmptyExpandListener();

	public ExpandablePanel(Context context) {
		this(context, null);
	}

	public ExpandablePanel(Context context, AttributeSet attrs) {
		super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel, 0, 0);
		collapsedLines = attributes.getInteger(R.styleable.ExpandablePanel_epA_collapsedLines, 5);
		animationDuration = attributes.getInteger(R.styleable.ExpandablePanel_epB_animationDuration, 500);
		autoHideHandle = attributes.getBoolean(R.styleable.ExpandablePanel_epC_autoHideHandle, true);

		int handleId = attributes.getResourceId(R.styleable.ExpandablePanel_epD_handle, 0);
		// Zero is what getResourceId returns when the attribute is absent, so a missing handle
		// fails at inflation time.
		if (handleId == 0) {
			throw new IllegalArgumentException("The handle attribute is required and must refer to a valid child.");
		}
		int contentId = attributes.getResourceId(R.styleable.ExpandablePanel_epE_content, 0);
		if (contentId == 0) {
			throw new IllegalArgumentException("The content attribute is required and must refer to a valid child.");
		}

		this.handleId = handleId;
		this.contentId = contentId;
		// The ids are copied out before recycle, because a TypedArray must not be read after it is
		// recycled.
		attributes.recycle();
	}

	public void setOnExpandListener(OnExpandListener listener) {
		expandListener = listener;
	}

	public void setCollapsedHeight(int collapsedHeight) {
		this.collapsedHeight = collapsedHeight;
	}

	public void setAnimationDuration(int animationDuration) {
		this.animationDuration = animationDuration;
	}

	/**
	 * Jumps straight to a height with no animation. This needs contentView, so it must be called
	 * after onFinishInflate; before the first measure, expandedHeight is still 0.
	 */
	public void setExpanded(boolean expanded)
	{
		this.expanded = expanded;

		int actualHeight = expanded ? expandedHeight : collapsedHeight;
		ViewGroup.LayoutParams lp = contentView.getLayoutParams();
		lp.height = actualHeight;
		contentView.setLayoutParams(lp);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		handleView = findViewById(handleId);
		if (handleView == null) {
			throw new IllegalArgumentException("The handle attribute is must refer to an existing child.");
		}
		// The content child must be this package's TextView, or the cast throws.
		contentView = (TextView) findViewById(contentId);
		if (contentView == null) {
			throw new IllegalArgumentException("The content attribute must refer to an existing child.");
		}

		handleView.setOnClickListener(new HandleClickListener());
		// Both children toggle the panel. The two listener instances share the outer panel's
		// state.
		contentView.setOnClickListener(new HandleClickListener());

		// The cap is applied before the first layout, so the height read in the posted task is the
		// collapsed height.
		contentView.setMaxLines(collapsedLines);

		// Posting delays the read until after layout, when getHeight reflects the capped text.
		contentView.post(new Runnable() {
			@Override
			public final void run() {
				collapsedHeight = contentView.getHeight();
				if (collapsedHeight == 0) {
					// If the collapsed height is 0, better measure it
					final int widthMeasureSpec = MeasureSpec.makeMeasureSpec(ImageRequests.screenWidth(getContext()) - contentView.getPaddingLeft() - contentView.getPaddingRight(), MeasureSpec.AT_MOST);
					final int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
					contentView.measure(widthMeasureSpec, heightMeasureSpec);
					collapsedHeight = contentView.getMeasuredHeight();
				}

				ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
				// Pins the collapsed height explicitly, so lifting maxLines below does not grow
				// the view by itself.
				layoutParams.height = collapsedHeight;
				contentView.setLayoutParams(layoutParams);

                // Raise maxLines again so the content can expand
                contentView.setMaxLines(100);
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// First, measure how high content wants to be
		contentView.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
		expandedHeight = contentView.getMeasuredHeight();

		// Only offer expanding when the content exceeds the collapsed lines
		if (contentView.getLineCount() <= collapsedLines) {
			if (autoHideHandle) {
				// INVISIBLE rather than GONE, so the handle still takes up space.
				handleView.setVisibility(INVISIBLE);
			}
			contentView.setClickable(false);
			handleView.setClickable(false);
		} else {
			handleView.setVisibility(VISIBLE);
			contentView.setClickable(true);
			handleView.setClickable(true);
		}
		// The parent is measured last, so it uses whatever height the content's layout params
		// currently hold.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	final class HandleClickListener implements OnClickListener {
		@Override
		public final void onClick(View v) {
			// First we need to learn what state we are about to go to
			ExpandAnimation expandAnimation;
			// The direction is decided from the state before it is flipped at the end of onClick.
			if (expanded) {
				// Currently expanded, let's compress
				expandAnimation = new ExpandAnimation(expandedHeight, collapsedHeight);
			} else {
				// Currently collapsed, let's expand
				expandAnimation = new ExpandAnimation(collapsedHeight, expandedHeight);
			}

			expandAnimation.setDuration(animationDuration);

			contentView.startAnimation(expandAnimation);

			// The flag flips as soon as the animation starts. A second tap during the animation
			// starts from the target height, not from the current height.
			expanded = !expanded;
		}
	}

	final class ExpandAnimation extends Animation {
		private final int startHeight;
		private final int endHeight;

		public ExpandAnimation(int startHeight, int endHeight) {
			this.startHeight = startHeight;
			// This field stores the change in height, not the final height. For example, start 100
			// and end 300 give a delta of 200, and at interpolated time 0.5 the height is 100 +
			// 200 × 0.5 = 200.
			this.endHeight = endHeight - startHeight;
		}

		@Override
		public final boolean willChangeBounds() {
			return true;
		}

		@Override
		protected final void applyTransformation(float interpolatedTime, Transformation t) {
			ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
			layoutParams.height = (int) (startHeight + endHeight * interpolatedTime);
			contentView.setLayoutParams(layoutParams);
		}
	}

	final class EmptyExpandListener implements OnExpandListener {
	}
}
