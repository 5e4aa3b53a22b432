/*
 * A genre-picking dialog that shows genres in a grid and acts on the choice according to a state
 * string (intro, store or profile) taken from its arguments. onCreate reads that state;
 * onCreateView themes the views, sets cancelability and button texts, subscribes to the event bus
 * and the view model, then starts loading. Each genre response goes to configureData, which
 * rebuilds the grid and decides whether binding.h is enabled. Clicking binding.h either saves
 * through the view model, whose success message opens GenreSuccessDialogFragment, or starts
 * registration in the host activity. setBundle must run before the fragment is created, and
 * setOnBackDelegate before back is pressed in the intro state.
 */
package ir.zennetro.mybook.selectgenre

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.dialogfragments.GenreSuccessDialogFragment
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.mybook.slider.IntroSliderActivity
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import javax.inject.Inject
import unnamed.AuthEvent
import unnamed.BackDelegate
import unnamed.DarkTheme
import unnamed.DisposableBag
import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import unnamed.ErrorLogger
import unnamed.FeatureFlags
import unnamed.GenreAdapter
import unnamed.GenreResponse
import unnamed.GenreItemDecoration
import unnamed.InProgressState
import unnamed.LiveDataObserver3
import unnamed.MessageEvent
import unnamed.NavigationEvent
import unnamed.NavigationTarget
import unnamed.ResourceState
import androidx.core.view.WindowCompat
import unnamed.SelectGenreBinding
import unnamed.ThemeManager
import unnamed.ThemeResourceProvider
import unnamed.ViewUtils

@AndroidEntryPoint
class SelectGenreDialogFragment : Hilt_SelectGenreDialogFragment() {
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes together
     * with the fragment.
     */
    val viewModel: SelectGenreViewModel by viewModels()

    lateinit var binding: SelectGenreBinding
    private lateinit var manager: GridLayoutManager
    private lateinit var selectGenreAdapter: GenreAdapter

    /**
     * Stays STATE_INTRO unless the arguments carry another value; every branch in the class
     * compares it against the three companion constants.
     */
    var state = STATE_INTRO
    /**
     * Becomes true only when configureData finds genres already selected, and after that
     * unchecking items never disables binding.h again.
     */
    var isUserSelectedGenreBefore: Boolean = false

    @Inject
    lateinit var eventFlowBus: EventFlowBus
    /**
     * Assigned only in configureData; onRegisterClick reads it, which is reachable once binding.h
     * is enabled, and that happens only after configureData has run.
     */
    lateinit var response: GenreResponse
    /**
     * Optional; every read is guarded by isInitialized, and its target is cast to
     * IntroSliderActivity only in the intro state.
     */
    private lateinit var onBackDelegate: BackDelegate

    private var compositeDisposable: DisposableGroup = DisposableGroup()
    /**
     * Holds the two event-bus subscriptions made in initSubscriber; cleared in onDestroy.
     */
    private val compositeEventJob: DisposableBag = DisposableBag()

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The state has to be known before onCreateView, where checkDialogIsCancelable and initUi
        // branch on it.
        deserializeBundle()
    }

    private fun deserializeBundle() {
        arguments?.let {
            // A missing key falls back to STATE_INTRO; if there are no arguments at all, the field
            // keeps its default.
            state = it.getString(STATE, STATE_INTRO)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On API 33 and above, back goes through this dispatcher; older versions rely on the key
        // listener set in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dialog.onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                // In intro with a delegate, the host activity is finished. In intro without a
                // delegate nothing happens, and the non-cancelable dialog stays open. In any other
                // state the dialog is dismissed.
                if (::onBackDelegate.isInitialized && state == STATE_INTRO) {
                    (onBackDelegate.target as IntroSliderActivity).finish()
                } else if (state != STATE_INTRO) {
                    this@SelectGenreDialogFragment.dismissAllowingStateLoss()
                }
            }
        }
        return dialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both exist only after the first configureData, so before any genre response arrives only
        // the button width is adjusted.
        if (::manager.isInitialized && ::selectGenreAdapter.isInitialized) {
            // The width or orientation may have changed, so the column count is recomputed, for
            // example from 2 to 5 when rotating to landscape.
            manager.spanCount = calcGenreCoverCount(activity)

            // The old decoration is removed first, otherwise both spacings would apply at once.
            removeItemDecoration()
            binding.g.addItemDecoration(
                GenreItemDecoration(activity, manager.spanCount)
            )
            selectGenreAdapter.notifyDataSetChanged()
        }
        fixButtonWidth()

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectGenreBinding.inflate(layoutInflater, null, false)
        // The theme is applied before initUi so every view starts with the current colours.
        syncTheme(ThemeManager.getCurrentTheme())
        checkDialogIsCancelable()
        initUi()
        initSubscriber()
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            ViewUtils.setPaddingFromInsets(view, windowInsets)
            insets
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Returning true consumes back only in the intro state with a delegate; false leaves the
        // default dialog handling, which closes a cancelable dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (::onBackDelegate.isInitialized && state == STATE_INTRO) {
                    (onBackDelegate.target as IntroSliderActivity).finish()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        compositeEventJob.clear()
    }
    
    override fun getAnalyticPageName(): CharSequence = ""

    /**
     * Must be called before the fragment is created, because the arguments are read only once, in
     * onCreate.
     */
    fun setBundle(state: String) {
        val bundle = Bundle()
        bundle.putString(STATE, state)
        arguments = bundle
    }

    fun setOnBackDelegate(onBackDelegate: BackDelegate) {
        this.onBackDelegate = onBackDelegate
    }

    //endregion

    fun configureData(response: GenreResponse) {
        // Runs for each genre response and again on auth success, replacing the layout manager,
        // adapter and decoration each time.
        this.response = response
        if (SelectGenreViewModel.getSelectedGenreIds(this.response).isNotEmpty()) {
            binding.h.isEnabled = true
            isUserSelectedGenreBefore = true
        }
        // Receives Boolean values through the adapter. For example, a user with no earlier
        // selection checks one genre: true enables binding.h; unchecking it posts false, the
        // selected ids are recounted as empty and binding.h is disabled. With an earlier
        // selection, false changes nothing.
        val data = MutableLiveData<Boolean>()
        data.observe(viewLifecycleOwner) { isChecked ->
            if (isChecked == true) {
                binding.h.isEnabled = true
            } else if (!isUserSelectedGenreBefore) {
                binding.h.isEnabled = SelectGenreViewModel.getSelectedGenreIds(this.response).isNotEmpty()
            }
        }
        binding.apply {
            // An empty anonymous subclass; its span count comes from calcGenreCoverCount.
            manager = object : GridLayoutManager(
                context,
                calcGenreCoverCount(activity),
                RecyclerView.VERTICAL, false
            ) {}
            selectGenreAdapter = GenreAdapter()
            g.adapter = selectGenreAdapter
            selectGenreAdapter.response = response
            selectGenreAdapter.data = data
            selectGenreAdapter.notifyDataSetChanged()
            g.layoutManager = manager
            removeItemDecoration()
            // Uses the same column count as the layout manager, so spacing matches the columns.
            g.addItemDecoration(
                GenreItemDecoration(
                    activity,
                    calcGenreCoverCount(activity)
                )
            )
        }
    }

    private fun removeItemDecoration() {
        // Always removes at index 0 until the count reaches zero, which clears every decoration
        // whatever their number.
        while (binding.g.itemDecorationCount > 0) {
            binding.g.removeItemDecorationAt(0)
        }
    }

    // Number of genre covers that fit in one row of the screen
    private fun calcGenreCoverCount(context: Context): Int {
        // Integer division of the screen width by one cover plus both spacings. For example, at
        // density 3 in portrait, a 120dp cover is 360px; with spacings of 30px and 18px, 1080 /
        // 408 gives 2 columns. In landscape, a 140dp cover is 420px, and 2340 / 468 gives 5.
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.cover_margin_auth_between_space)
        val marginHorizontal = context.resources.getDimensionPixelSize(R.dimen.cover_margin_auth_space)
        val coverSizePortrait = ViewUtils.dpToPx(120f, context)
        val paddingVertical = ViewUtils.dpToPx(40f, context)
        val widthPixels = context.resources.displayMetrics.widthPixels
        // The screen counts as landscape when its width exceeds its height, and landscape uses the
        // wider 140dp cover.
        val coverWidth = if (widthPixels > context.resources.displayMetrics.heightPixels) ViewUtils.dpToPx(140f, context) else coverSizePortrait
        return widthPixels / (coverWidth + marginHorizontal + paddingHorizontal)
    }

	private fun fixButtonWidth() {
        with(binding) {
            // In landscape the button is fixed at 400dp instead of spanning the whole width.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                h.layoutParams.width = ViewUtils.dpToPx(400f, activity)
            } else {
                h.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }


    private fun checkDialogIsCancelable() {
        // In intro the dialog cannot be closed by back or by an outside touch; store and profile
        // allow both. Any other state leaves the default.
        when (state) {
            STATE_INTRO -> {
                this.isCancelable = false
            }
            STATE_STORE, STATE_PROFILE -> {
                this.isCancelable = true
            }
        }
    }

    private fun initUi() {
        with(binding) {
            ViewCompat.setElevation(a.b, 4f)

            // Starts disabled; only configureData or a checked item enables it.
            h.isEnabled = false
            a.root.visibility = View.GONE
            b.root.visibility = View.VISIBLE
            b.d.text = activity.getString(R.string.select_genre_title)
            // Profile gets the plain save text and hides b.c; intro and store show b.c with the
            // later text.
            when (state) {
                STATE_INTRO -> {
                    h.setText(activity.getString(R.string.select_genre_save_and_continue))
                    b.c.text = activity.getString(R.string.later)
                    b.c.visibility = View.VISIBLE
                }
                STATE_STORE -> {
                    h.setText(activity.getString(R.string.select_genre_save))
                    b.c.text = activity.getString(R.string.later)
                    b.c.visibility = View.VISIBLE
                }
                STATE_PROFILE -> {
                    h.setText(activity.getString(R.string.select_genre_save))
                    b.c.visibility = View.GONE
                }
            }

            a.b.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // In intro this skips choosing and goes straight to the main activity; in the other
            // states it just closes the dialog.
            b.b.setOnClickListener {
                when (state) {
                    STATE_INTRO -> startMainActivity()
                    STATE_STORE, STATE_PROFILE -> this@SelectGenreDialogFragment.dismissAllowingStateLoss()
                }
            }
            // Lets the user retry after the error view.
            d.setOnClickListener { loadData() }
            h.setOnClickListener { view ->
                onRegisterClick(view)
            }
        }
    }

    private fun initSubscriber() {
        if (::eventFlowBus.isInitialized) {
            compositeEventJob.add(
                eventFlowBus.builderFor<AuthEvent>(AuthEvent::class.java)
                    .build { event ->
                        if (event.state == AuthEvent.STATE_AUTH_SUCCESS) {
                            // Rebuilds the grid from the current response once authentication
                            // succeeds.
                            configureData(response)
                        }
                    }
            )
        }
        if (::eventFlowBus.isInitialized) {
            compositeEventJob.add(
                eventFlowBus.builderFor<MessageEvent>(MessageEvent::class.java)
                    .build { event ->
                        if (event.message == MessageEvent.IS_DARK_MODE) {
                            syncTheme(ThemeManager.getCurrentTheme())
                        }
                    }
            )
        }

        viewModel.genreResponse.observe(this, LiveDataObserver3(::configureData))
        viewModel.showGenreData.observe(this, LiveDataObserver3(::showGenreDialog))
        // Loading, loaded or failed: exactly one of the progress, the grid and the error shows.
        viewModel.inProgressData.observe(this) { event ->
            when (val content = event?.peekContent()) {
                is InProgressState -> if (content.state) showProgress() else showData()
                null -> {}
                else -> showError()
            }
        }
        // Starts the first load, which lands in configureData through the genreResponse observer.
        loadData()
    }

    private fun syncTheme(theme: ThemeResourceProvider) {
        with(binding) {
            root.background = theme.getBackgroundDrawable(activity)
            e.background = theme.getBackgroundDrawable(activity)

            a.b.setColorFilter(theme.getIconColor(activity))
            a.c.setTextColor(theme.toolbarTextColor(activity))

            b.b.setColorFilter(theme.getIconColor(context))
            b.d.setTextColor(theme.getTitleColor(activity))
            b.c.setTextColor(theme.getSubtitleColor(activity))

            i.setBackgroundColor(theme.getBottomBarColor(activity))
            f.setBarColor(theme.getProgressColor(activity))

            h.background = theme.getButtonBackground(activity)

            // Status bar icons turn dark unless the theme is DarkTheme, and the bar takes the
            // background colour.
            dialog?.window?.let { window ->
                WindowCompat.getInsetsController(window, window.decorView)
                    .isAppearanceLightStatusBars = theme !is DarkTheme
                window.statusBarColor = theme.getBackgroundColor(activity)
            }
        }
    }


    private fun startMainActivity() {
        try {
            // The class is resolved by name; if it is missing, the error is logged and the dialog
            // stays open.
            val aClass = Class.forName("ir.zennetro.mybook.core.MainActivity")
            val intent = Intent(activity, aClass)
            startActivity(intent)
            // Finishing the host activity means back from the main screen does not return to it.
            activity.finish()
        } catch (e: ClassNotFoundException) {
            ErrorLogger.log(e)
        }
    }

    fun showGenreDialog(message: String) {
        // Opened after a successful save. Its listener posts a navigation event for profile or
        // store and then dismisses this dialog; in intro it starts the main activity.
        val dialog = GenreSuccessDialogFragment()
        dialog.setBundleArguments(message)
        dialog.setListener {
            when (state) {
                STATE_PROFILE -> {
                    eventFlowBus.postMessage(NavigationEvent(NavigationTarget.PROFILE))
                    dismissAllowingStateLoss()
                }
                STATE_STORE -> {
                    eventFlowBus.postMessage(NavigationEvent(NavigationTarget.STORE))
                    dismissAllowingStateLoss()
                }
                STATE_INTRO -> startMainActivity()
            }
        }
        // Shown through the parent fragment manager with an empty tag.
        dialog.show(this.parentFragmentManager, "")
    }

    private fun loadData() {
        // When offline, the error view is shown without asking the view model.
        if (FeatureFlags.isConnected()) {
            viewModel.loadGenres()
        } else {
            showError()
        }
    }

    /**
     * Only the progress indicator f remains visible; g, i and c are hidden.
     */
    fun showProgress() {
        with(binding) {
            g.visibility = View.GONE
            i.visibility = View.GONE
            f.visibility = View.VISIBLE
            c.visibility = View.GONE
        }
    }

    fun showData() {
        with(binding) {
            // Resets alpha in case it was lowered elsewhere, then shows g and i and hides f and c.
            g.alpha = 1f
            i.alpha = 1f
            i.visibility = View.VISIBLE
            f.visibility = View.GONE
            c.visibility = View.GONE
            g.visibility = View.VISIBLE
        }
    }

    /**
     * Only c remains visible, and its d button retries the load.
     */
    fun showError() {
        with(binding) {
            g.visibility = View.GONE
            i.visibility = View.GONE
            f.visibility = View.GONE
            c.visibility = View.VISIBLE
        }
    }

    private fun onRegisterClick(view: View) {
        // When offline, the host shows a warning. When online with nothing selected, nothing
        // happens. A new user saves through the view model; anyone else goes to registration, with
        // the call depending on which activity hosts the dialog.
        if (FeatureFlags.isConnected()) {
            if (SelectGenreViewModel.getSelectedGenreIds(response).isNotEmpty()) {
                if (FeatureFlags.isNewUser()) {
                    viewModel.saveGenres(response)
                } else {
                    val activity = this.activity
                    if (activity is IntroSliderActivity) {
                        activity.startRegisterActivity(false, false)
                    } else if (activity is MainActivity) {
                        activity.startRegisterActivity(false)
                    }
                }
            }
        } else {
            val activity = this.activity
            if (activity is IntroSliderActivity) {
                activity.showNoConnectionWarningToast()
            } else if (activity is MainActivity) {
                activity.showNoConnectionWarningToast()
            }
        }
    }

	companion object {
        /**
         * Argument key read in onCreate and written by setBundle.
         */
        const val STATE = "STATE_BUNDLE"
        const val STATE_STORE = "STATE_STORE"
        const val STATE_PROFILE = "STATE_PROFILE"
        const val STATE_INTRO = "STATE_INTRO"
    }
}
