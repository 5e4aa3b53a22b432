/*
 * Sizes and builds the rows of a book list. Static helpers turn the shared GridSizer in
 * layoutConfig into pixel sizes, column counts and image URLs, and return 0 while layoutConfig is
 * null. Two instance methods handle rows keyed by an integer view type: createViewHolder inflates
 * or builds the holder for a type, and bindViewHolder later casts that same holder back to its
 * concrete class and copies data from a BookReaderState into it. Both switches must therefore
 * agree on every type number. The static activity must be set before any instance is built,
 * because the inflater field is created from it, and layoutConfig must be set before binding or
 * the computed heights come out as 0.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.util.Log;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemBooksBoxMarginTopBinding;
import ir.zennetro.mybook.databinding.ItemContentHeaderBinding;
import ir.zennetro.mybook.databinding.ItemSliderRecyclerViewBinding;
import ir.zennetro.mybook.databinding.ItemSubscriptionGenericRowRecyclerViewBinding;
import ir.zennetro.mybook.databinding.ItemSubscriptionPlanRecyclerViewBinding;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.RatingBar;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply only the constructor arguments. All layout state is static and shared by every
 * instance, so changing layoutConfig or activity affects every adapter helper at once, including
 * ones already created.
 */
public abstract class BoxAdapterHelper {
	/**
	 * Field initialisers run during construction, so this reads the static activity as it is at
	 * that moment. If activity is assigned later, this inflater keeps whatever context was current
	 * when the instance was made.
	 */
	public final LayoutInflater inflater = LayoutInflater.from(activity);
	public final int type;
	/**
	 * Copied into the sourceKey of book item and compact holders in view types 15 and 16. A null
	 * key is stored there as an empty string.
	 */
	public final String key;
	/**
	 * Shared sizing source for every static helper and for the height logic in bindViewHolder.
	 * While it is null, each helper returns 0 and row heights bound in that state are set to 0 (or
	 * just the top padding for banners).
	 */
	public static GridSizer layoutConfig;
	/**
	 * Most createViewHolder cases cast this to MainActivity, so in practice it must be a
	 * MainActivity. Any other FragmentActivity makes those casts throw ClassCastException.
	 */
	public static FragmentActivity activity;

	public BoxAdapterHelper(int type, String key) {
		this.type = type;
		this.key = key;
	}

	/**
	 * Tablets get a fixed 85dp. Phones subtract one dimension once and another six times from the
	 * screen width, then divide by 3.5 and truncate. For example, if the dimensions were 48px and
	 * 16px on a 1080px screen: 1080 - 48 - 96 = 936, and 936 / 3.5 = 267.4, giving 267.
	 */
	public static int getCoverHeight() {
		GridSizer config = layoutConfig;
		if (config == null) return 0;

		boolean isTablet = config.isTablet;
		Context ctx = config.activity;

		// The integer subtraction happens before the division by the double 3.5, so only the final
		// quotient is truncated by the int cast.
		return isTablet
				? DeviceUtils.dpToPixelsWithContext(85f, ctx)
				: (int) ((config.screenWidth
				- ctx.getResources().getDimensionPixelSize(2131166613)
				- ctx.getResources().getDimensionPixelSize(2131166618) * 6) / 3.5);
	}

	/**
	 * Returns the base width stored in the config, which getCoverUrl uses for image sizes. Without
	 * a config it returns 0.
	 */
	public static int getBaseWidth() {
		GridSizer config = layoutConfig;
		return config == null ? 0 : config.baseWidth;
	}

	/**
	 * Adds several dimension resources as floats and truncates once at the end. isSubBox
	 * contributes one dimension twice, and subscription contributes two further dimensions; with
	 * both flags false only the base dimensions plus config.spacing remain.
	 */
	public static int getRowHeight(boolean subscription, boolean isSubBox) {
		GridSizer config = layoutConfig;
		if (config == null) return 0;

		Context ctx = config.activity;

		// The spacing from the config is added here in pixels, alongside the resource dimensions
		// that getDimension already returns in pixels.
		float height = ctx.getResources().getDimension(2131166614) + config.spacing;
		height = ctx.getResources().getDimension(2131166618) + height
				+ (isSubBox ? ctx.getResources().getDimension(2131166751) * 2 : 0f)
				+ (subscription ? ctx.getResources().getDimension(2131166615) : 0f)
				+ (subscription ? ctx.getResources().getDimension(2131166693) : 0f);

		// The last dimension is added inside the cast, so fractional pixels from every term are
		// summed before truncation rather than dropped term by term.
		return (int) (ctx.getResources().getDimension(2131166613) + height);
	}

	/**
	 * Fixed heights only: 70dp on tablets and 55dp otherwise, converted with the config's
	 * activity.
	 */
	public static int getBannerHeight() {
		GridSizer config = layoutConfig;
		if (config == null) return 0;

		return config.isTablet
				? DeviceUtils.dpToPixelsWithContext(70f, config.activity)
				: DeviceUtils.dpToPixelsWithContext(55f, config.activity);
	}

	/**
	 * Returns the config's maxWidth field as the span count, or 0 without a config.
	 */
	public static int getSpanCount() {
		GridSizer config = layoutConfig;
		return config == null ? 0 : config.maxWidth;
	}

	/**
	 * Picks the column count for the current orientation. A stored count of 0 means no override,
	 * so landscape falls back to 5 and portrait to 2. A nonzero count is returned unchanged,
	 * whatever its value.
	 */
	public static int getColumnCount() {
		GridSizer config = layoutConfig;
		if (config == null) return 0;

		int columns;
		if (config.isLandscape()) {
			columns = config.landscapeColumns == 0 ? 5 : config.landscapeColumns;
		} else {
			columns = config.portraitColumns == 0 ? 2 : config.portraitColumns;
		}
		return columns;
	}

	/**
	 * Removes two of one padding dimension and four of another from the screen width, then
	 * integer-divides by 5. For example, with a 1080px screen and paddings of 48px and 16px: 1080
	 * - 96 - 64 = 920, and 920 / 5 = 184.
	 */
	public static int getItemWidth() {
		GridSizer config = layoutConfig;
		if (config == null) return 0;

		int width = config.screenWidth;
		Context ctx = config.activity;
		int paddings = ctx.getResources().getDimensionPixelSize(2131166613) * 2
				+ ctx.getResources().getDimensionPixelSize(2131166618) * 4;

		return (width - paddings) / 5;
	}

	/**
	 * Requests a 50dp by 50dp image. It converts with the static activity rather than
	 * layoutConfig, so unlike the other helpers it does not drop to 0 when layoutConfig is null.
	 */
	public static String getSquareCoverUrl(String baseUrl) {
		return AppUtils.buildImageUrl(
				DeviceUtils.dpToPixelsWithContext(50f, activity),
				DeviceUtils.dpToPixelsWithContext(50f, activity),
				baseUrl
		);
	}


	/**
	 * With showShadow set, both size arguments are the base width. Otherwise the second argument
	 * is the config spacing, or 0 without a config. Callers in this class pass isAudioBook as
	 * showShadow, so audio books get the equal-sided request.
	 */
	public static String getCoverUrl(String imageUrl, boolean showShadow) {
		return showShadow
				? AppUtils.buildImageUrl(getBaseWidth(), getBaseWidth(), imageUrl)
				: AppUtils.buildImageUrl(getBaseWidth(), layoutConfig == null ? 0 : layoutConfig.spacing, imageUrl);
	}

	/**
	 * Reports false when no config is set, so tablet-only layouts fall back to the phone path.
	 */
	public static boolean isTablet() {
		return layoutConfig == null ? false : layoutConfig.isTablet;
	}

	/**
	 * The holder must be the concrete class createViewHolder produced for the same viewType, or
	 * the cast in that case throws ClassCastException. Each case reads a different field of state:
	 * current for most types, previous for 7, book for 15 and 16, subscriptionInfo for 17,
	 * titleItem for 20 and cover for 21. home is used only by 15, 16 and 18; position only by 7;
	 * itemValue and taskRunnable only by 21.
	 */
	public final void bindViewHolder(InflatedViewFactory holder, int position, int viewType, BookReaderState state, HomeListPresenter home, PositionChangedEvent itemValue, TaskRunnable2 taskRunnable) {
		String key = this.key;

		switch (viewType) {
			// Types 0, 1, 3 and 4 delegate all binding to the holder's own bind method with the
			// current item.
			case 0: {
				((ShelfViewHolder)holder).bind(state.current);
				break;
			}

			case 1: {
				((HorizontalShelfViewHolder)holder).bind(state.current);
				break;
			}

			// Horizontal book shelf. The theme is applied before the data, and the adapter
			// receives the destination, the banner id as a string and the title, with a true flag.
			// The createViewHolder call that first set the data passed false instead.
			case 2: {
				BookShelfViewHolder shelf = (BookShelfViewHolder)holder;
				ContentItem item = state.current;
				item.applyBoxTheme(shelf.rootView, ThemeManager.getCurrentTheme());

				BookData data = item.getBookData();
				shelf.bookData = data;

				shelf.adapter.setData(data, item.getDestination(), String.valueOf(item.bannerId), item.title, true);
				// The root's layout params are expected to be AbsListView.LayoutParams. When the
				// root has no params yet, the height is left unchanged.
				AbsListView.LayoutParams params =
						(AbsListView.LayoutParams)shelf.rootView.getLayoutParams();
				if (params != null) {
					// Shelves with a textbook are taller: the cover width is scaled by 1.48
					// instead of being used as is. For a 200px cover width, the cover part is
					// 296px instead of 200px, plus the same two dimensions in both branches.
					if (data.hasTextbook) {
						params.height = layoutConfig == null ? 0 : (int)(layoutConfig.activity.getResources().getDimension(2131166613) +
								(layoutConfig.activity.getResources().getDimension(2131166614) + layoutConfig.coverWidth * 1.48f));
					} else {
						params.height = layoutConfig == null ? 0 : (int)(layoutConfig.activity.getResources().getDimension(2131166613) +
								(layoutConfig.activity.getResources().getDimension(2131166614) + layoutConfig.coverWidth));
					}
				}
				// Restores the horizontal scroll stored on the data, so a recycled row returns to
				// the offset saved for this item rather than the previous one.
				shelf.restoreScroll(data.scrollValue);
				break;
			}

			case 3: {
				((ListShelfViewHolder)holder).bind(state.current);
				break;
			}

			case 4: {
				((TitleViewHolder)holder).bind(state.current);
				break;
			}

			case 5: {
				// Banner row. The same steps are repeated in type 19, which differs only in how
				// the image height is computed.
				BannerViewHolder banner = (BannerViewHolder)holder;
				ContentItem item = state.current;
				item.applyBoxTheme(banner.rootView, ThemeManager.getCurrentTheme());

				BannerData data = item.getBannerData();
				banner.bannerData = data;

				banner.adapter.setData(data, true);
				int padding = 0;

				// With no header directly above, the root gets the shared top padding, and the
				// flag makes the final height include that padding too. Otherwise the padding is
				// cleared, because a recycled view may still carry it.
				if (!data.hasHeaderBeforeThis) {
					banner.rootView.setPadding(0, BannerViewHolder.topPadding, 0, 0);
					padding = 1;
				} else {
					banner.rootView.setPadding(0, 0, 0, 0);
				}

				android.view.ViewGroup.LayoutParams params = banner.rootView.getLayoutParams();
				// Exactly one banner counts as single; zero or several banners do not.
				boolean singleBanner = data.getBanners().length == 1;
				boolean isBig = data.isBig();
				boolean showFooter = data.showFooter;
				boolean showSubfooter = data.showSubfooter;

				int bannerHeight = 0;
				if (layoutConfig != null) {
					Context ctx = layoutConfig.activity;
					int footer = 0;
					if (showFooter) {
						footer = ctx.getResources().getDimensionPixelSize(2131166743);
					}
					if (showSubfooter) {
						footer += ctx.getResources().getDimensionPixelSize(2131166751);
					}

					// The config chooses the image height from the single and big flags, and the
					// footer heights and margins are added on top.
					int imageHeight = layoutConfig.aspectHeight(singleBanner, isBig);
					float margins = ctx.getResources().getDimension(2131166618) + ctx.getResources().getDimension(2131166612);

					// For example, with a 400px image, a 24px dimension plus 10px of margins and a
					// 60px footer, the height is 400 + 34 + 60 = 494px.
					bannerHeight = imageHeight + (int)(ctx.getResources().getDimension(2131166613) + margins) + footer;
				}

				// The top padding is added to the height only when it was applied above, so the
				// content area keeps the same size in both cases.
				params.height = bannerHeight + (padding != 0 ? BannerViewHolder.topPadding : 0);

				banner.restoreScroll(banner.bannerData.scrollValue);
				break;
			}

			case 6: {
				// Full-width banner built from only the first banner. An empty banner array ends
				// binding early, leaving whatever image and listener the recycled view already
				// had.
				FullBannerViewHolder fullBanner = (FullBannerViewHolder)holder;
				ContentItem value = state.current;
				BannerData data = value.getBannerData();
				Banner item = null;
				if (data.getBanners().length > 0) {
					item = data.getBanners()[0];
				}
				if (item == null) break;
				Log.e("_____", "fullBanner");
				ImageView preview = fullBanner.bannerImage;
				// The background colour is parsed from the banner's value, with AppUtils choosing
				// a default when parsing fails.
				preview.setBackgroundColor(AppUtils.parseColorOrDefault(item.backgroundColor));

				// The image request uses width 0 and the height the config gives for a single,
				// non-big banner, or 0 without a config.
				DeviceUtils.getGlideRequestManager(fullBanner.activity)
						.load(AppUtils.appendSizeParams(0, layoutConfig == null ? 0 : layoutConfig.aspectHeight(true, false), item.imageUrl))
						.into(preview);

				// When the destination type is 0 the image is made non-clickable and binding stops
				// before any listener is set.
				if (item.getDestination().type == 0) {
					preview.setClickable(false);
					break;
				}
				preview.setClickable(true);
				preview.setOnClickListener(new SwitchClickListener(5, fullBanner, item));
				break;
			}

			// Title row. This case reads state.previous, not state.current, for the title,
			// subtitle, theme and destination.
			case 7: {
				TitleTextViewHolder textHolder = (TitleTextViewHolder)holder;
				ContentItem item = state.previous;
				textHolder.applyTheme(item, ThemeManager.getCurrentTheme());

				textHolder.titleText.setText(item.title);
				// An empty or null subtitle hides the subtitle view, so a recycled row does not
				// keep the old subtitle text on screen.
				if (!AppUtils.isNullOrEmpty(item.subtitle)) {
					textHolder.subtitleText.setVisibility(View.VISIBLE);

					textHolder.subtitleText.setText(item.subtitle);

				} else {

					textHolder.subtitleText.setVisibility(View.GONE);
				}
				// The click handler receives this helper, the state, the position and 1, and is
				// attached only when the destination type is nonzero. Otherwise the listener is
				// cleared, so a recycled row does not keep an earlier item's handler.
				if (state.previous.getDestination().type != 0) {
					ClickHandler clickHandler = new ClickHandler(this, state, position, 1);
					textHolder.rootView.setOnClickListener(clickHandler);
				} else {
					textHolder.rootView.setOnClickListener(null);
				}
				break;
			}

			case 9: {
				ViewContainer container = (ViewContainer)holder;
				throw new NullPointerException();
			}

			// Content block: logo, title, HTML body, action text and up to five book covers. A
			// null current item ends binding with the views unchanged.
			case 11: {
				ContentViewHolder contentHolder = (ContentViewHolder)holder;
				ContentItem item = state.current;
				if (item == null) {
					break;
				}
				item.applyBoxTheme(contentHolder.rootView, ThemeManager.getCurrentTheme());

				LogoData logoData = item.logo;
				ImageView logoImage = contentHolder.logoImage;
				ImageView circleLogoImage = contentHolder.circleLogoImage;

				// A logo is shown only when its data and image URL are present. Logo type 1 uses
				// the circular view. The local variable is reassigned to it, so the image load and
				// click listener below go to whichever view is visible.
				if (logoData != null && !AppUtils.isNullOrEmpty(logoData.imageUrl)) {
					if (item.logo.type == 1) {
						circleLogoImage.setVisibility(View.VISIBLE);
						logoImage.setVisibility(View.GONE);
						logoImage = circleLogoImage;
					} else {

						logoImage.setVisibility(View.VISIBLE);
						circleLogoImage.setVisibility(View.GONE);
					}

					// The logo is requested with width 0 and a height of 68dp.
					DeviceUtils.getGlideRequestManager(contentHolder.activity)
							.load(AppUtils.appendSizeParams(0,
									DeviceUtils.dpToPixelsWithContext(68f, contentHolder.activity),
									item.logo.imageUrl))
							.into(logoImage);
					// Each tappable part gets its own BookClickListener index: 0 for the logo, 1
					// for the title, 2 for the content and 3 for the action.
					logoImage.setClickable(true);
					logoImage.setOnClickListener(new BookClickListener(contentHolder, item, 0));
				} else {
					circleLogoImage.setVisibility(View.GONE);
					logoImage.setVisibility(View.GONE);
					circleLogoImage.setClickable(false);
					logoImage.setClickable(false);
				}

				if (!AppUtils.isNullOrEmpty(item.title)) {
					contentHolder.titleText.setText(item.title);
					contentHolder.titleText.setVisibility(View.VISIBLE);
					contentHolder.titleText.setClickable(true);
					contentHolder.titleText.setOnClickListener(new BookClickListener(contentHolder, item, 1));

				} else {
					contentHolder.titleText.setVisibility(View.GONE);
					contentHolder.titleText.setClickable(false);
				}
				// The content is parsed as HTML, and LinkMovementMethod makes links inside it
				// respond to taps. A collapsed config limits the text to 5 lines; otherwise the
				// limit is 1000 lines.
				if (!AppUtils.isNullOrEmpty(item.getContentConfig().content)) {
					contentHolder.contentText.setText(Html.fromHtml(item.getContentConfig().content));
					contentHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
					contentHolder.contentText.setVisibility(View.VISIBLE);
					if (item.getContentConfig().isCollapsed) {

						contentHolder.contentText.setMaxLines(5);
					} else {

						contentHolder.contentText.setMaxLines(1000);
					}
					contentHolder.contentText.setOnClickListener(new BookClickListener(contentHolder, item, 2));
				} else {
					contentHolder.contentText.setVisibility(View.GONE);
				}
				if (!AppUtils.isNullOrEmpty(item.getActionConfig().text)) {

					contentHolder.actionText.setVisibility(View.VISIBLE);
					contentHolder.actionText.setText(item.getActionConfig().text);
					contentHolder.actionText.setClickable(true);
					contentHolder.actionText.setOnClickListener(new BookClickListener(contentHolder, item, 3));
				} else {

					contentHolder.actionText.setVisibility(View.GONE);
					contentHolder.actionText.setClickable(false);
				}
				// Reads at most the first five books into fixed slots. Books beyond the fifth are
				// not shown, and each slot without a book hides its cover view.
				BookWrapper bookData1 = null;
				if (item.getContentConfig().getBooks().length > 0) {
					bookData1 = item.getContentConfig().getBooks()[0];
				}
				BookWrapper bookData2 = null;
				if (item.getContentConfig().getBooks().length > 1) {
					bookData2 = item.getContentConfig().getBooks()[1];
				}
				BookWrapper bookData3 = null;
				if (item.getContentConfig().getBooks().length > 2) {
					bookData3 = item.getContentConfig().getBooks()[2];
				}
				BookWrapper bookData4 = null;
				if (item.getContentConfig().getBooks().length > 3) {
					bookData4 = item.getContentConfig().getBooks()[3];
				}
				BookWrapper bookData5 = null;
				if (item.getContentConfig().getBooks().length > 4) {
					bookData5 = item.getContentConfig().getBooks()[4];
				}
				if (bookData1 != null) {
					BookCoverHolder.bind(contentHolder.firstBook, bookData1);
					contentHolder.firstBook.rootView.setVisibility(View.VISIBLE);

				} else {
					contentHolder.firstBook.rootView.setVisibility(View.GONE);
				}
				if (bookData2 != null) {
					BookCoverHolder.bind(contentHolder.secondBook, bookData2);
					contentHolder.secondBook.rootView.setVisibility(View.VISIBLE);

				} else {
					contentHolder.secondBook.rootView.setVisibility(View.GONE);
				}
				if (bookData3 != null) {
					BookCoverHolder.bind(contentHolder.thirdBook, bookData3);
					contentHolder.thirdBook.rootView.setVisibility(View.VISIBLE);

				} else {
					contentHolder.thirdBook.rootView.setVisibility(View.GONE);
				}
				if (bookData4 != null) {
					BookCoverHolder.bind(contentHolder.fourthBook, bookData4);
					contentHolder.fourthBook.rootView.setVisibility(View.VISIBLE);

				} else {
					contentHolder.fourthBook.rootView.setVisibility(View.GONE);
				}
				if (bookData5 != null) {
					BookCoverHolder.bind(contentHolder.fifthBook, bookData5);
					contentHolder.fifthBook.rootView.setVisibility(View.VISIBLE);

				} else {
					contentHolder.fifthBook.rootView.setVisibility(View.GONE);
				}
				// The whole books container is hidden only when there are no books at all;
				// otherwise it is visible and the individual slots decide which covers appear.
				if (item.getContentConfig().getBooks().length == 0) {
					contentHolder.booksContainer.setVisibility(View.GONE);
				} else {
					contentHolder.booksContainer.setVisibility(View.VISIBLE);
				}
				break;
			}

			// Header block. It follows the content-block rules for title, subtitle, HTML
			// description and action, but uses binding views and SectionClickListener indexes 0
			// and 1.
			case 12: {
				HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
				ContentItem item = state.current;
				if (item == null) {
					break;
				}
				ItemContentHeaderBinding contentHeader = headerHolder.binding;
				item.applyBoxTheme(contentHeader.getRoot(), ThemeManager.getCurrentTheme());
				if (!AppUtils.isNullOrEmpty(item.title)) {
					contentHeader.headerContentTitle.setText(item.title);
					contentHeader.headerContentTitle.setVisibility(View.VISIBLE);
				} else {
					contentHeader.headerContentTitle.setVisibility(View.GONE);
				}
				if (!AppUtils.isNullOrEmpty(item.subtitle)) {
					contentHeader.headerContentSubTitle.setText(item.subtitle);
					contentHeader.headerContentSubTitle.setVisibility(View.VISIBLE);
				} else {
					contentHeader.headerContentSubTitle.setVisibility(View.GONE);
				}
				// The same 5-line and 1000-line limits as the content block apply, depending on
				// the collapsed flag.
				if (!AppUtils.isNullOrEmpty(item.getContentConfig().content)) {
					contentHeader.headerContentDes.setText(Html.fromHtml(item.getContentConfig().content));
					contentHeader.headerContentDes.setMovementMethod(LinkMovementMethod.getInstance());
					contentHeader.headerContentDes.setVisibility(View.VISIBLE);
					if (item.getContentConfig().isCollapsed) {

						contentHeader.headerContentDes.setMaxLines(5);
					} else {

						contentHeader.headerContentDes.setMaxLines(1000);
					}
					contentHeader.headerContentDes.setOnClickListener(new SectionClickListener(headerHolder, item, 0));
				} else {
					contentHeader.headerContentDes.setVisibility(View.GONE);
				}
				if (!AppUtils.isNullOrEmpty(item.getActionConfig().text)) {

					contentHeader.headerContentCallToActionPanel.setVisibility(View.VISIBLE);
					contentHeader.headerContentCallToActionPanel.setText(item.getActionConfig().text);
					contentHeader.headerContentCallToActionPanel.setClickable(true);
					contentHeader.headerContentCallToActionPanel.setOnClickListener(new SectionClickListener(headerHolder, item, 1));
				} else {

					contentHeader.headerContentCallToActionPanel.setVisibility(View.GONE);
					contentHeader.headerContentCallToActionPanel.setClickable(false);
				}
				break;
			}

			// Book card for the first book of the current item. If the item is null or has no
			// books, nothing is rebound and the holder keeps its previous contents.
			case 14: {
				BookCardViewHolder cardHolder = (BookCardViewHolder)holder;
				ContentItem item = state.current;

				if (item != null && item.getContentConfig().getBooks().length != 0) {
					BookWrapper wrapper = item.getContentConfig().getBooks()[0];
					boolean audioBook = wrapper.isAudioBook();

					// isAudioBook is passed as showShadow, so audio-book covers request an image
					// with both size arguments equal to the base width.
					String coverUrl = getCoverUrl(wrapper.getCoverUri(), audioBook);

					cardHolder.coverImage.loadCoverFromUrl(coverUrl, wrapper.isShowOverlay());

					// The content description starts with an audio-book or text-book label chosen
					// by isAudioBook, followed by the title.
					cardHolder.coverImage.setContentDescription(
							(wrapper.isAudioBook() ? "کتاب صوتی " : "کتاب متنی ") + wrapper.getTitle()
					);

					cardHolder.coverImage.setAudioBookCover(wrapper.isAudioBook());
					if (!AppUtils.isNullOrEmpty(wrapper.getTitle())) {
						cardHolder.titleText.setText(wrapper.getTitle());
						cardHolder.titleText.setVisibility(View.VISIBLE);
					} else {
						cardHolder.titleText.setVisibility(View.GONE);
					}
					if (!AppUtils.isNullOrEmpty(wrapper.getBookDetailsAuthorsStatement())) {

						cardHolder.authorsText.setText(wrapper.getBookDetailsAuthorsStatement());
						cardHolder.authorsText.setVisibility(View.VISIBLE);
					} else {
						cardHolder.authorsText.setVisibility(View.GONE);
					}
					// Rating and count appear only when the rates-count array has more than five
					// entries, and the entry at index 5 is shown as the count. For example, a
					// value of 42 becomes "(42)" before its digits are localised.
					if (wrapper.getRatesCounts().length > 5) {

						cardHolder.ratingBar.setRating(wrapper.getRating());
						cardHolder.rateCountText.setText(DigitUtils.localizeDigits("(" + Integer.toString(wrapper.getRatesCounts()[5]) + ")"));
						cardHolder.ratingBar.setVisibility(View.VISIBLE);
						cardHolder.rateCountText.setVisibility(View.VISIBLE);
					} else {
						cardHolder.ratingBar.setVisibility(View.GONE);
						cardHolder.rateCountText.setVisibility(View.GONE);
					}
					// Uses the first review only, and only when the review list exists, is
					// non-empty and that review has a description. The review is kept on the
					// holder for use after binding.
					if (wrapper.getReviews() != null && wrapper.getReviews().size() != 0 && !AppUtils.isNullOrEmpty(wrapper.getReviews().get(0).description)) {
						BookInfo2 review = wrapper.getReviews().get(0);
						cardHolder.review = review;
						// Without an icon, the review text is built with a false flag. With an
						// icon, it is built with a true flag and the icon is then loaded as a
						// bitmap into a BitmapTarget tied to this holder and URL, using the main
						// executor.
						if (AppUtils.isNullOrEmpty(review.icon)) {
							cardHolder.reviewText.setText(cardHolder.buildReviewText(review, null, false));
						} else {
							cardHolder.reviewText.setText(cardHolder.buildReviewText(review, null, true));
							ImageRequestBuilder iconRequest =
									(ImageRequest)((ImageRequest)DeviceUtils.getGlideRequestManager(cardHolder.activity)
											.asBitmap())
											.load(review.icon);

							iconRequest.into(new BitmapTarget(cardHolder, review.icon), null, iconRequest, AppUtils.mainExecutor);
						}
						cardHolder.reviewText.setVisibility(View.VISIBLE);
						// The collapsed flag comes from the item's content config, not from the
						// book, and it sets the same 5-line or 1000-line limit used elsewhere.
						if (item.getContentConfig().isCollapsed) {

							cardHolder.reviewText.setMaxLines(5);
						} else {

							cardHolder.reviewText.setMaxLines(1000);
						}
						cardHolder.reviewText.setOnClickListener(new ReviewClickListener(3, cardHolder, item));
					} else {
						// The stored review is cleared so a recycled card does not keep the review
						// from an earlier book.
						cardHolder.review = null;

						cardHolder.reviewText.setVisibility(View.GONE);
					}

					ContextHolder contextHolder = cardHolder.contextHolder;

					// Prices are formatted for whichever currency the context holder reports, with
					// its currency label and a text size taken from a dimension resource.
					SpannableStringBuilder spannableString = DigitUtils.formatPrice(wrapper.getCurrentPrice(contextHolder.isForeignCurrency()), contextHolder.isForeignCurrency(), contextHolder.getCurrencyLabel(), cardHolder.activity, cardHolder.activity
							.getResources()
							.getDimensionPixelSize(2131166744));
					cardHolder.priceText.setSpannableStringBuilder(spannableString);

					// A non-empty sticker sets the cover's label; otherwise the label is hidden,
					// because a recycled cover may still show an old one.
					if (!AppUtils.isNullOrEmpty(wrapper.getSticker())) {
						cardHolder.coverImage.setOffLabel(wrapper.getSticker());
					} else {
						cardHolder.coverImage.hideOffLabel();
					}
					// A nonzero price from before the discount shows the previous price. A value
					// of 0 hides that line.
					if (wrapper.getCurrentBeforeOffPrice(contextHolder.isForeignCurrency()) != 0f) {
						cardHolder.lastPriceText.setVisibility(View.VISIBLE);
						cardHolder.lastPriceText.setSpannableStringBuilder(DigitUtils.formatPrice(wrapper.getCurrentBeforeOffPrice(contextHolder.isForeignCurrency()), contextHolder.isForeignCurrency(), contextHolder.getCurrencyLabel(), cardHolder.activity, cardHolder.activity
								.getResources()
								.getDimensionPixelSize(2131166744)));
					} else {
						cardHolder.lastPriceText.setVisibility(View.GONE);
					}
					// The price and the cover get separate listeners with indexes 0 and 1, and the
					// cover also gets a long-click handler for the same book.
					cardHolder.priceText.setOnClickListener(new ClickHandler2(cardHolder, wrapper, 0));
					cardHolder.coverImage.setOnClickListener(new ClickHandler2(cardHolder, wrapper, 1));
					cardHolder.coverImage.setOnLongClickListener(new LongClickHandler(cardHolder, wrapper));
				}
				break;
			}

			// Book list item bound from state.book. The helper's key becomes the holder's source
			// key, with an empty string when the key is null.
			case 15: {
				BookItemViewHolder itemHolder = (BookItemViewHolder)holder;
				BookWrapper wrapper = state.book;
				itemHolder.sourceKey = (key != null) ? key : "";

				itemHolder.coverImage.setAudioBookCover(wrapper.isAudioBook());
				itemHolder.coverImage.loadCoverFromUrl(getCoverUrl(wrapper.getCoverUri(), wrapper
								.isAudioBook()),
						wrapper.isShowOverlay());
				itemHolder.coverImage.setContentDescription((wrapper.isAudioBook() ? "کتاب صوتی " : "کتاب متنی ") + wrapper.getTitle());
				if (!AppUtils.isNullOrEmpty(wrapper.getSticker())) {
					itemHolder.coverImage.setOffLabel(wrapper.getSticker());
				} else {
					itemHolder.coverImage.hideOffLabel();
				}
				// Only null hides the title here. An empty title still leaves the view visible
				// with blank text, unlike the card in type 14, which hides empty titles.
				if (wrapper.getTitle() != null) {
					itemHolder.titleText.setText(wrapper.getTitle());
					itemHolder.titleText.setVisibility(View.VISIBLE);
				} else {
					itemHolder.titleText.setVisibility(View.GONE);
				}
				if (wrapper.getBookDetailsAuthorsStatement() != null) {
					itemHolder.authorsText.setText(wrapper.getBookDetailsAuthorsStatement());
					itemHolder.authorsText.setVisibility(View.VISIBLE);
				} else {

					itemHolder.authorsText.setVisibility(View.GONE);
				}
				// The publisher line is shown only for non-audio books, and only when a publisher
				// is present.
				if (wrapper.getPublisher() != null && !wrapper.isAudioBook()) {
					itemHolder.publisherText.setText(wrapper.getPublisher());
					itemHolder.publisherText.setVisibility(View.VISIBLE);
				} else {

					itemHolder.publisherText.setVisibility(View.GONE);
				}
				// The subscription page counts as active when the bottom navigation's selected
				// item is the subscription menu entry.
				boolean isSubscriptionPage = itemHolder.activity.bottomNavigation.getSelectedItemId() ==
						R.id.menu_subscription;

				// Both price lines are hidden only when the subscription page is active and the
				// book is available by subscription; in every other combination the prices are
				// built.
				if (!isSubscriptionPage || !wrapper.isSubscriptionAvailable()) {
					ContextHolder contextHolder = itemHolder.contextHolder;
					if (wrapper.getCurrentBeforeOffPrice(contextHolder.isForeignCurrency()) != 0.0f) {
						// The start offset of the span part is taken from the current text length
						// before the string is appended, so the span covers exactly the appended
						// text. With an empty builder, the part starts at 0 and spans the whole
						// discount string.
						SpanTextBuilder sb = new SpanTextBuilder(2);
						String discountPrice = contextHolder.formatAmount(wrapper.getCurrentBeforeOffPrice(contextHolder.isForeignCurrency()));

						String discountStr = discountPrice + " " + contextHolder.getCurrencyLabel();
						// Digits are localised only for the local currency; amounts in a foreign
						// currency keep their digits as formatted.
						if (!contextHolder.isForeignCurrency()) {

							discountStr = DigitUtils.localizeDigits(discountStr);
						}
						int color = ContextCompat.getColor(itemHolder.activity, 2131100494);
						int textSize = (int)itemHolder.activity.getResources().getDimension(2131166745);

						((List)sb.parts).add(new SpanTextPart(discountStr, ((StringBuilder)sb.text).length(), color, textSize, true));
						((StringBuilder)sb.text).append(discountStr);
						itemHolder.lastPriceText.setSpannableStringBuilder(sb.build());
						itemHolder.lastPriceText.setVisibility(View.VISIBLE);
					} else {

						itemHolder.lastPriceText.setVisibility(View.GONE);
					}
					itemHolder.priceText.setVisibility(View.VISIBLE);
					SpanTextBuilder priceBuilder = new SpanTextBuilder(2);
					// A current price of exactly 0 shows a text from the string resources instead
					// of an amount, coloured with the book's price colour when given, or a
					// resource colour when not.
					if (wrapper.getCurrentPrice(contextHolder.isForeignCurrency()) == 0.0f) {
						String freeText = itemHolder.activity.getResources().getString(2131952208);
						priceBuilder.append(!AppUtils.isNullOrEmpty(wrapper.getPriceColor()) ? AppUtils.parseColorOrDefault(wrapper.getPriceColor()) : ContextCompat.getColor(itemHolder.activity, 2131100299),
								(int)itemHolder.activity.getResources().getDimension(2131166750), freeText);
					} else {
						// A nonzero price is built as three segments: the amount, a space, and the
						// currency label. The label uses the larger amount size for a foreign
						// currency and the smaller size otherwise.
						String priceStr = contextHolder.formatAmount(wrapper.getCurrentPrice(contextHolder.isForeignCurrency()));

						priceStr = contextHolder.isForeignCurrency() ? priceStr : DigitUtils.localizeDigits(priceStr);
						int textColor = !AppUtils.isNullOrEmpty(wrapper.getPriceColor()) ? AppUtils.parseColorOrDefault(wrapper.getPriceColor()) : ContextCompat.getColor(itemHolder.activity, 2131100299);

						priceBuilder.append(textColor, (int)itemHolder.activity.getResources().getDimension(2131166742), priceStr);
						priceBuilder.append(ContextCompat.getColor(itemHolder.activity, 2131100500), (int)itemHolder.activity.getResources().getDimension(2131166745), " ");

						String unitText = contextHolder.getCurrencyLabel();
						textColor = !AppUtils.isNullOrEmpty(wrapper.getPriceColor()) ? AppUtils.parseColorOrDefault(wrapper.getPriceColor()) : ContextCompat.getColor(itemHolder.activity, 2131100299);
						int textSize = (int)(contextHolder.isForeignCurrency() ? itemHolder.activity.getResources().getDimension(2131166742) : itemHolder.activity.getResources().getDimension(2131166745));

						priceBuilder.append(textColor, textSize, unitText);
					}

					itemHolder.priceText.setSpannableStringBuilder(priceBuilder.build());
				} else {

					itemHolder.lastPriceText.setVisibility(View.GONE);
					itemHolder.priceText.setVisibility(View.GONE);
				}
				// The rating is set on every bind with no visibility check, unlike the card in
				// type 14.
				itemHolder.ratingBar.setRating(wrapper.getRating());
				// The click dispatcher gets index 5 together with the home presenter, and the
				// long-click listener gets index 7. The compact type 16 uses 4 and 5 for the same
				// roles.
				itemHolder.rootView.setOnClickListener(new ClickDispatcher(itemHolder, wrapper, 5, home));

				itemHolder.rootView.setOnLongClickListener(new TooltipListener(itemHolder, wrapper, 7));
				break;
			}

			// Compact book item. A missing title or author makes that view INVISIBLE rather than
			// GONE, so it still takes its space and the item's height does not change.
			case 16: {
				BookCompactViewHolder compactHolder = (BookCompactViewHolder)holder;
				BookWrapper wrapper = state.book;
				compactHolder.sourceKey = (key != null) ? key : "";

				compactHolder.coverImage.setAudioBookCover(wrapper.isAudioBook());
				compactHolder.coverImage.loadCoverFromUrl(getCoverUrl(wrapper.getCoverUri(), wrapper
								.isAudioBook()),
						wrapper.isShowOverlay());
				compactHolder.coverImage.setContentDescription((wrapper.isAudioBook() ? "کتاب صوتی " : "کتاب متنی ") + wrapper.getTitle());
				if (!AppUtils.isNullOrEmpty(wrapper.getSticker())) {
					compactHolder.coverImage.setOffLabel(wrapper.getSticker());
				} else {
					compactHolder.coverImage.hideOffLabel();
				}
				if (wrapper.getTitle() != null) {
					compactHolder.titleText.setText(wrapper.getTitle());
					compactHolder.titleText.setVisibility(View.VISIBLE);
				} else {
					compactHolder.titleText.setVisibility(View.INVISIBLE);
				}
				// Only authors of type 1 are shown. The string is fetched twice, once for the null
				// check and once for the text.
				if (wrapper.getAuthorsStringByType(1) != null) {
					compactHolder.authorsText.setText(wrapper.getAuthorsStringByType(1));
					compactHolder.authorsText.setVisibility(View.VISIBLE);
				} else {
					compactHolder.authorsText.setVisibility(View.INVISIBLE);
				}
				compactHolder.rootView.setOnClickListener(new ClickDispatcher(compactHolder, wrapper, 4, home));

				compactHolder.rootView.setOnLongClickListener(new TooltipListener(compactHolder, wrapper, 5));
				break;
			}

			// Generic subscription row. It stores the subscription info on the holder and applies
			// the current theme, which the holder presumably uses when rendering; no other views
			// are touched here.
			case 17: {
				GenericViewHolder genericHolder = (GenericViewHolder)holder;
				genericHolder.subscriptionInfo = state.subscriptionInfo;
				genericHolder.applyTheme(ThemeManager.getCurrentTheme());
				break;
			}

			// Subscription plans. The user counts as subscribed only when logged in and with
			// positive remaining time. Because of the short-circuit, the account provider is read
			// only for logged-in users.
			case 18: {
				SubscriptionPlanViewHolder planHolder = (SubscriptionPlanViewHolder)holder;
				GenericData data = state.current.getGenericData();

				boolean subscriptionActive = AppUtils.isUserLoggedIn() && home.accountProvider.getUser().subscriptionRemainingTime > 0L;

				// The holder's list is cleared and refilled, so rebinding replaces the plans
				// instead of adding to them.
				planHolder.items.clear();
				planHolder.items.addAll(data.getItems());

				planHolder.hasActiveSubscription = subscriptionActive;
				// The adapter, the click listener and the margins are set up only when there is at
				// least one plan, and both adapter steps check that an adapter exists.
				if (!planHolder.items.isEmpty()) {
					RecyclerAdapter adapter = planHolder.adapter;
					if (adapter != null) {
						adapter.onItemClickListener = new ItemClickListener(planHolder, 1);
					}
					planHolder.binding.rootScrollingView.setScrollable(false);
					adapter = planHolder.adapter;
					if (adapter != null) {
						adapter.setItems(planHolder.items, false);
					}
					// Subscribed users get margins of 0; everyone else gets 16 on both sides.
					if (planHolder.hasActiveSubscription) {
						planHolder.setMargins(0.0F, 0.0F);
					} else {
						planHolder.setMargins(16.0F, 16.0F);
					}
				}

				ThemeManager.getCurrentTheme();
				break;
			}

			// Banner slider. It follows type 5 for theme, padding and footers, but the image
			// height is always 9/16 of the base width, whatever the banner count. For example, a
			// 960px base width gives 540px.
			case 19: {
				BannerSliderViewHolder bannerSlider = (BannerSliderViewHolder)holder;
				ContentItem item = state.current;
				item.applyBoxTheme(bannerSlider.rootView, ThemeManager.getCurrentTheme());

				BannerData data = item.getBannerData();
				bannerSlider.bannerData = data;

				bannerSlider.adapter.setData(data, true);
				int padding = 0;

				if (!data.hasHeaderBeforeThis) {
					bannerSlider.rootView.setPadding(0, BannerSliderViewHolder.topPadding, 0, 0);
					padding = 1;
				} else {
					bannerSlider.rootView.setPadding(0, 0, 0, 0);
				}

				android.view.ViewGroup.LayoutParams params = bannerSlider.rootView.getLayoutParams();
				int bannerCount = data.getBanners().length;
				boolean isBig = data.isBig();
				boolean showFooter = data.showFooter;
				boolean showSubfooter = data.showSubfooter;

				int sliderHeight = 0;
				if (layoutConfig != null) {
					Context ctx = layoutConfig.activity;
					int footer = 0;
					if (showFooter) {
						footer = ctx.getResources().getDimensionPixelSize(2131166743);
					}
					if (showSubfooter) {
						footer += ctx.getResources().getDimensionPixelSize(2131166751);
					}

					int imageHeight = (int)(layoutConfig.baseWidth * 9 / 16.0f);
					float margins = ctx.getResources().getDimension(2131166618) + ctx.getResources().getDimension(2131166612);

					// This sum adds a different dimension than type 5 before the margins and
					// footer are added.
					sliderHeight = imageHeight + (int)(ctx.getResources().getDimension(2131166614) + margins) + footer;
				}

				params.height = sliderHeight + (padding != 0 ? BannerSliderViewHolder.topPadding : 0);

				bannerSlider.restoreScroll(bannerSlider.bannerData.scrollValue);
				break;
			}

			// Title-only row bound from state.titleItem. The subtitle and the more view are always
			// hidden, and no click listener is set.
			case 20: {
				TitleTextViewHolder textOnly = (TitleTextViewHolder)holder;
				textOnly.titleText.setText(state.titleItem.title);
				textOnly.subtitleText.setVisibility(View.GONE);
				textOnly.applyTheme(state.titleItem, ThemeManager.getCurrentTheme());
				textOnly.moreView.setVisibility(View.GONE);
				break;
			}

			// Overlay prompt. The shared click action wraps itemValue and taskRunnable and is
			// created before the null checks. Binding stops early when the cover item, its book
			// data or its overlay config is missing.
			case 21: {
				OverlayViewHolder overlay = (OverlayViewHolder)holder;
				ContentItem item = state.cover;
				ClickActionListener clickAction = new ClickActionListener(itemValue, taskRunnable);
				if (item == null || item.getBookData() == null || item.getBookData().overlayContentConfig == null) {
					break;
				}
				item.applyBoxTheme(overlay.rootView, ThemeManager.getCurrentTheme());
				OverlayContentConfig config = item.getBookData().overlayContentConfig;
				// Defaults are applied first (guideline at half, both buttons visible, accept
				// margin) so a recycled overlay starts from the two-button layout before the
				// config changes it.
				overlay.guideline.setGuidelinePercent(0.5F);
				overlay.ignoreButton.setVisibility(View.VISIBLE);
				overlay.acceptButton.setVisibility(View.VISIBLE);
				((ConstraintLayout.LayoutParams)overlay.acceptButton.getLayoutParams()).rightMargin =
						overlay.activity.getResources().getDimensionPixelSize(2131166615);
				// With no ignore button, the accept button takes the full guideline width and a
				// different right margin. In portrait on a phone, or with no config, its width
				// becomes 0 so the constraints size it; in landscape or on a tablet it is fixed at
				// 350dp.
				if (!config.showIgnoreButton) {
					overlay.ignoreButton.setVisibility(View.GONE);
					overlay.guideline.setGuidelinePercent(1.0F);
					((ConstraintLayout.LayoutParams)overlay.acceptButton.getLayoutParams()).rightMargin =
							overlay.activity.getResources().getDimensionPixelSize(2131166613);
					if ((layoutConfig == null) || !layoutConfig.isLandscape()) {
						boolean isTablet = isTablet();
						if (!isTablet) {
							overlay.acceptButton.getLayoutParams().width = 0;
						} else {
							overlay.acceptButton.getLayoutParams().width = DeviceUtils.dpToPixelsWithContext(350f, overlay.activity);
						}
					} else {
						overlay.acceptButton.getLayoutParams().width = DeviceUtils.dpToPixelsWithContext(350f, overlay.activity);
					}
				} else {
					overlay.guideline.setGuidelinePercent(0.5F);
					((ConstraintLayout.LayoutParams)overlay.acceptButton.getLayoutParams()).rightMargin =
							overlay.activity.getResources().getDimensionPixelSize(2131166615);
				}
				// The ignore and accept texts and the content are replaced only when non-empty.
				// Empty values leave the text already on the recycled view, and all three use the
				// same text-size dimension.
				if (!AppUtils.isNullOrEmpty(config.ignoreText)) {
					String ignoreText = config.ignoreText;
					int textSize = overlay.activity.getResources().getDimensionPixelSize(2131166750);
					overlay.ignoreButton.buttonText = ignoreText;
					overlay.ignoreButton.labelView.setText(ignoreText);
					overlay.ignoreButton.labelView.setTextSize(0, textSize);
				}
				if (!AppUtils.isNullOrEmpty(config.acceptText)) {
					String acceptText = config.acceptText;
					int textSize = overlay.activity.getResources().getDimensionPixelSize(2131166750);
					overlay.acceptButton.buttonText = acceptText;
					overlay.acceptButton.labelView.setText(acceptText);
					overlay.acceptButton.labelView.setTextSize(0, textSize);
				}
				if (!AppUtils.isNullOrEmpty(config.content)) {
					overlay.contentText.setText(config.content);
					overlay.contentText.setTextSize(0, overlay.activity.getResources().getDimensionPixelSize(2131166750));
				}
				overlay.acceptButton.setTextColorStateList(2131099728);
				overlay.ignoreButton.setTextColorStateList(2131099726);
				// Both buttons share one click action and are told apart by index: 0 for ignore
				// and 1 for accept.
				overlay.ignoreButton.setOnClickListener(new ClickActionListener3(overlay, clickAction, 0));

				overlay.acceptButton.setOnClickListener(new ClickActionListener3(overlay, clickAction, 1));

				break;
			}

			// Shortcut row. When the holder has no adapter, neither the items nor the click
			// listener are set.
			case 22: {
				ArrayList<ShortcutItem> shortcutItems = state.current.getShortcuts().getItems();

				ShortcutViewHolder shortcutHolder = (ShortcutViewHolder)holder;

				RecyclerAdapter adapter = shortcutHolder.adapter;
				if (adapter != null) {
					adapter.setItems(shortcutItems, true);

					adapter.onItemClickListener = new ShortcutAdapterListener(shortcutHolder, shortcutItems);
				}
				break;
			}

			// Generic subscription rows. This follows type 18 without the subscription check or
			// margins, and the adapter's setItems gets true instead of false.
			case 23: {
				SubscriptionRowViewHolder rowHolder = (SubscriptionRowViewHolder)holder;
				GenericData data = state.current.getGenericData();

				rowHolder.items.clear();
				rowHolder.items.addAll(data.getItems());

				if (!rowHolder.items.isEmpty()) {
					RecyclerAdapter adapter = rowHolder.adapter;
					if (adapter != null) {
						adapter.onItemClickListener = new ItemClickListener(rowHolder, 0);
					}
					rowHolder.binding.rootScrollingView.setScrollable(false);
					adapter = rowHolder.adapter;
					if (adapter != null) {
						adapter.setItems(rowHolder.items, true);
					}
				}

				ThemeManager.getCurrentTheme();
				break;
			}

			// The slider is set up only while the holder is STOPPED, and it switches to STARTED at
			// the end. Rebinding a started slider therefore changes nothing, and the touch
			// listener, scroll listener and timer are each added once per start.
			case 24: {
				SliderBannerHolder sliderBannerHolder = (SliderBannerHolder)holder;
				BannerData data = state.current.getBannerData();

				if (sliderBannerHolder.state == LifecycleState.STOPPED) {
					ArrayList<Banner> banners = sliderBannerHolder.banners;
					banners.clear();

					Banner[] bannerArr = data.getBanners();

					CollectionUtils.addAll(banners, bannerArr);

					if (!banners.isEmpty()) {
						MservicesActivity activity = sliderBannerHolder.activity;
						// The starting slide is read from preferences under the resume-position
						// key, defaulting to 0, and the banner list scrolls there once the items
						// are set.
						sliderBannerHolder.bannerPosition = activity.preferenceHelper.preferences.getInt("PREFS_SLIDER_RESUME_POSITION", 0);

						RecyclerAdapter adapter = sliderBannerHolder.bannerAdapter;

						adapter.onItemClickListener = new ItemClickListener(sliderBannerHolder, 2);
						adapter = sliderBannerHolder.bannerAdapter;

						adapter.setItems(banners, false);

						sliderBannerHolder.binding.rvSliderBanner.scrollToPosition(sliderBannerHolder.bannerPosition);
					}

					if (!banners.isEmpty()) {
						MservicesActivity activity = sliderBannerHolder.activity;
						// The indicator converts the same stored position through the holder's
						// toIndicatorPosition, so the highlighted dot matches the restored slide.
						sliderBannerHolder.indicatorPosition = sliderBannerHolder.toIndicatorPosition(activity.preferenceHelper.preferences
								.getInt("PREFS_SLIDER_RESUME_POSITION", 0));

						SliderIndicatorAdapter indicatorAdapter = sliderBannerHolder.indicatorAdapter;

						indicatorAdapter.selectedPosition = sliderBannerHolder.indicatorPosition;

						RecyclerAdapter adapter = sliderBannerHolder.indicatorAdapter;

						adapter.setItems(banners, true);

						sliderBannerHolder.binding.rvSliderIndicator.scrollToPosition(sliderBannerHolder.indicatorPosition);
					}

					sliderBannerHolder.binding.rvSliderBanner.addOnItemTouchListener(new SwipeTouchListener2(sliderBannerHolder));

					sliderBannerHolder.binding.rvSliderBanner.addOnScrollListener(new ScrollListener(sliderBannerHolder));

					sliderBannerHolder.state = LifecycleState.STARTED;

					// advances the slider every five seconds
					PeriodicTimer.schedule(sliderBannerHolder.timer, 5000L, 5000L, new MultiCaseFunction(sliderBannerHolder, 9), 1);

					ThemeManager.getCurrentTheme();
				}
				break;
			}

			// View types with no case here, such as 8, leave the holder exactly as
			// createViewHolder made it.
			default:
				break;
		}
	}

	/**
	 * Creates the holder for a view type; bindViewHolder must later receive it with the same type.
	 * Types without a case return null. Layouts inflated with the container but attachToRoot set
	 * to false get layout params from the parent without being added to it.
	 */
	public final InflatedViewFactory createViewHolder(ViewGroup container, int viewType) {
		InflatedViewFactory holder;
		LayoutInflater inflater = this.inflater;

		switch (viewType) {
			case 0: {
				MainActivity act = (MainActivity)this.activity;
				// Types 0 to 3 inflate the same layout and cast its root to RecyclerView, so that
				// layout must have a RecyclerView at its root.
				RecyclerView view = (RecyclerView)inflater.inflate(2131558664, container, false);
				holder = new ShelfViewHolder(act, view);
				break;
			}

			case 1: {
				MainActivity act = (MainActivity)this.activity;
				RecyclerView view = (RecyclerView)inflater.inflate(2131558664, container, false);
				HorizontalShelfViewHolder shelf = new HorizontalShelfViewHolder(act, view);
				holder = shelf;
				// The vertical margin is a static shared by all holders of this class, so it is
				// read from resources only for the first holder created.
				if (HorizontalShelfViewHolder.verticalMargin == 0) {
					HorizontalShelfViewHolder.verticalMargin = (int)view.getContext().getResources().getDimension(2131166614);
				}
				shelf.rootView = view;
				// The adapter starts with empty BookData and a false flag before it is attached.
				// Binding later supplies the real data with true.
				BookData bookData = new BookData();
				HorizontalShelfAdapter adapter = new HorizontalShelfAdapter();
				adapter.activity = act;
				adapter.setData(bookData, null, adapter.bannerId, adapter.title, false);
				shelf.adapter = adapter;
				view.setAdapter(adapter);
				// Horizontal LinearLayoutManager with reverseLayout set to true, so items are laid
				// out from the opposite end.
				view.setLayoutManager(new LinearLayoutManager(act, 0, true));
				view.setClickable(true);
				view.setHasFixedSize(true);
				view.addItemDecoration(new ShelfItemDecoration(act));
				// Nested scrolling is turned off only for this shelf type; types 2 and 3 leave it
				// at the default.
				view.setNestedScrollingEnabled(false);
				break;
			}

			case 2: {
				FragmentActivity act = this.activity;
				RecyclerView view = (RecyclerView)inflater.inflate(2131558664, container, false);
				BookShelfViewHolder shelf = new BookShelfViewHolder(act, view);
				holder = shelf;
				if (BookShelfViewHolder.verticalMargin == 0) {
					BookShelfViewHolder.verticalMargin = (int)view.getContext().getResources().getDimension(2131166614);
				}
				shelf.rootView = view;
				BookData bookData = new BookData();
				BookShelfAdapter adapter = new BookShelfAdapter();
				adapter.activity = act;
				adapter.setData(bookData, null, adapter.bannerId, adapter.title, false);
				shelf.adapter = adapter;
				view.setAdapter(adapter);
				view.setLayoutManager(new LinearLayoutManager(act, 0, true));
				view.setClickable(true);
				view.setHasFixedSize(true);
				view.addItemDecoration(new ShelfItemDecoration(act));
				ThemeManager.getCurrentTheme();
				break;
			}

			case 3: {
				MainActivity act = (MainActivity)this.activity;
				RecyclerView view = (RecyclerView)inflater.inflate(2131558664, container, false);
				ListShelfViewHolder shelf = new ListShelfViewHolder(act, view);
				holder = shelf;
				if (ListShelfViewHolder.verticalMargin == 0) {
					ListShelfViewHolder.verticalMargin = (int)view.getContext().getResources().getDimension(2131166614);
				}
				shelf.rootView = view;
				BookData bookData = new BookData();
				ListShelfAdapter adapter = new ListShelfAdapter();
				// The list-shelf adapter needs its items list created before setData is called.
				adapter.items = new ArrayList<>();
				adapter.activity = act;
				adapter.setData(bookData, null, adapter.bannerId, adapter.title, false);
				shelf.adapter = adapter;
				view.setAdapter(adapter);
				view.setLayoutManager(new LinearLayoutManager(act, 0, true));
				view.setClickable(true);
				view.setHasFixedSize(true);
				view.addItemDecoration(new ShelfItemDecoration(act));
				break;
			}

			case 4: {
				MainActivity act = (MainActivity)this.activity;
				View view = inflater.inflate(2131558707, container, false);
				holder = new TitleViewHolder(view, act);
				break;
			}

			case 5: {
				View view = inflater.inflate(2131558664, container, false);
				MainActivity act = (MainActivity)this.activity;
				holder = new BannerViewHolder(view, act);
				break;
			}

			case 6: {
				MainActivity act = (MainActivity)this.activity;
				// The full banner is built in code rather than inflated. Its width matches the
				// parent and its height is 9/16 of the screen width; for example, 1080px gives
				// 607.5, truncated to 607. Without a config the height is 0.
				FullBannerViewHolder fullBanner = new FullBannerViewHolder();
				holder = fullBanner;
				fullBanner.activity = act;
				ImageView view = fullBanner.bannerImage = new ImageView(act);
				int height = layoutConfig != null ? (int)(layoutConfig.screenWidth * 9 / 16.0F) : 0;
				view.setLayoutParams(new AbsListView.LayoutParams(-1, height));
				ThemeManager.getCurrentTheme();
				break;
			}

			case 7: {
				View view = inflater.inflate(2131558665, container, false);
				holder = new TitleTextViewHolder(view);
				break;
			}

			case 8: {
				View view = inflater.inflate(2131558696, container, false);
				// Views are injected into the button holder with ButterKnife, and the root gets
				// the theme's divider colour as its background.
				ButtonViewHolder buttonHolder = new ButtonViewHolder();
				buttonHolder.rootView = view;
				ButterKnife.inject(buttonHolder, view);

				ThemeProvider theme = ThemeManager.getCurrentTheme();
				Context ctx = view.getContext();
				int bgColor = theme.getDividerColor(ctx);
				view.setBackgroundColor(bgColor);

				view.setClickable(true);
				holder = buttonHolder;
				break;
			}

			case 9: {
				View view = inflater.inflate(2131558709, container, false);
				ViewContainer containerHolder = new ViewContainer();

				ThemeManager.getCurrentTheme();

				containerHolder.rootView = view;
				TextView t1 = (TextView)view.findViewById(R.id.txt_container_label);
				TextView t2 = (TextView)view.findViewById(R.id.txt_container_address1);
				TextView t3 = (TextView)view.findViewById(R.id.txt_container_address2);
				TextView t4 = (TextView)view.findViewById(R.id.txt_container_status);

				holder = containerHolder;
				break;
			}

			case 11: {
				MainActivity act = (MainActivity)this.activity;
				View view = inflater.inflate(2131558691, container, false);
				holder = new ContentViewHolder(view, act);
				break;
			}

			case 12: {
				// The header binding is inflated with the container but not attached. Its theme
				// colours are read once here, so later theme changes reach only what applyBoxTheme
				// updates during binding.
				ItemContentHeaderBinding binding = ItemContentHeaderBinding.inflate(inflater, container, false);
				MainActivity act = (MainActivity)this.activity;
				HeaderViewHolder headerHolder = new HeaderViewHolder();
				headerHolder.activity = act;
				headerHolder.binding = binding;

				binding.getRoot().setClickable(true);

				ThemeProvider theme = ThemeManager.getCurrentTheme();

				// Text Colors
				binding.headerContentTitle.setTextColor(theme.getPrimaryTextColor(act));
				binding.headerContentSubTitle.setTextColor(theme.getSecondaryTextColor(act));
				binding.headerContentDes.setTextColor(theme.getSecondaryTextColor(act));
				binding.headerContentCallToActionPanel.setTextColor(theme.getPrimaryTextColor(act));

				// Background
				binding.headerContentCallToActionPanel.setBackground(theme.getButtonBackground(act));

				holder = headerHolder;
				break;
			}

			case 14: {
				MainActivity act = (MainActivity)this.activity;
				View view = inflater.inflate(2131558690, container, false);
				// The card holder takes the activity's context holder, which binding uses for
				// currency checks and labels. Every view is looked up once here by ID.
				BookCardViewHolder cardHolder = new BookCardViewHolder();
				cardHolder.activity = act;
				cardHolder.contextHolder = act.contextHolder;
				cardHolder.rootView = view;
				cardHolder.coverImage = (BookCoverImageView)view.findViewById(2131362026);
				cardHolder.titleText = (TextView)view.findViewById(R.id.txtBookTitle);
				cardHolder.authorsText = (TextView)view.findViewById(R.id.txtBookAuthors);
				cardHolder.rateCountText = (TextView)view.findViewById(R.id.txtRateCount);
				cardHolder.ratingBar = (RatingBar)view.findViewById(R.id.rateBarSmall);
				cardHolder.reviewText = (MyEllipsizeTextView)view.findViewById(R.id.txtReviewer);
				cardHolder.priceText = (TextView)view.findViewById(R.id.txtBookPrice);
				cardHolder.lastPriceText = (TextView)view.findViewById(R.id.txtBookLastPrice);

				ThemeProvider theme = ThemeManager.getCurrentTheme();

				// Background
				view.setBackground(theme.getCardBackground(act));

				// Text Colors
				cardHolder.titleText.setTextColor(theme.getPrimaryTextColor(act));
				cardHolder.authorsText.setTextColor(theme.getSecondaryTextColor(act));
				cardHolder.rateCountText.setTextColor(theme.getPrimaryTextColor(act));
				// The rating bar's progress drawable is wrapped and tinted with the primary text
				// colour so the stars match the theme.
				DrawableCompat.setTint(
						DrawableCompat.wrap(cardHolder.ratingBar.getProgressDrawable()),
						theme.getPrimaryTextColor(act)
				);
				cardHolder.reviewText.setTextColor(theme.getSecondaryTextColor(act));

				// Price Colors
				cardHolder.priceText.setTextColor(theme.getPrimaryTextColor(act));
				cardHolder.priceText.setBackground(theme.getButtonBackground(act));
				cardHolder.lastPriceText.setTextColor(theme.getSecondaryTextColor(act));

				view.setClickable(true);
				// The paint flags are ORed with 16, so the flags already set on this text view are
				// kept.
				cardHolder.lastPriceText.setPaintFlags(cardHolder.lastPriceText.getPaintFlags() | 16);
				holder = cardHolder;
				break;
			}

			case 15: {
				// Book list item. Only the title colour, the separator and the background are
				// themed here; the price views are styled during binding.
				View view = inflater.inflate(2131558662, container, false);
				MainActivity act = (MainActivity)this.activity;
				BookItemViewHolder itemHolder = new BookItemViewHolder();
				itemHolder.activity = act;
				itemHolder.contextHolder = act.contextHolder;
				itemHolder.rootView = view;
				itemHolder.coverImage = (BookCoverImageView)view.findViewById(2131362069);
				itemHolder.titleText = (TextView)view.findViewById(R.id.product_txtTitle);
				itemHolder.authorsText = (TextView)view.findViewById(R.id.product_txtAuthors);
				itemHolder.publisherText = (TextView)view.findViewById(R.id.product_txtPublisher);
				itemHolder.priceText = (TextView)view.findViewById(R.id.product_txtPrice);
				itemHolder.lastPriceText = (TextView)view.findViewById(R.id.product_txtLastPrice);
				itemHolder.ratingBar = (RatingBar)view.findViewById(R.id.product_rateBarSmall);
				itemHolder.separator = view.findViewById(R.id.seperator);

				ThemeProvider theme = ThemeManager.getCurrentTheme();

				itemHolder.titleText.setTextColor(theme.getTitleTextColor(act));
				itemHolder.separator.setBackgroundColor(theme.getDividerColor(act));
				view.setBackground(theme.getItemBackground(act));
				holder = itemHolder;
				break;
			}

			case 16: {
				View view = inflater.inflate(2131558657, container, false);
				MainActivity act = (MainActivity)this.activity;
				holder = new BookCompactViewHolder(view, act);
				break;
			}

			case 17: {
				View view = inflater.inflate(2131558789, container, false);
				MainActivity act = (MainActivity)this.activity;
				holder = new GenericViewHolder(view, act);
				break;
			}

			case 18: {
				// Types 18, 23 and 24 inflate their bindings without the container, so their roots
				// get no layout params from the parent at creation.
				ItemSubscriptionPlanRecyclerViewBinding binding = ItemSubscriptionPlanRecyclerViewBinding.inflate(LayoutInflater.from(this.activity));
				MainActivity act = (MainActivity)this.activity;
				holder = new SubscriptionPlanViewHolder(binding, act);
				break;
			}

			case 19: {
				View view = inflater.inflate(2131558664, container, false);
				MainActivity act = (MainActivity)this.activity;
				holder = new BannerSliderViewHolder(view, act);
				break;
			}

			case 20: {
				View view = inflater.inflate(2131558665, container, false);
				holder = new TitleTextViewHolder(view);
				break;
			}

			case 21: {
				MainActivity act = (MainActivity)this.activity;
				View view = inflater.inflate(2131558710, container, false);
				holder = new OverlayViewHolder(view, act);
				break;
			}

			case 22: {
				// Unlike the other binding-based types, the shortcut row is inflated against the
				// container.
				ItemBooksBoxMarginTopBinding binding = ItemBooksBoxMarginTopBinding.inflate(
						LayoutInflater.from(this.activity), container, false);
				MainActivity act = (MainActivity)this.activity;
				holder = new ShortcutViewHolder(binding, act);
				break;
			}

			case 23: {
				ItemSubscriptionGenericRowRecyclerViewBinding binding = ItemSubscriptionGenericRowRecyclerViewBinding.inflate(LayoutInflater.from(this.activity));
				MainActivity act = (MainActivity)this.activity;
				holder = new SubscriptionRowViewHolder(binding, act);
				break;
			}

			case 24: {
				ItemSliderRecyclerViewBinding binding = ItemSliderRecyclerViewBinding.inflate(LayoutInflater.from(this.activity));
				MainActivity act = (MainActivity)this.activity;
				holder = new SliderBannerHolder(binding, act);
				break;
			}

			// Unknown types produce null, and a caller that passes such a type gets no holder.
			default: {
				holder = null;
				break;
			}
		}

		return holder;
	}
}
