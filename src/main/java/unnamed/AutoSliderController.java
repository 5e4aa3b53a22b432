/*
 * Runs an auto-advancing banner slider inside a view holder. The constructor wires a horizontal
 * paging RecyclerView (binding.secondary) with a PagerSnapHelper and an indicator RecyclerView
 * (binding.tertiary), and adds touch, scroll and attach-state listeners that call back into the
 * controller. startAutoScroll sets the state to STARTED and, if no timer exists, schedules a
 * ScrollCallback every five seconds on the main dispatcher. stopAutoScroll sets the state to
 * STOPPED, cancels the timer and cancels any scale or slide animators. saveResumePosition wraps
 * currentPosition into the item range, scrolls the indicator there and records the position in the
 * activity's resume store.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AutoSliderController extends BaseViewHolder2 implements SliderLifecycleActions {
    public final MultiTypeHolder2 binding;
    public final MainActivityInterface activity;
    /**
     * Banner items; their joined keys identify this slider in the resume store, and their count
     * bounds wrapPosition.
     */
    public final ArrayList items;
    public final TimerHolder autoTimer;
    public final BaseLinearLayoutManager layoutManager;
    public final BaseLinearLayoutManager secondaryLayoutManager;
    public final PagerSnapHelper snapHelper;
    /**
     * Raw slider position; it can fall outside 0..items.size()-1 and is normalised through
     * wrapPosition.
     */
    public int currentPosition;
    /**
     * currentPosition after wrapping, as last set by saveResumePosition.
     */
    public int wrappedPosition;
    public boolean running;
    /**
     * STOPPED at construction and after stopAutoScroll, STARTED once startAutoScroll runs.
     */
    public SliderState state;
    public final SliderIndicatorAdapter adapter;
    public final SliderBannerAdapter touchHelper;
    /**
     * The scale animators stay null until restoreProgressScale creates them, so each one is
     * null-checked before use.
     */
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public ObjectAnimator animator;
    public AutoSliderController(MultiTypeHolder2 binding, MainActivityInterface activity) {
        super();
        this.binding = binding;
        this.activity = activity;
        this.items = new ArrayList<>();
        autoTimer = new TimerHolder();
        snapHelper = new PagerSnapHelper();
        state = SliderState.STOPPED;
        touchHelper = new SliderBannerAdapter(null);
        layoutManager = LayoutManagerFactory.createLayoutManager(
                ((ConstraintLayout) binding.primary).getContext(),
                Orientation.HORIZONTAL,
                true,
                true
        );
        LayoutManagerFactory.setupRecyclerView(
                layoutManager,
                (RecyclerView) binding.secondary,
                touchHelper,
                8
        );


        // Snapping makes each scroll of the banner list settle on a single item.
        snapHelper.attachToRecyclerView((RecyclerView) binding.secondary);

        // The indicator adapter reports back to this controller through ReactionLambda with mode
        // 20.
        adapter = new SliderIndicatorAdapter(new ReactionLambda(this, 20));

        secondaryLayoutManager = LayoutManagerFactory.createLayoutManager(
                ((ConstraintLayout) binding.primary).getContext(),
                Orientation.HORIZONTAL, true, false
        );

        LayoutManagerFactory.setupRecyclerView(
                secondaryLayoutManager,
                (RecyclerView) binding.tertiary,
                adapter,
                8
        );

        ((RecyclerView) binding.secondary).addOnItemTouchListener(new ItemTouchListener(this));
        ((RecyclerView) binding.secondary).addOnScrollListener(new SliderScrollListener(this));
        ((ConstraintLayout) binding.primary).addOnAttachStateChangeListener(
                new AttachStateListener(this, 3)
        );
    }

    /**
     * Animates both scale axes of the progress bar to 1.0 over 150 ms, and keeps the animators on
     * the controller so that stopAutoScroll can cancel them.
     */
    public static final void restoreProgressScale(final AutoSliderController controller, final ContentLoadingProgressBar bar) {
        controller.scaleXAnimator = ObjectAnimator.ofFloat(bar, "scaleX", new float[]{1.0f}).setDuration(150L);
        controller.scaleYAnimator = ObjectAnimator.ofFloat(bar, "scaleY", new float[]{1.0f}).setDuration(150L);
        ObjectAnimator objectAnimator = controller.scaleXAnimator;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
        ObjectAnimator objectAnimator2 = controller.scaleYAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.start();
        }
    }

    @Override
    public final void applyTheme(final ThemeResourceProvider theme) {
    }

    public static void startAutoScroll(final AutoSliderController controller) {
        controller.state = SliderState.STARTED;
        final ScrollCallback callback = new ScrollCallback(controller, 0);
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        final TimerHolder timerHolder = controller.autoTimer;
        // Only one timer runs at a time; it fires every five seconds.
        if (timerHolder.timer == null) {
            timerHolder.timer = new Timer();
            timerHolder.timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // Each tick's step runs on the main thread.
                            mainDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, callback);
                        }
                    },
                    5000L,
                    5000L
            );
        }
    }

    /**
     * Maps each item through SaverFactory.imageUrlOrEmpty and joins them with "|", with no limit
     * (-1), to form the resume-store key.
     */
    public final String getItemKeys() {
        return CollectionsKt.joinToString(this.items, "|", "", "", -1, "...", SaverFactory.imageUrlOrEmpty);
    }

    /**
     * Returns 0 for an empty list, adds size once to a negative value, and takes a value at or
     * past size modulo size; with 5 items, 7 gives 2 and -1 gives 4.
     */
    public final int wrapPosition(int pos) {
        if (items.isEmpty()) return 0;
        if (pos < 0) pos += items.size();
        else if (pos >= items.size()) pos %= items.size();
        return pos;
    }

    public final void stopAutoScroll() {
        state = SliderState.STOPPED;

        autoTimer.cancel();

        // Any animator may still be null if it was never created.
        Animator animator;
        animator = scaleXAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = scaleYAnimator;
        if (animator != null) {
            animator.cancel();
        }
        animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void saveResumePosition() {
        // Stores the wrapped index in both wrappedPosition and the indicator adapter's
        // selectedPosition before scrolling the indicator to it.
        this.wrappedPosition = wrapPosition(this.currentPosition);
        ((RecyclerView) binding.tertiary).scrollToPosition(
                adapter.selectedPosition = wrappedPosition
        );

        // The value stored is the unwrapped currentPosition, keyed by getItemKeys, not
        // wrappedPosition.
        activity.getSliderResumePositionStore()
                .positions.put(
                        getItemKeys(),
                        currentPosition
                );
    }

    @Override
    public final View getRootView() {
        // The holder's root view is the ConstraintLayout bound as primary.
        return (ConstraintLayout) binding.primary;
    }

}
