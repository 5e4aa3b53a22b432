/*
 * Shows a cancelable dialog with one row for each entry of a filter map passed in the fragment
 * arguments. Switch-type values become toggle rows and chip-type values become single-choice chip
 * groups. The map is read in onCreate, turned into rows while the layout is bound in onCreateView,
 * and given click handlers and theme colours in onViewCreated. Rows are kept in two maps keyed by
 * filter, so the search button can rebuild a filter map from the views and send it to the search
 * tab fragment only when it differs from the listener's initial filters.
 */
package ir.privazo.features.search.searchResult.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBindings

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import dagger.hilt.android.AndroidEntryPoint

import ir.zennetro.presentation.SwitchButton
import ir.zennetro.presentation.views.TextView
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel
import ir.privazo.generics.base.MservicesActivity

import unnamed.AppAnalytics
import unnamed.AppTheme
import unnamed.ChipFilterValue
import unnamed.FilterValue
import unnamed.SearchFilter
import unnamed.SearchFilterDialogBinding
import unnamed.SearchFilterListener
import unnamed.SearchTabFilterListener
import unnamed.SwitchButtonColors
import unnamed.SwitchFilterValue
import unnamed.TypefaceCache
import unnamed.ThemeManager

@AndroidEntryPoint
class SearchFilterDialogFragment() : Hilt_SearchFilterDialogFragment() {

    /**
     * Stays null until onCreateView has found all four required children; every later access goes
     * through it with safe calls.
     */
    private var layoutBinding: SearchFilterDialogBinding? = null
    /**
     * Iteration order sets the order of the rows; an empty map gives a dialog with no rows. At
     * search time it is also used to look up each chip filter's options by key.
     */
    private var filterData: MutableMap<SearchFilter, FilterValue> = mutableMapOf()
    /**
     * When null, taps log no analytics and the search button only dismisses. Every use casts it to
     * SearchTabFilterListener.
     */
    private var listener: SearchFilterListener? = null

    /**
     * Filled by setupFilterViews and read by the search and reset handlers; each key points at the
     * view that holds that filter's current state.
     */
    private val switchViews = mutableMapOf<SearchFilter, SwitchButton>()
    private val chipGroups = mutableMapOf<SearchFilter, ChipGroup>()

    companion object {
        // setBundleArguments writes the map under this key and deserializeBundle reads it back.
        const val FILTER_DATA_KEY = "filter_data"
    }

    // --------------------------------------------------
    // Lifecycle
    // --------------------------------------------------


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so filterData is already filled when the rows are built;
        // setBundleArguments must therefore be called before the fragment is created.
        deserializeBundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val rootView = inflater.inflate(2131559061, container, false)
        val rootLayout = rootView as LinearLayout
        // Id of the view reported when a required child is missing
        var missingId = 2131362542
        // Each lookup sets missingId first, so if that lookup returns null, the exception at the
        // end names the first child that is absent.
        val searchButtonTitle = ViewBindings.findChildViewById<TextView>(rootView, 2131362542)
        if (searchButtonTitle != null) {
            missingId = 2131362818
            val filterContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131362818)
            if (filterContainer != null) {
                missingId = 2131363981
                val resetFilter = ViewBindings.findChildViewById<TextView>(rootView, 2131363981)
                if (resetFilter != null) {
                    missingId = 2131364107
                    val searchButton = ViewBindings.findChildViewById<ButtonWithLoading>(rootView, 2131364107)
                    if (searchButton != null) {
                        layoutBinding = SearchFilterDialogBinding(
                            rootLayout,
                            rootLayout,
                            searchButtonTitle,
                            filterContainer,
                            resetFilter,
                            searchButton
                        )
                        isCancelable = true

                        // Rows are built here, before onViewCreated, so init finds switchViews and
                        // chipGroups already filled.
                        setupFilterViews()

                        layoutBinding?.btnSearchWithFilters?.isEnabled = true

                        return layoutBinding!!.root
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        // The theme is applied after the rows exist, so the per-row loop in syncTheme has children
        // to colour.
        syncTheme(ThemeManager.getCurrentTheme())
    }

    // --------------------------------------------------
    // UI Setup
    // --------------------------------------------------

    private fun setupFilterViews() {
        val container = layoutBinding?.filterContainer
        val inflater = LayoutInflater.from(context)

        // One row is added per entry, in map order. Values of any other FilterValue type add no
        // row.
        filterData.forEach { (filterKey, filterValue) ->
            when (filterValue) {
                is SwitchFilterValue -> {
                    val switchBinding = inflater.inflate(
                        2131558755,
                        container,
                        false
                    )

                    val switchView =
                        switchBinding.findViewById<SwitchButton>(2131362838)!!
                    val titleView =
                        switchBinding.findViewById<TextView>(2131362839)!!

                    // Switch rows show the key's name, while chip rows show the value's
                    // filterTitle.
                    titleView.text = filterKey.name
                    switchView.isChecked = filterValue.isChecked

                    // Tapping the title toggles the switch, which also fires the checked-change
                    // listener below.
                    titleView.setOnClickListener {
                        switchView.toggle()
                    }

                    // Every change reapplies the switch colours. An event is logged only when the
                    // switch turns on and its value carries an event name; a user id of -1 is sent
                    // as 0.
                    switchView.setOnCheckedChangeListener { button, isChecked ->
                        val colors = getSwitchButtonColors()
                        colors.applyTo(button)
                        if (isChecked) {
                            filterValue.event?.eventName?.let { eventName ->
                                listener?.let { currentListener ->
                                    val viewModel =
                                        (currentListener as SearchTabFilterListener).viewModel as SearchTabViewModel
                                    var userId = viewModel.getUserId()
                                    if (userId == -1) {
                                        userId = 0
                                    }
                                    val bundle = Bundle()
                                    bundle.putInt("user_id", userId)
                                    AppAnalytics.shared().logEvent(bundle, eventName)
                                }
                            }
                        }
                    }

                    // Colours are computed now from the current theme but applied after the view
                    // is laid out.
                    val switchButtonColors = getSwitchButtonColors()
                    switchView.post {
                        switchButtonColors.applyTo(switchView)
                    }

                    switchViews[filterKey] = switchView
                    container?.addView(switchBinding)
                }

                is ChipFilterValue -> {
                    val groupBinding = inflater.inflate(
                        2131558754,
                        container,
                        false
                    )

                    val titleView =
                        groupBinding.findViewById<TextView>(2131362837)!!
                    titleView.text = filterValue.filterTitle

                    val chipGroup =
                        groupBinding.findViewById<ChipGroup>(2131362352)!!

                    // Together these allow one checked chip at most, and a tap on the already
                    // checked chip cannot uncheck it.
                    chipGroup.isSingleSelection = true
                    chipGroup.isSelectionRequired = true

                    ViewCompat.setLayoutDirection(chipGroup, ViewCompat.LAYOUT_DIRECTION_RTL)

                    filterValue.values.toList().forEach { item ->
                        val chip = inflater.inflate(
                            2131558753,
                            chipGroup,
                            false
                        ) as Chip

                        chip.text = item.name
                        chip.typeface = TypefaceCache.loadTypeface(requireContext(), "Nazanintar")
                        // The initial selection is matched by name; if no option's name equals
                        // selectedItemName, no chip starts checked.
                        chip.isChecked = item.name == filterValue.selectedItemName

                        chip.setOnClickListener {
                            // Finds the first event whose option id equals this chip's id; with no
                            // match, or no events, nothing is logged.
                            val eventName = filterValue.events?.firstOrNull { it.filterOptionsId == item.id }?.eventName
                            eventName?.let { name ->
                                listener?.let { currentListener ->
                                    val viewModel =
                                        (currentListener as SearchTabFilterListener).viewModel as SearchTabViewModel
                                    var userId = viewModel.getUserId()
                                    if (userId == -1) {
                                        userId = 0
                                    }
                                    val bundle = Bundle()
                                    bundle.putInt("user_id", userId)
                                    AppAnalytics.shared().logEvent(bundle, name)
                                }
                            }
                            chip.isChecked = true
                            // Recolours every row so the newly checked chip takes the selected
                            // colours and the others revert.
                            syncTheme(ThemeManager.getCurrentTheme())
                        }

                        chipGroup.addView(chip)
                    }

                    chipGroups[filterKey] = chipGroup
                    container?.addView(groupBinding)
                }
            }
        }
    }

    // --------------------------------------------------
    // Events
    // --------------------------------------------------

    private fun init() {

        // Builds a fresh map from the current view state rather than from filterData, so event
        // data is dropped (passed as null).
        layoutBinding?.btnSearchWithFilters?.setOnClickListener {
            val updatedFilterData = mutableMapOf<SearchFilter, FilterValue>()

            // Switches
            switchViews.forEach { (key, view) ->
                updatedFilterData[key] = SwitchFilterValue(view.isChecked, null)
            }

            // Chips
            chipGroups.forEach { (key, group) ->
                val selectedText =
                    group.findViewById<Chip>(group.checkedChipId)?.text?.toString() ?: ""

                // selectedText is empty when no chip is checked, because checkedChipId then
                // matches no view.
                val currentFilter = filterData[key]
                if (currentFilter is ChipFilterValue) {
                    var selectedId = ""
                    // The id of the last option whose name equals the checked chip's text wins;
                    // selectedId stays empty when no name matches.
                    currentFilter.values.forEach { option ->
                        if (option.name == selectedText) {
                            selectedId = option.id.toString()
                        }
                    }

                    updatedFilterData[key] = ChipFilterValue(
                        currentFilter.values,
                        null,
                        currentFilter.filterTitle,
                        selectedId,
                        selectedText
                    )
                }
            }

            // Results are pushed only when the new map differs from the listener's initialFilters;
            // for example, opening the dialog and tapping search without changes just dismisses
            // it.
            listener?.let {
                val filterListener = it as SearchTabFilterListener
                val searchTabFragment = filterListener.fragment as SearchTabFragment
                if (!searchTabFragment.isSameFiltersDialogInputAndOutput(
                        filterListener.initialFilters as LinkedHashMap<SearchFilter, FilterValue>,
                        updatedFilterData
                    )
                ) {
                    searchTabFragment.filterResult(updatedFilterData)
                }
            }

            // Dismisses even if the host has already saved its state.
            dismissAllowingStateLoss()
        }

        layoutBinding?.tvResetFilter?.setOnClickListener {
            // Unchecking fires each switch's listener, which recolours the switch but logs
            // nothing, since only turning on is logged.
            switchViews.values.forEach { it.isChecked = false }

            chipGroups.forEach { (key, group) ->
                if (group.childCount != 0) {
                    // performClick runs the chip's own click handler, so the default option is
                    // checked, its analytics event is logged and the theme is resynced. first
                    // throws NoSuchElementException when no chip text equals defaultValueName.
                    // Reset changes only the views; nothing is sent until search is tapped.
                    group.children
                        .first { (it as? Chip)?.text == key.defaultValueName }
                        .performClick()
                }
            }
        }
    }

    // --------------------------------------------------
    // Bundle
    // --------------------------------------------------

    fun setBundleArguments(filterMap: Map<SearchFilter, FilterValue>) {
        arguments = Bundle().apply {
            // Copying into a LinkedHashMap keeps the caller's entry order and gives
            // putSerializable a Serializable value.
            putSerializable(FILTER_DATA_KEY, LinkedHashMap(filterMap))
        }
    }

    private fun deserializeBundle() {
        // Only a LinkedHashMap is accepted; anything else leaves filterData as the empty map.
        arguments?.getSerializable(FILTER_DATA_KEY)?.let {
            if (it is LinkedHashMap<*, *>) {
                filterData =
                    it as MutableMap<SearchFilter, FilterValue>
            }
        }
    }

    fun setListener(listener: SearchFilterListener) {
        this.listener = listener
    }

    // --------------------------------------------------
    // Theme
    // --------------------------------------------------

    fun syncTheme(appTheme: AppTheme) {
        // When the host is not an MservicesActivity, nothing is recoloured.
        val activity: MservicesActivity = (activity as? MservicesActivity) ?: return

        layoutBinding?.rootView?.background =
            appTheme.getBackgroundDrawable(activity)

        layoutBinding?.tvBtnSearchWithFilters
            ?.setTextColor(appTheme.getTextColor(activity))

        val container = layoutBinding?.filterContainer
        val childCount = container?.childCount ?: 0
        // Each child is searched for both switch-row and chip-row views; the ids that are absent
        // return null and are skipped, so one loop handles both kinds of row.
        for (index in 0 until childCount) {
            val child = container?.getChildAt(index)

            child?.findViewById<TextView>(
                2131362839
            )?.setTextColor(appTheme.getTextColor(activity))

            val switchButtonColors = getSwitchButtonColors()
            child?.findViewById<SwitchButton>(
                2131362838
            )?.let { button ->
                switchButtonColors.applyTo(button)
            }

            child?.findViewById<TextView>(
                2131362837
            )?.setTextColor(appTheme.getTextColor(activity))

            child?.findViewById<ChipGroup>(
                2131362352
            )?.let { group ->
                val checked = group.checkedChipId
                // Selected chip colours come from fixed resources, while unselected chips take
                // their colours from the theme.
                val selectedBg = ContextCompat.getColor(activity, 2131100066)
                val selectedText = ContextCompat.getColor(activity, 2131100067)

                for (i in 0 until group.childCount) {
                    // Children that are not chips are skipped.
                    val chip = group.getChildAt(i) as? Chip ?: continue

                    if (chip.id == checked) {
                        chip.setTextColor(selectedText)
                        chip.chipBackgroundColor =
                            ColorStateList.valueOf(selectedBg)
                    } else {
                        chip.setTextColor(appTheme.getTextColor(activity))
                        chip.chipBackgroundColor =
                            ColorStateList.valueOf(appTheme.getChipBackgroundColor(activity))
                    }
                }
            }
        }
    }

    /**
     * A new instance is built on each call from the theme current at that moment: start and first
     * both take the accent colour and offset takes the track colour. requireContext throws if the
     * fragment is not attached.
     */
    private fun getSwitchButtonColors(): SwitchButtonColors {
        return SwitchButtonColors().apply {
            start = ThemeManager.getCurrentTheme().getAccentColor(requireContext())
            first = ThemeManager.getCurrentTheme().getAccentColor(requireContext())
            offset = ThemeManager.getCurrentTheme().getSwitchTrackColor(requireContext())
        }
    }
}
