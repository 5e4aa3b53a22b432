package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import ir.zennetro.mybook.R
import ir.zennetro.mybook.slider.IntroSliderActivity
import me.relex.circleindicator.CircleIndicator3
import ir.zennetro.presentation.views.ButtonWithLoading

/**
 * The intro slides of the first run (layout intro_slider_view): a pager of the splash response's
 * slides that turns on by itself (autoSlider), its indicator, title, subtitle, description and
 * hint texts, the primary button (log in / start) and the secondary one (next slide), and skip.
 * IntroSliderActivity adds getRoot() under its frame, themes the views and clears them on a
 * configuration change.
 */
class IntroSlidesView(
	@JvmField var activity: FragmentActivity,
	@JvmField var splashResponse: SplashResponse
) : View(activity) {
	
	companion object {
		const val DEFAULT_STATE = 0

		/** How long a slide stays before the pager turns to the next one. */
		const val AUTO_SLIDE_DELAY_MS = 5000L
	}
	
	var currentState = 222
		private set
	@JvmField
	var currentPage = 0
	@JvmField
	var lastPage = 0
	private var rootView: ViewGroup? = null
	@JvmField
	val context: Context = activity
	@JvmField
	var container: View? = null
	@JvmField
	var slidePager: ViewPager2? = null
	@JvmField
	var titleText: TextView? = null
	@JvmField
	var subtitleText: TextView? = null
	@JvmField
	var descriptionText: TextView? = null
	@JvmField
	var hintText: TextView? = null
	@JvmField
	var skipButton: View? = null
	@JvmField
	var secondaryButton: ButtonWithLoading? = null
	@JvmField
	var primaryButton: ButtonWithLoading? = null
	@JvmField
	var pageIndicator: CircleIndicator3? = null
	private val showGenres: Boolean
	@JvmField
	var slideAdapter: SlidesAdapter? = null
	/** Turns the pager to the next slide every AUTO_SLIDE_DELAY_MS until stopped. */
	@JvmField
	val autoSlider = AutoSlider()
	/** Stops this view's work (the auto slider); the activity disposes it when it goes. */
	@JvmField
	var disposable: DisposableTask? = DisposableTask { autoSlider.stop() }

	/** The activity under the name the callbacks use. */
	val hostActivity: FragmentActivity
		get() = activity

	/** The skip button as the text the touch handling measures. */
	val skipText: TextView?
		get() = skipButton as? TextView
	
	init {
		rootView = LayoutInflater.from(activity).inflate(R.layout.intro_slider_view, null) as ViewGroup
		container = rootView
		slidePager = rootView?.findViewById(R.id.intro_pager)
		titleText = rootView?.findViewById(R.id.intro_title)
		subtitleText = rootView?.findViewById(R.id.intro_subtitle)
		skipButton = rootView?.findViewById(R.id.intro_skip)
		descriptionText = rootView?.findViewById(R.id.intro_description)
		hintText = rootView?.findViewById(R.id.intro_hint)
		secondaryButton = rootView?.findViewById(R.id.intro_secondary_button)
		primaryButton = rootView?.findViewById(R.id.intro_primary_button)
		pageIndicator = rootView?.findViewById(R.id.intro_indicator)
		// The cast throws if this view is built on any activity other than IntroSliderActivity.
		val a = activity as IntroSliderActivity
		showGenres = splashResponse.showGenresButton
		val message = activity.getString(R.string.conditional_message)
		// The message must have at least four characters, or the setSpan call below throws.
		val spannable = SpannableStringBuilder(message)
		// Highlight the last four characters of the message
		spannable.setSpan(
			ForegroundColorSpan(ContextCompat.getColor(activity, R.color.mp_accent)),
			spannable.length - 4, spannable.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		hintText?.text = spannable
		// The activity's applyTheme colours the other texts; skip and the subtitle take the theme here.
		subtitleText?.setTextColor(ThemeManager.getCurrentTheme().getSecondaryTextColor(activity))
		skipText?.setTextColor(ThemeManager.getCurrentTheme().getSecondaryTextColor(activity))
		
		slideAdapter = SlidesAdapter()
		val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
				// Page 0 hides the terms text and next button and shows skip. Page 2 shows the
				// terms text and hides skip and next. On page 1 the result depends on whether
				// currentPage differs from lastPage.
				when(position){
					0 -> {
						animateDescription(0f)
						animateSkip(1f)
						animateNextButton(0f)
					}
					1 -> {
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
				val slide = splashResponse.slides?.getOrNull(position)
				if (slide != null) {
					titleText?.text = slide.title
					descriptionText?.text = slide.description
				}
			}
		}
		// Slides are loaded before the adapter is attached, so setCurrentItem(0) and the indicator
		// see a populated pager.
		slideAdapter?.apply {
			slides = splashResponse.slides ?: emptyList()
			notifyDataSetChanged()
		}
		slidePager?.adapter = slideAdapter
		slidePager?.registerOnPageChangeCallback(onPageChangeCallback)
		slidePager?.setCurrentItem(0)
		pageIndicator?.setViewPager(slidePager)
		secondaryButton?.setOnClickListener {
			slidePager?.let { it.currentItem = it.currentItem + 1 }
		}
		primaryButton?.setOnClickListener {
			// Getting started: a signed-in user goes to the main screen, anyone else to log in.
			if (AppUtils.isLoggedIn()) a.navigateToMain() else a.showAlert(false, true)
		}
		hintText?.setOnClickListener {
		}
		skipButton?.setOnClickListener {
			if (AppUtils.isLoggedIn()) a.navigateToMain() else a.showAlert(false, true)
		}
		autoSlider.start()
		// Let the pager keep the swipe unless the touch starts at an outer edge of the first or last page
		slidePager?.getChildAt(0)?.setOnTouchListener { v, event ->
			if (event.action == MotionEvent.ACTION_DOWN) {
				// The 20 threshold is in raw pixels from the touch event. A touch exactly at 20
				// matches no branch and changes nothing.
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
			
			// Returning false leaves the touch to the pager's own handling.
			false
		}
	}
	
	fun getRoot(): View {
		return rootView!!
	}
	
	/**
	 * Equal start and end alpha with zero duration sets the alpha instantly, and fillAfter holds
	 * it. When animations are disabled, the view keeps its previous look.
	 */
	fun animateDescription(f: Float) {
		if (FeatureFlags.isAnimationDisabled()) {
			return
		}
		hintText?.setVisibility(View.VISIBLE)
		val animation = AlphaAnimation(f, f)
		animation.setDuration(0)
		animation.fillAfter = true
		hintText?.startAnimation(animation)
	}
	
	fun animateSkip(f: Float) {
		if (FeatureFlags.isAnimationDisabled()) {
			return
		}
		skipButton?.setVisibility(View.VISIBLE)
		val animation = AlphaAnimation(f, f)
		animation.setDuration(0)
		animation.fillAfter = true
		skipButton?.startAnimation(animation)
	}
	
	/**
	 * Scales about the view's centre: 0 hides the button and 1 shows it full size. This is gated
	 * on showGenres, not on the animation flag.
	 */
	fun animateNextButton(f: Float) {
		if (!showGenres) {
			return
		}
		secondaryButton?.setVisibility(View.VISIBLE)
		val animation = ScaleAnimation(f, f, f, f, Animation.RELATIVE_TO_SELF, 0.5.toFloat(), Animation.RELATIVE_TO_SELF, 0.5.toFloat())
		animation.setDuration(0)
		animation.fillAfter = true
		secondaryButton?.startAnimation(animation)
	}

	/** Turns the pager one slide on every AUTO_SLIDE_DELAY_MS, back to the first after the last. */
	inner class AutoSlider {
		private val handler = Handler(Looper.getMainLooper())
		private val tick = object : Runnable {
			override fun run() {
				val pager = slidePager ?: return
				val count = slideAdapter?.itemCount ?: 0
				if (count > 1) {
					pager.currentItem = (pager.currentItem + 1) % count
				}
				handler.postDelayed(this, AUTO_SLIDE_DELAY_MS)
			}
		}

		fun start() {
			handler.removeCallbacks(tick)
			handler.postDelayed(tick, AUTO_SLIDE_DELAY_MS)
		}

		fun stop() {
			handler.removeCallbacks(tick)
		}
	}

	/** The slides of the pager (layout item_intro_slide): image, title and description. */
	class SlidesAdapter : RecyclerView.Adapter<SlidesAdapter.SlideHolder>() {
		var slides: List<IntroSlide> = emptyList()

		class SlideHolder(view: View) : RecyclerView.ViewHolder(view) {
			val image: ImageView? = view.findViewById(R.id.intro_slide_image)
			val title: TextView? = view.findViewById(R.id.intro_slide_title)
			val description: TextView? = view.findViewById(R.id.intro_slide_description)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder =
			SlideHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_intro_slide, parent, false))

		override fun onBindViewHolder(holder: SlideHolder, position: Int) {
			val slide = slides[position]
			holder.title?.text = slide.title
			holder.description?.text = slide.description
			holder.title?.setTextColor(ThemeManager.getCurrentTheme().getPrimaryTextColor(holder.itemView.context))
			holder.description?.setTextColor(ThemeManager.getCurrentTheme().getSecondaryTextColor(holder.itemView.context))
			val image = holder.image
			if (image != null && !slide.imageUrl.isNullOrEmpty()) {
				Glide.with(image).load(slide.imageUrl).into(image)
			}
		}

		override fun getItemCount(): Int = slides.size
	}
}
