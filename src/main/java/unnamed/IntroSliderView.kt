/*
 * Inflates the intro slider layout and wires its pager, indicator, buttons and texts, using the
 * slides from splashResponse. The view itself is not drawn; callers place getRoot() on screen. A
 * page-scroll callback sets the alpha of the terms and skip texts and the scale of the next button
 * through zero-duration animations. Button clicks and the event-bus subscriptions require the
 * activity to be an IntroSliderActivity.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import ir.zennetro.mybook.R
import ir.zennetro.mybook.slider.IntroSliderActivity
import ir.zennetro.presentation.TextView
import ir.zennetro.presentation.components.indicator.CircleIndicator3
import ir.zennetro.presentation.views.ButtonWithLoading

class IntroSliderView(
	var activity: FragmentActivity,
	var splashResponse: SplashResponse
) : View(activity) {
	
	companion object {
		const val DEFAULT_STATE = 0
	}
	
	var currentState = 222
	/**
	 * Updated by onPageSelected and read by the get-started click and the edge-touch listener.
	 */
	var currentPage = 0
	private var lastPage = 0
	/**
	 * Collects the jobs from the event-bus subscriptions made in init.
	 */
	private val disposables = DelegatingAdapter()
	private var rootView: ViewGroup? = null
	private var dotsContainer: LinearLayout? = null
	private var viewPager: ViewPager2? = null
	private var titleText: TextView? = null
	private val skipText: TextView?
	private var descriptionText: TextView? = null
	private var termsText: TextView? = null
	private var nextButton: ButtonWithLoading? = null
	private var getStartedButton: ButtonWithLoading? = null
	private var indicator: CircleIndicator3? = null
	private var introSubscription: IntroSubscription? = null
	private val showGenres: Boolean
	private var slidesAdapter: SlidesAdapter? = null
	
	init {
		// Inflated with no parent, so it stays detached until a caller adds getRoot().
		rootView = activity.layoutInflater.inflate(R.layout.activity_intro_slider, null) as ViewGroup
		dotsContainer = rootView?.findViewById(R.id.dots_container)
		viewPager = rootView?.findViewById(R.id.view_pager)
		titleText = rootView?.findViewById(R.id.title_text)
		skipText = rootView?.findViewById(R.id.skip_text)
		descriptionText = rootView?.findViewById(R.id.description_text)
		termsText = rootView?.findViewById(R.id.read_privacy_text)
		nextButton = rootView?.findViewById(R.id.next_button)
		getStartedButton = rootView?.findViewById(R.id.get_started_button)
		indicator = rootView?.findViewById(R.id.pageIndicatorView)
		// introSubscription is initialized to null before init runs, so this branch runs on every
		// construction.
		if (introSubscription == null) {
			introSubscription = IntroSubscription(0)
			// Throws ClassCastException if the activity is not an IntroSliderActivity.
			val a = activity as IntroSliderActivity
			disposables.addJob(a.eventFlowBus.ofType(IntroButtonEvent::class.java).subscribe { })
		}
		val a = activity as IntroSliderActivity
		disposables.addJob(a.eventFlowBus.ofType(SplashEvent::class.java).subscribe { })
		showGenres = splashResponse.showGenresButton
		val message = activity.getString(R.string.conditional_message)
		// The span below needs a message of at least four characters; a shorter one gives a
		// negative start, and setSpan throws.
		val spannable = SpannableStringBuilder(message)
		// Highlight the last four characters of the message
		spannable.setSpan(
			ForegroundColorSpan(ContextCompat.getColor(activity, R.color.mp_accent)),
			spannable.length - 4, spannable.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		termsText?.setSpannableStringBuilder(spannable)
		
		slidesAdapter = SlidesAdapter()
		// The position given here is the page at the left during a swipe, so the states switch at
		// page boundaries instead of following positionOffset. On page 0 the terms are hidden,
		// skip is shown and the next button is scaled to 0. On page 2 the terms are opaque, skip
		// is hidden and next is scaled to 0. Positions above 2 leave every view as it was.
		val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
				when(position){
					0 -> {
						animateDescription(0f)
						animateSkip(1f)
						animateNextButton(0f)
					}
					1 -> {
						// On page 1 the next button grows to full size when the selected page
						// differs from lastPage; otherwise the terms become opaque and skip is
						// hidden.
						if (lastPage != currentPage){
							animateNextButton(1f)
						} else {
							animateDescription(1f)
							animateSkip(0f)
						}
					}
					2 -> {
						animateDescription(1f)
						animateSkip(0f)
						animateNextButton(0f)
					}
				}
			}
			
			override fun onPageSelected(position: Int) {
				currentPage = position
			}
		}
		// The slides are set before the adapter is attached to the pager.
		slidesAdapter?.apply {
			slides = splashResponse.slides
			notifyDataSetChanged()
		}
		viewPager?.adapter = slidesAdapter
		viewPager?.registerOnPageChangeCallback(onPageChangeCallback)
		viewPager?.setCurrentItem(0)
		indicator?.setViewPager(viewPager)
		nextButton?.setOnClickListener {
			viewPager?.postScrollToNextPosition()
		}
		getStartedButton?.setOnClickListener {
			// Passes the title of the slide at currentPage, or null when splashResponse has no
			// slides.
			a.getStarted(title = splashResponse.slides?.get(currentPage)?.title)
		}
		termsText?.setOnClickListener {
		}
		skipText?.setOnClickListener {
			a.getStarted(isSkipped = true)
		}
		// Let the pager keep the swipe unless the touch starts at an outer edge of the first or last page
		viewPager?.getChildAt(0)?.setOnTouchListener { v, event ->
			if (event.action == MotionEvent.ACTION_DOWN) {
				// Thresholds are in pixels. With a width of 1080: on page 0, a touch at x=100
				// keeps the swipe in the pager and x=10 lets the parent intercept. On the last
				// page, x=1070 (past 1060) lets the parent intercept. A touch exactly at 20, or
				// exactly at width minus 20, matches no branch.
				if (currentPage == 0 && event.x > 20) {
					v.parent?.requestDisallowInterceptTouchEvent(true)
				} else if (currentPage == 0 && event.x < 20) {
					v.parent?.requestDisallowInterceptTouchEvent(false)
				} else if (currentPage == lastPage && event.x < v.width - 20) {
					v.parent?.requestDisallowInterceptTouchEvent(true)
				} else if (currentPage == lastPage && event.x > v.width - 20) {
					v.parent?.requestDisallowInterceptTouchEvent(false)
				}
			}
			
			// Returning false leaves the event for the pager's normal handling.
			false
		}
	}
	
	/**
	 * Non-null once init has run.
	 */
	fun getRoot(): View {
		return rootView!!
	}
	
	/**
	 * An AlphaAnimation from f to f with zero duration and fillAfter sets the opacity at once and
	 * keeps it. The view is forced to VISIBLE, so f=0 hides it while it still takes up space.
	 * Nothing happens when animations are disabled.
	 */
	fun animateDescription(f: Float) {
		if (FeatureFlags.isAnimationDisabled()) {
			return
		}
		termsText?.setVisibility(View.VISIBLE)
		val animation = AlphaAnimation(f, f)
		animation.setDuration(0)
		animation.fillAfter = true
		termsText?.startAnimation(animation)
	}
	
	fun animateSkip(f: Float) {
		if (FeatureFlags.isAnimationDisabled()) {
			return
		}
		skipText?.setVisibility(View.VISIBLE)
		val animation = AlphaAnimation(f, f)
		animation.setDuration(0)
		animation.fillAfter = true
		skipText?.startAnimation(animation)
	}
	
	/**
	 * Scales around the view's centre, so 0 shrinks it to nothing and 1 gives full size. It is
	 * gated on showGenres rather than the animation flag, so the button is never shown when genres
	 * are off.
	 */
	fun animateNextButton(f: Float) {
		if (!showGenres) {
			return
		}
		nextButton?.setVisibility(View.VISIBLE)
		val animation = ScaleAnimation(f, f, f, f, Animation.RELATIVE_TO_SELF, 0.5.toFloat(), Animation.RELATIVE_TO_SELF, 0.5.toFloat())
		animation.setDuration(0)
		animation.fillAfter = true
		nextButton?.startAnimation(animation)
	}
}
