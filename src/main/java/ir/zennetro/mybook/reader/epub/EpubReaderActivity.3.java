package ir.zennetro.mybook.reader.epub;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.privazo_epub.view.EpubReaderView;
import java.io.IOException;

import javax.inject.Inject;
import unnamed.AppContextHolder;
import unnamed.AppLogger;
import unnamed.BookOpenEvent;
import unnamed.BookType2;
import unnamed.Bridge;
import unnamed.Callback2;
import unnamed.ComparatorPair;
import unnamed.ContentDialogDelegate;
import unnamed.EdgeScrollHandler;
import unnamed.EpubAnimationListener;
import unnamed.EpubController;
import unnamed.EpubInsetsListener;
import unnamed.EpubListener;
import unnamed.EpubPaginator;
import unnamed.EpubReaderController;
import unnamed.ErrorLogger;
import unnamed.HighlightController;
import unnamed.HighlightPosition;
import unnamed.LoadingController;
import unnamed.NightReaderTheme;
import unnamed.GrayReaderTheme;
import unnamed.NumberFormatter;
import unnamed.ReaderCallback;
import unnamed.ReaderPopupController2;
import unnamed.ReaderPrefs;
import unnamed.ReaderSettingsListener;
import unnamed.ReaderThemeProvider;
import unnamed.ReaderThemeProvider2;
import unnamed.ReaderThemeResources;
import unnamed.ReaderViewBinding;
import unnamed.RenderedPage;
import unnamed.SearchDialogDismissListener;
import unnamed.SeekBarChangeListener;
import unnamed.SeekTouchListener;
import unnamed.StorageUtils;
import unnamed.SystemBarUtils;
import unnamed.ToolTip;
import unnamed.ToolTipView;
import unnamed.ViewUtils2;
import unnamed.WhiteThemeResources;
import unnamed.WindowAttributesHelper;
import unnamed.WindowInsetsListener;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

	/**
	 * Vertical offset of rightFrame, consumed by the note-open animation and then reset to 0.
	 */
	private int pageTranslation;

	private Bitmap currentBitmap;

	private int bookId;

	private ReaderThemeResources theme = null;
	private String currentFontName = "";

	/**
	 * Selects which scale-down animation hideBigImage plays.
	 */
	private boolean doScaleDownAnimation = true;
	private boolean isBigImageScalingDown = false;

	private final Callback2 animatorListener = new ReaderSettingsListener(this);

	private EpubReaderController animator;

	private EpubReaderView behindView;
	private EpubReaderView frontView;
	private BookFile bookFile;
	private Bridge config;
	private Bridge defaultConfig;
	private EpubController epubController;
	private HighlightController highlightController;
	private ReaderPopupController2 highlightMenu;
	private ReaderViewBinding layoutBinding;
	private EdgeScrollHandler leftEdgeScrollHandler;
	private EdgeScrollHandler rightEdgeScrollHandler;
	private EpubNoteDialogFragment noteDialog;
	private ReaderPrefs prefConfig;
	private View removeNoteConfirmView;
	private SendQuoteFragment sendQuoteFragment;
	private SharedTextFragment sharedTextFragment;
	private EpubContentDialogFragment toc;
	private ComparatorPair undoPage = null;
	private ComparatorPair preListNavPage = null;
	private ToolTip currentToolTip = null;
	private int navBarInsetBottom = 0;
	private EpubListener epubListener = new EpubReaderListener(this);

	@Inject
	BookCoverRepository bookCoverRepository;

	@Inject
	PrivazoAppRepository repository;

	@Inject
	EventFlowBus eventFlowBus;

	@Inject
	InkReaderStorage inkReaderStorage;

	@Inject
	RestrictedUtiles restrictedUtiles;

	/**
	 * Holds true only until initialize reads the book's direction.
	 */
	private boolean isRtl = true;

	private boolean removeNoteDialogIsVisible = false;
	private boolean preventAnyNoteAnimation = false;

	private boolean animateFrame = false;

	/**
	 * brightness control seekbar
	 */
	private final SeekBar.OnSeekBarChangeListener brightnessSeekbarListener = new SeekBarChangeListener(this,3);


	public static AnimationSet accessBigImageScaleUpAnimation(EpubReaderActivity activity) {
		return activity.bigImageScaleUpAnimation;
	}

	/**
	 * Scales by whichever side limits the fit. On a 1080x2160 screen (ratio 2.0), a 540x540 bitmap
	 * (ratio 1.0) is width-bound, giving 540/1080 = 0.5. The float casts keep both ratios from
	 * truncating.
	 */
	private float getZoomFactor(Bitmap bitmap) {
		int width = ViewUtils2.getDisplayMetrics(this).widthPixels;
		float height = ViewUtils2.getDisplayMetrics(this).heightPixels;
		float widthF = width;
		return height / widthF > (float) bitmap.getHeight() / bitmap.getWidth()
				? bitmap.getWidth() / widthF
				: bitmap.getHeight() / height;
	}

	private void handleLayoutGravityForReturnFab() {
		// preListNavPage must be set before this runs. It is dereferenced unconditionally, and a
		// null throws.
		boolean isCloseAnimation = preListNavPage.isSamePage(animator.state);
		layoutBinding.listLayout.setVisibility(isCloseAnimation ? View.GONE : View.VISIBLE);
		if (isCloseAnimation) return;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutBinding.overlayFrame.getLayoutParams();
		// The thumbnail sits on the left when the earlier page lies behind the reader in reading
		// direction. That is "before" for RTL books and "after" for LTR ones, so the comparison is
		// against isRtl.
		boolean sameSide = preListNavPage.isBefore(animator.state) == isRtl;
		if (sameSide) {
			params.gravity = Gravity.LEFT;
			layoutBinding.thumbnailImage.setVisibility(View.VISIBLE);
			layoutBinding.iconImage.setVisibility(View.GONE);
		} else {
			params.gravity = Gravity.RIGHT;
			layoutBinding.thumbnailImage.setVisibility(View.GONE);
			layoutBinding.iconImage.setVisibility(View.VISIBLE);
		}
		layoutBinding.overlayFrame.setLayoutParams(params);
	}

	private void hideBigImage() {
		// The flag is set before the animation starts, so repeated calls are ignored until it is
		// cleared.
		if(isBigImageScalingDown) {
			return;
		}
		isBigImageScalingDown=true;
		// Both branches fade the divider and show the same bitmap. Only the zoom animation
		// differs.
		if(doScaleDownAnimation) {
			layoutBinding.divider.startAnimation(bigImageScaleDownVisibilityAnimation);
			layoutBinding.zoomImage.setBitmap(currentBitmap);
			layoutBinding.zoomImage.startAnimation(bigImageScaleDownAnimation);
		}
		else {
			layoutBinding.divider.startAnimation(bigImageScaleDownVisibilityAnimation);
			layoutBinding.zoomImage.setBitmap(currentBitmap);
			layoutBinding.zoomImage.startAnimation(bigImageScaleDownToCenterAnimation);
		}

	}

	private AnimationSet bigImageScaleUpAnimation;
	private AlphaAnimation bigImageScaleUpVisibilityAnimation;

	private AnimationSet bigImageScaleDownAnimation;
	private AnimationSet bigImageScaleDownToCenterAnimation;
	private AlphaAnimation bigImageScaleDownVisibilityAnimation;


	// static entry points used by the listener classes
	public static void accessSwitchToSepiaModeClick(EpubReaderActivity activity, View view) {
		activity.onSwitchToSepiaModeClick(view);
	}

	public static void accessApplyHighlights(EpubReaderActivity activity, RenderedPage page, ComparatorPair position) {
		activity.applyHighlights(page, position, true);
	}

	private void hideConfirmRemoveNote() {
		if (removeNoteConfirmView!=null && removeNoteDialogIsVisible) {
			layoutBinding.headerLayout.removeView(removeNoteConfirmView);
			removeNoteDialogIsVisible = false;
		}
	}

	private void hideLoadingPage() {
		// Slides the footer out by its own width, to the right for RTL books and to the left for
		// LTR. It runs 410 ms after a 30 ms delay.
		Animation anim = new TranslateAnimation(0, layoutBinding.footerLayout.getWidth() * (isRtl ? 1 : -1), 0, 0);
		anim.setDuration(410);
		anim.setStartOffset(30);
		anim.setAnimationListener(new EpubAnimationListener(this,0));
		layoutBinding.shadowView.setVisibility(View.VISIBLE);
		layoutBinding.footerLayout.startAnimation(anim);
	}

	private void hideNoteView(boolean isOpenNote) {
		// An open request is ignored while the guard is up. A close request always goes through.
		if (preventAnyNoteAnimation && isOpenNote)
			return;
		// Stays true after this method when opening; only the close path clears it here.
		preventAnyNoteAnimation = true;
		// Closing is instant. A zero-length fill-after translate pins rightFrame back at offset 0,
		// then the note is hidden and the guard cleared.
		if (!isOpenNote) {
			Animation animation2 = new TranslateAnimation(0, 0, 0, 0);
			animation2.setDuration(0);
			animation2.setFillAfter(true);
			layoutBinding.rightFrame.startAnimation(animation2);
			((FrameLayout) layoutBinding.innerBinding.noteFrame).clearAnimation();
			((FrameLayout) layoutBinding.innerBinding.noteFrame).setVisibility(View.GONE);
			preventAnyNoteAnimation = false;
			return;
		}

		((FrameLayout) layoutBinding.innerBinding.noteFrame).setVisibility(View.VISIBLE);

		if (animateFrame) {

			// Duration scales with the remaining offset: a full noteContent height takes 300 ms,
			// so pageTranslation 150 on a 600 px note gives 75 ms. This is integer division, so
			// noteContent must already be laid out with a non-zero height or this throws.
			int time = (300 * pageTranslation) / ((FrameLayout) layoutBinding.innerBinding.noteContent).getHeight();
			Animation animation2 = new TranslateAnimation(0, 0, -pageTranslation, 0);
			animation2.setDuration(time);
			animation2.setInterpolator(new LinearInterpolator());
			animation2.setFillAfter(true);
			layoutBinding.rightFrame.startAnimation(animation2);
		}

		Animation anim = new TranslateAnimation(0, 0, 0, ((FrameLayout) layoutBinding.innerBinding.noteContent).getHeight());
		anim.setDuration(300);
		anim.setFillAfter(true);
		anim.setInterpolator(new LinearInterpolator());
		anim.setAnimationListener(new EpubAnimationListener(this,6));
		((FrameLayout) layoutBinding.innerBinding.noteContent).startAnimation(anim);
		// Reset only after both animations have read it.
		pageTranslation = 0;
	}

	public static void accessSystemBarsVisibilityChanged(WindowInsetsControllerCompat compat, Boolean visible) {
		updateSystemBarsVisibility(compat, visible);
	}

	public static AlphaAnimation accessBigImageScaleUpVisibilityAnimation(EpubReaderActivity activity) {
		return activity.bigImageScaleUpVisibilityAnimation;
	}

	public static void accessApplyNote(EpubReaderActivity activity, RenderedPage page, HighlightController controller, BookHighlight highlight) {
		activity.applyNote(page, controller, highlight);
	}

	private void initLoadingPage() {
		layoutBinding.bookCover.setForeground(ContextCompat.getDrawable(layoutBinding.bookCover.context, 2131100668));
		layoutBinding.bookCover.setCoverUri(bookCoverRepository.getCoverUri(bookFile.getBook().getId(), bookFile.getBook().getCoverUri(),bookFile.getBook().isAudioBook()), bookFile.getBook().isShowOverlay(), bookFile.getBook().isRtl());
		// Filter 2 shows the sample label and fixes the cover at 150 dp. Every other case hides
		// the label.
		if (bookFile.getBook().matchWithFilter(1)) {
			layoutBinding.bookCover.hideSampleLabel();
		} else if (bookFile.getBook().matchWithFilter(2)) {
			layoutBinding.bookCover.showSampleLabel();
			layoutBinding.bookCover.fixedCoverSize = ViewUtils2.dpToPx(150, this);
		} else {
			layoutBinding.bookCover.hideSampleLabel();
		}

		layoutBinding.footerLayout.setVisibility(View.VISIBLE);
		TranslateAnimation anim = new TranslateAnimation(0,-ViewUtils2.getDisplayMetrics(this).widthPixels, 0, 0);
		anim.setDuration(0);
		anim.setFillAfter(true);
	}





	@SuppressLint("ClickableViewAccessibility")
	private void initSeekBars() {

		// The font-size bar is mirrored in RTL so dragging follows reading direction.
		if (isRtl) {
			layoutBinding.fontSizeSeekBar.setRotationY(180);
		} else {
			layoutBinding.fontSizeSeekBar.setRotationY(0);
		}

		layoutBinding.fontSizeSeekBar.setOnTouchListener(new SeekTouchListener(this));
		layoutBinding.epubSettingView.brightnessSeekBar.setOnSeekBarChangeListener(brightnessSeekbarListener);
	}

	private void initSystemUi() {

		final View decorView = getWindow().getDecorView();

		WindowInsetsControllerCompat windowInsetsController =
				WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
		if (windowInsetsController != null) {
			// System bars reappear only transiently on a swipe.
			windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
		}

		// Display cutout attributes exist only from API 28.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowAttributesHelper.applyCutoutMode(getWindow().getAttributes());
		}

		// Content is laid out behind the system bars with stable insets. The listeners below
		// supply the real inset values.
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		decorView.setSystemUiVisibility(flags);

		getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this,windowInsetsController,0));
		ViewCompat.setOnApplyWindowInsetsListener(layoutBinding.rootLayout, new EpubInsetsListener(this));
	}

	/**
	 * Matching ignores case, and any unknown profile falls back to the white theme. A null profile
	 * throws.
	 */
	public static ReaderThemeResources getThemeFromProfile(String profile){
		if(profile.equalsIgnoreCase("Night"))
			return new NightReaderTheme();
		if(profile.equalsIgnoreCase("Gray"))
			return new GrayReaderTheme();
		if(profile.equalsIgnoreCase("Sepia"))
			return new ReaderThemeProvider();
		if(profile.equalsIgnoreCase("InkReader"))
			return new ReaderThemeProvider2();
		return  new WhiteThemeResources();

	}

	private void initialize(Intent intent, boolean isNightModeChanged) {

		// The intent must carry extras. A missing "id" reads as 0.
		int id = intent.getExtras().getInt("id");

		bookFile = ((DbRepository) repository.database).getBookFile(id);
		bookId = bookFile.getBook().getId();
		isRtl = bookFile.getBook().isRtl();
		setupListNavTooltips();
		AppLogger.debug("EpubReaderActivity2:initialize:"+ bookFile.getBook().getTitle());

		applyReaderScreenshotPolicy(bookFile);

		eventFlowBus.postEvent(new BookOpenEvent(bookId, BookType2.TYPE_EPUB, bookFile.getBook().isSample(), bookFile.getBook().isBorrowed()));


		if (noteDialog != null) {
			noteDialog.close();
		}
		// false takes the immediate path, which resets the note frame even if a note animation was
		// in progress.
		hideNoteView(false);


		prefConfig = new ReaderPrefs(this.getApplicationContext(), isRtl);

		String currentProfile;
		if (inkReaderStorage.isInkReaderEnabled()) {
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			currentProfile = "InkReader";
		} else {
			currentProfile = prefConfig.themeProfile;
		}

		setCurrentTheme(theme = getThemeFromProfile(currentProfile));


		// set status bar color
		int color = theme.getItemHeight();
		SystemBarUtils.setStatusBarColor(getWindow(), color);

		// LTR books use the default typeface and hide the line-spacing and justify controls, which
		// exist only for RTL.
		if (isRtl) {

			// font config
			setCurrentFont();

			frontView.setFont(currentFontName);
			behindView.setFont(currentFontName);
		} else {
			frontView.setFontTypeface(Typeface.DEFAULT);
			behindView.setFontTypeface(Typeface.DEFAULT);
			layoutBinding.epubSettingView.lineSpacingGroup.setVisibility(View.GONE);
			layoutBinding.epubSettingView.justifyGroup.setVisibility(View.GONE);
			layoutBinding.epubSettingView.ltrGroup.setVisibility(View.VISIBLE);
			layoutBinding.epubSettingView.flippedIcon.setScaleX(-1);
		}


		layoutBinding.epubSettingView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		syncJustifyBtnsBackground();


		// If loading fails, defaultConfig stays null. The config below then keeps only its
		// hard-coded base values, and ViewUtils2.defaultSize is left untouched.
		try {
			defaultConfig = ViewUtils2.loadReaderConfig(this, isRtl);
		} catch (Exception e) {
			defaultConfig = null;
			ErrorLogger.log(e);
		}

		Bridge dConfig = defaultConfig;


		// start from a base config, then copy the defaults over it if present
		config = new Bridge(0);
		// Temporary value, always replaced by the book's direction further down.
		config.rtl = true;
		config.fontName = "NazanintarEpub";
		config.paddingTop = 4;
		config.paddingBottom = 40;
		config.baseConfig = dConfig;
		if(dConfig != null) {
			config.fontName = dConfig.fontName;
			int fontSize = config.fontSize = dConfig.fontSize;
			config.lineSpacing = dConfig.lineSpacing;
			config.paddingTop = dConfig.paddingTop;
			config.paddingBottom = dConfig.paddingBottom;
			config.letterSpacing = dConfig.letterSpacing;
			config.wordSpacing = dConfig.wordSpacing;
			config.topMargin = dConfig.topMargin;
			config.bottomMargin = dConfig.bottomMargin;
			config.paragraphSpacing = dConfig.paragraphSpacing;
			config.justifyMode = dConfig.justifyMode;
			config.columnWidth = dConfig.columnWidth;
			config.columnGap = dConfig.columnGap;
			ViewUtils2.defaultSize = fontSize;
		}

		// Preferences are applied after the defaults are copied, so user choices override the
		// loaded config.
		config.applyPreference(prefConfig.fontSize);
		// line spacing
		if (prefConfig.lineSpacing >= 0) {
			config.lineSpacing = prefConfig.lineSpacing;
		}

		config.rtl = isRtl;

		layoutBinding.epubSettingView.fontSizeValue.setText(NumberFormatter.format(config.fontSize));
		layoutBinding.epubSettingView.lineSpacingValue.setText(NumberFormatter.format(config.lineSpacing));
		String baseText = "";
		try {
			// On a read failure the paginator gets an empty base text rather than aborting.
			baseText = StorageUtils.readTextResource(getResources().openRawResource(2131886133));
		} catch (IOException e) {
			ErrorLogger.log(e);
		}

		int headerHeight = (int) getResources().getDimension(2131166302);
		int footerHeight = (int) getResources().getDimension(2131166026);
		// The page box is the screen minus insets and chrome. For example, a 2000 px screen minus
		// a 150 header, a 100 footer, 40+40 margins and a 0 nav inset leaves 1670 px.
		// navBarInsetBottom is still 0 if insets have not arrived yet.
		EpubPaginator epubAdapter = new EpubPaginator(epubListener, baseText, config, ViewUtils2.getDisplayMetrics(this).widthPixels - config.getHorizontalInset(),
				ViewUtils2.getDisplayMetrics(this).heightPixels - (headerHeight + footerHeight) - (config.bottomMargin + config.topMargin) - navBarInsetBottom);

		epubController = epubAdapter;


		epubAdapter.loadSettings(this, theme);

		// sync setting switches
		syncSettingSwitches(theme);

		if (isRtl) {
			epubAdapter.applyFont(this, prefConfig.fontName);
		}

		// Night-mode reload reuses the existing animator, so it must already exist from an earlier
		// initialize. Listeners are removed before registerListeners() so they are not attached
		// twice.
		if (isNightModeChanged) {

			// detach the edge scroll handlers from both views
			frontView.unusedTargets.remove(leftEdgeScrollHandler);
			behindView.unusedTargets.remove(leftEdgeScrollHandler);
			frontView.unusedTargets.remove(rightEdgeScrollHandler);
			behindView.unusedTargets.remove(rightEdgeScrollHandler);

			// close open dialogs, menus and tooltips
			if(toc != null){
				toc.close();
			}
			if(sharedTextFragment != null){
				sharedTextFragment.dismissAllowingStateLoss();
			}
			if(sendQuoteFragment != null){
				sendQuoteFragment.dismiss();
			}
			if (layoutBinding.transactionLayout.isOpen()) {
				toggleMenu(true);
			}
			if(highlightMenu!=null){
				highlightMenu.dismissPopup();
			}
			if(highlightController != null){
				highlightController.clearHighlights();
			}

			if (noteDialog != null && noteDialog.isVisible()) {
				noteDialog.dismiss();
			}
			setBrowsingHighlights(false);
			if(layoutBinding.bottomPanel.isOpen()) {
				layoutBinding.bottomPanel.close();
			}

			if(currentToolTip != null && currentToolTip.isShown()){
				((ToolTipView) currentToolTip).dismiss();
			}

			layoutBinding.paginationFrameHidden.setVisibility(View.GONE);

			// reuse the existing animator with the new controller
			animator.stateFactory = epubController;
			animator.onChangedCallback = animatorListener;
			animator.horizontal = isRtl;

			// Rebuilt because isRtl may differ for the newly loaded book.
			animator.loadingController = new LoadingController(isRtl, animator.paginated);
			animator.primaryView.pageFlippers.remove(animator.scrollListener);
			animator.primaryView.touchTargets.remove(animator.layoutListener);
			animator.secondaryView.pageFlippers.remove(animator.scrollListener);
			animator.secondaryView.touchTargets.remove(animator.layoutListener);

			animator.registerListeners();

		} else {
			// first start: create the animator
			animator = new EpubReaderBackHandler(this, epubController, frontView, behindView, isRtl, animatorListener, inkReaderStorage.isInkReaderEnabled());
		}

		initSeekBars();

		// A stale undo position from the previous controller would point into the old content.
		undoPage = null;
		syncJumpIcons();
		initLoadingPage();

		if(bookFile.getBook().getCurrentPrice(this.restrictedUtiles.getPriceMode())==0){
			layoutBinding.actionButton.setText(getResources().getString(2131952078));
		}
		else {
			layoutBinding.actionButton.setText(getResources().getString(2131951801));
		}

		// Posted so the setup runs after transactionLayout has been laid out.
		layoutBinding.transactionLayout.post(new EpubReaderSetupTask(this, isNightModeChanged));

        checkInkReaderMode();
	}

    private boolean isJustifyLastLine(){
		final EpubReaderController adapter = animator;
		HighlightPosition highlight;
		ComparatorPair a;
		// Returns true whenever the controller, its state or its highlight is missing.
		if (adapter == null)
			return true;
		a = adapter.state;
		if (a == null)
			return true;
		highlight = a.highlight;
		if (highlight == null)
			return true;
		// the last line is not justified when the position is at the start or the end of the content
		return !(highlight.offset == 0 || highlight.offset == a.getContent().text.length());
	}

	private Boolean isLinesFit(String text) {
		TextPaint textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(getResources().getDimension(2131165672));
		textPaint.setTypeface(ResourcesCompat.getFont(AppContextHolder.context, 2131296262));
		int width = (int) getResources().getDimension(2131165332);

		// The reference string fixes the height of one line in the same paint and width as the
		// measured text.
		Layout layout = new StaticLayout("\u06cc\u06a9 \u0644\u0627\u06cc\u0646", textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
		Layout layout2 = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
		float lineHeight = layout.getHeight();
		float textHeight = layout2.getHeight();
		int maxLines = 15;

		// True means the text needs more than 15 single-line heights, not that it fits. For
		// example, a 40 px line and 640 px of text gives 16, which returns true. Exactly 15 lines
		// returns false.
		return (textHeight / lineHeight) > maxLines;
	}
}
