/*
 * Paginates an EPUB held by a native engine and renders pages into a reader view, converting
 * between scroll fractions, page numbers and locators made of a chapter index plus an atom offset.
 * The constructor writes the view size into the shared settings and registers the @Subscribe
 * handlers with the event bus, reusing a per-class cache of handler methods. render builds the two
 * renderers on first use, derives the page grid from a sample layout, sums per-entry page counts
 * into totalHeight and lays out the requested locator. The page-mapping methods read pageSize and
 * the pageOffsets and pageHeights caches, so those arrays must be assigned before any of them run.
 * close releases the native book under the lock and unregisters from the bus.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.epub.PostRunnable2;
import ir.privazo.native_libs.StringPairVector;
import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.UIntPair;
import ir.privazo.native_libs.UIntVector;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.partial_reader.link.ClickableSpanEvent;
import ir.privazo.privazo_epub.highlight.HighlightClickedEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;
import ir.privazo.dataprovider.data.BookHighlight;

/**
 * Controls pagination and rendering logic for EPUB content.
 */
public final class EpubPaginator implements ReaderController {

	/**
	 * Every use except the null check in the click handler casts this to PostRunnable2, so in
	 * practice it must be that type.
	 */
	public final PaginatorCallback listener;
	/**
	 * Shared with both renderers; the constructor writes the view size into it and render reads
	 * that size back through the renderer.
	 */
	public final Bridge settings;
	public final String bookPath;
	/**
	 * Emptied by reset.
	 */
	public final ArrayList selections;

	/**
	 * Total page count across all entries; it stays at 300 until render recomputes it, and pageAt
	 * and getPageIndex scale against it.
	 */
	public int totalHeight = 300;
	/**
	 * Per-entry cache of native offsets in which 0 means not fetched yet, so an entry whose real
	 * offset is 0 is queried again on every call.
	 */
	public long[] pageOffsets;
	/**
	 * Filled together with pageOffsets and only read when the matching offset is non-zero.
	 */
	public int[] pageHeights;
	public String fontName;
	/**
	 * Checked only when a renderer is created: if true then, fontName is copied into that
	 * renderer's query object, which becomes the engine's tracker.
	 */
	public boolean fontReady = false;
	/**
	 * Sample string picked from resources by the rtl setting; render measures it to size a page.
	 */
	public String layoutLabel;
	public SearchState renderer;
	public ReaderLineBuilder scrollRenderer;
	/**
	 * close sets this to null under the lock, while isClosed reads it without the lock; volatile
	 * makes that write visible to other threads.
	 */
	public volatile Epub epub = null;
	/**
	 * Lines per page and characters per line, so first times second is characters per page: 300 by
	 * default, until render replaces it.
	 */
	public IntPair pageSize = new IntPair(10, 30);
	/**
	 * Only close synchronizes on this.
	 */
	public final Object lock = new Object();

	public EpubPaginator(PaginatorCallback listener, String bookPath, Bridge settings, int w, int h) {
		this.listener = listener;
		this.bookPath = bookPath;
		this.settings = settings;
		this.selections = new ArrayList();
		settings.viewWidth = w;
		settings.viewHeight = h;
		// Registers this instance's @Subscribe methods with the event bus.
		EventBusInstance bus = EventBusInstance.getInstance();
		// Keyed by class, so only the first construction scans reflectively and later instances
		// reuse the stored list.
		ConcurrentHashMap cache = SubscriberMethodLookup.methodCache;
		List subscriberMethods = (List) cache.get(EpubPaginator.class);
		if (subscriberMethods == null) {
			SubscriberScanState state = SubscriberMethodLookup.prepareScanState();
			state.currentClass = EpubPaginator.class;
			state.skipSuperClasses = false;
			// Walks from EpubPaginator up its superclass chain and stops at the first java.,
			// javax. or android. class; EpubPaginator extends Object, so the walk ends after one
			// class.
			while (true) {
				Class clazz = state.currentClass;
				if (clazz == null) {
					break;
				}
				Method[] declaredMethods;
				try {
					declaredMethods = clazz.getDeclaredMethods();
				} catch (Throwable th) {
					// If getDeclaredMethods throws, getMethods already includes inherited public
					// methods, so climbing further is switched off.
					declaredMethods = state.currentClass.getMethods();
					state.skipSuperClasses = true;
				}
				int length = declaredMethods.length;
				for (int i = 0; i < length; i++) {
					Method method = declaredMethods[i];
					int modifiers = method.getModifiers();
					// public, and neither static, bridge, abstract nor synthetic
					if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
						Class[] parameterTypes = method.getParameterTypes();
						if (parameterTypes.length == 1) {
							Subscribe annotation = method.getAnnotation(Subscribe.class);
							if (annotation != null) {
								Class eventType = parameterTypes[0];
								HashMap methodsByEventType = state.methodsByEventType;
								// The first handler for an event type is stored as a Method. A
								// second handler for the same type makes the earlier one pass
								// checkMethodSignature or an IllegalStateException is thrown, and
								// the slot is then set to the state object, so any further handler
								// for that type is checked only on its own signature.
								Object existing = methodsByEventType.put(eventType, method);
								boolean added;
								if (existing == null) {
									added = true;
								} else {
									if (existing instanceof Method) {
										if (!state.checkMethodSignature((Method) existing, eventType)) {
											throw new IllegalStateException();
										}
										methodsByEventType.put(eventType, state);
									}
									added = state.checkMethodSignature(method, eventType);
								}
								if (added) {
									ThreadMode mode = annotation.threadMode();
									state.subscriberMethods.add(new SubscriberMethodInfo(method, eventType, mode,
											annotation.priority(), annotation.sticky()));
								}
							}
						}
					}
				}
				if (state.skipSuperClasses) {
					state.currentClass = null;
					continue;
				}
				Class superclass = state.currentClass.getSuperclass();
				state.currentClass = superclass;
				String name = superclass.getName();
				if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")) {
					continue;
				}
				state.currentClass = null;
			}
			// Takes the collected list and releases the scan state; the constructor then throws if
			// no handler was found, so nothing empty is ever cached.
			ArrayList found = SubscriberMethodLookup.collectAndRelease(state);
			subscriberMethods = found;
			if (found.isEmpty()) {
				throw new EventBusException("Subscriber " + String.valueOf(EpubPaginator.class)
						+ " and its super classes have no public methods with the @Subscribe annotation");
			}
			cache.put(EpubPaginator.class, subscriberMethods);
		}
		// Holding the bus monitor makes the registration of every handler one step for other code
		// that locks on the bus.
		synchronized (bus) {
			for (SubscriberMethodInfo subscriberMethod : (List<SubscriberMethodInfo>) subscriberMethods) {
				bus.subscribe(this, subscriberMethod);
			}
		}
	}

	/**
	 * Loads the regular typeface from the name and the bold one from the name plus "B", for
	 * example "Serif" and "SerifB"; only the settings change, the paginator's fontName and
	 * fontReady stay as they are.
	 */
	public final void applyFont(EpubReaderActivity activity, String name) {
		settings.fontName = name;
		settings.regularFont = FontLoader.loadTypeface(activity, name);
		settings.boldFont = FontLoader.loadTypeface(activity, settings.fontName + "B");
	}

	/**
	 * Copies four theme values into the settings; calls whose results are dropped still run. An
	 * exception is logged, and fields set before it keep their new values.
	 */
	public final void loadSettings(EpubReaderActivity activity, ReaderThemeResources theme) {
		Bridge s = settings;
		try {
			s.textColor = (theme.getColumnCount());
			s.backgroundColor = (theme.getTextSize(activity));
			theme.getAnimationDuration();
			s.iconColor = (theme.getFontSize(activity));
			theme.getBadgeColor();
			s.matchColor = (theme.getTimeout());
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	public final void close() {
		synchronized (lock) {
			// The field is cleared before any release, so a concurrent isClosed already reports
			// closed while the book is being freed.
			Epub local = this.epub;
			this.epub = null;
			if (local != null) {
				// The native release and close each run only if the book is not released yet and
				// are wrapped separately, so a failure in either still lets unregistering happen.
				try {
					if (!local.isReleased()) {
						native_libsJNI.F22ef7d59ec819bbe1e46b272db9a1208(local.nativeHandle, local);
					}
				} catch (Exception e) {
					ErrorLogger.log(e);
				}
			}
			try {
				if (local != null && !local.isReleased()) {
					local.close();
				}
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
			if (EventBusInstance.getInstance().isRegistered(this)) {
				EventBusInstance.getInstance().unregister(this);
			}
		}
	}

	/**
	 * Returns the entry's character extent plus half a page of characters per cached page count.
	 * With pageSize (20, 40) that is 800 / 2 = 400, so offset 1200 and height 3 give 1200 + 1200 =
	 * 2400. The division happens before the multiplication.
	 */
	public final long getPageOffset(int pageIndex) {
		long offset = pageOffsets[pageIndex];
		if (offset != 0L) {
			return offset + (pageSize.first * pageSize.second) / 2 * pageHeights[pageIndex];
		}
		// On a cache miss the entry's native position pair is fetched and both of its values are
		// stored for later calls.
		String entry = epub.getEntry(pageIndex);
		Epub source = this.epub;
		UIntPair info = new UIntPair(native_libsJNI.Fe30127c2c1fdf98dfceebf1e731c0265(source.nativeHandle, source, entry));
		long offset2 = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(info.nativeHandle, info);
		int height = (int) native_libsJNI.Fe08f088290ed9fa474c7d4b9c475d62b(info.nativeHandle, info);
		pageOffsets[pageIndex] = offset2;
		pageHeights[pageIndex] = height;
		return offset2 + (pageSize.first * pageSize.second) / 2 * height;
	}

	/**
	 * Rounds up, so 2400 characters at 800 per page give 3 pages and 2401 give 4.
	 */
	public final int getPageHeight(int pageIndex) {
		return (int) Math.ceil((float) getPageOffset(pageIndex) / (pageSize.first * pageSize.second));
	}

	/**
	 * Static, so it uses the shared Epub.instance rather than this paginator's book, and returns
	 * null for a missing header, id or book.
	 */
	public static ComparatorPair createLocator(ChapterHeader header) {
		if (header == null || header.id == null) {
			return null;
		}

		String[] parts = header.id.split("#");
		long anchorOffset;

		Epub epub = Epub.instance;
		if (epub == null || epub.isReleased()) {
			return null;
		}

		// An id such as "ch1.xhtml#sec2" is resolved through its anchor; an id with no "#" uses
		// the start position of the whole entry.
		if (parts.length > 1) {
			anchorOffset = native_libsJNI.Fd53045898c82aca1fb0f007eba7cef3f(epub.nativeHandle, epub, parts[0], parts[1]);
		} else {
			UIntPair headerPos = new UIntPair(
					native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(epub.nativeHandle, epub, parts[0]));
			anchorOffset = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(headerPos.nativeHandle, headerPos);
		}

		// The chapter index comes from the entry name alone, and only the start atom is set on the
		// new locator.
		ComparatorPair locator = new ComparatorPair(epub.indexOf(parts[0]));
		locator.start.startAtomId = anchorOffset;
		return locator;
	}

	/**
	 * Maps a scroll fraction to a locator. With totalHeight 300 and fraction 0.5 the target is
	 * page 150; for entries of 100 and 80 pages the first stays below, the second reaches 180, so
	 * entry 1 is chosen with 50 / 80 = 0.625 of the way through it.
	 */
	public final ComparatorPair pageAt(float fraction) {
		int target = (int) (totalHeight * fraction);
		StringVector pages = epub.listEntries();
		int pageCount = (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(pages.nativeHandle, pages);

		int currentAccumulated = 0;
		int pageHeight = 1;

		int pageIndex = 0;
		// If the running sum never reaches the target, the loop ends with pageIndex equal to
		// pageCount.
		for (; pageIndex < pageCount; ++pageIndex) {
			pageHeight = getPageHeight(pageIndex);
			int accumulated = currentAccumulated + pageHeight;
			if (accumulated >= target) {
				break;
			}
			currentAccumulated = accumulated;
		}
		HighlightPosition position;
		// A one-page entry, or an empty book where pageHeight keeps its initial 1, maps to the
		// start of the entry without a native lookup.
		if (pageHeight == 1) {
			position = new HighlightPosition(pageIndex, 0L, 0);
		} else {
			Epub epub = this.epub;
			String page = this.epub.getEntry(pageIndex);
			int fontSize = pageSize.first * pageSize.second / 2;
			long offset = native_libsJNI.F2cfb7478c4b4b9c73de8511c36e912bc(epub.nativeHandle, epub, page,
					(float) (target - currentAccumulated) / pageHeight, fontSize);
			UIntPair offsetInfo = new UIntPair(offset);
			long pageOffset = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(offsetInfo.nativeHandle, offsetInfo);
			position = new HighlightPosition(pageIndex, pageOffset, 0);
		}
		// Start and end of the returned pair are the same position.
		return new ComparatorPair(position.startAtomId, position.startAtomId, position.chapterIndex, position.startOffset, position.startOffset);
	}

	/**
	 * The first page gives 1 and the last gives totalHeight. A pair the renderer reports as
	 * spanning pages gives the page count of every entry up to blockId, inclusive; anything else
	 * is counted from its start position.
	 */
	public final int getPageIndex(ComparatorPair pair) {
		if (this.isFirstPage(pair)) {
			return 1;

		}
		if (this.isLastPage(pair)) {
			return totalHeight;
		}
		if (this.renderer.spansPages(pair)) {
			int sum = 0;
			for (int i = 0; i < pair.blockId + 1; ++i) {
				sum += getPageHeight(i);
			}
			return sum;
		}
		return getPageNumber(pair.start);

	}

	/**
	 * Converts a position to a 1-based page number: the pages of all preceding entries plus the
	 * rounded-up pages of characters inside this entry.
	 */
	public final int getPageNumber(HighlightPosition position) {
		long pageOffset = position.startAtomId;
		String page = epub.getEntry(position.chapterIndex);

		// An atom offset of 0 stands for the start of the entry, so the entry's native start
		// position is used in its place.
		if (pageOffset == 0L) {
			Epub source = this.epub;
			UIntPair offsetInfo = new UIntPair(
					native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(source.nativeHandle, source, page));
			pageOffset = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(offsetInfo.nativeHandle, offsetInfo);
		}

		long accumulatedOffset = 0L;
		for (int i = 0; i < position.chapterIndex; ++i) {
			accumulatedOffset += getPageOffset(i);
		}

		Epub epubRef = epub;
		String targetPage = epub.getEntry(position.chapterIndex);
		// Half a page of characters, as in getPageOffset, is passed to the native conversion
		// together with the atom offset.
		int fontSize = (pageSize.first * pageSize.second) / 2;
		long localOffset = native_libsJNI.F7b11ea08e4512249c280f6ea74b9c363(epubRef.nativeHandle, epubRef, targetPage,
				pageOffset, fontSize);
		long global = localOffset + position.startOffset - accumulatedOffset;
		// A zero count is raised to 1 so the rounded-up division below still counts the current
		// page.
		if (global == 0L) {
			++global;
		}
		int pageNumber = 0;
		for (int i = 0; i < position.chapterIndex; ++i) {
			pageNumber += getPageHeight(i);
		}

		IntPair pageSize = this.pageSize;
		// For example 12 pages before this entry and 1700 characters into it at 800 per page give
		// 12 + 3 = 15.
		pageNumber = (int) (pageNumber + Math.ceil((float) global / (pageSize.first * pageSize.second)));

		pageNumber = pageNumber <= 0 ? 1 : pageNumber;
		return pageNumber;
	}

	/**
	 * Returns the text of the match for a page, trimmed at both ends; without a renderer, or on
	 * any exception, it returns an empty string.
	 */
	public final CharSequence getText(long pageId, long renderOptions, int pageNumber, int offset, int forceSpan) {
		CharSequence result = new SpannableString("");
		if (renderer == null) {
			return result;
		}

		try {
			ComparatorPair pair = renderer.findMatch(pageNumber, pageId, renderOptions);
			CharSequence firstLineText = pair.firstLine().text;
			// The end is the text length minus the first line's length less forceSpan: a
			// 500-character text with a 120-character first line and forceSpan 20 ends at 400.
			int endOffset = pair.text.length() - (firstLineText.length() - forceSpan);

			// The start is capped at the last character, and nothing is cut when the start is
			// negative or the end is 0.
			int start = Math.min(pair.getOffset(0) + offset, pair.text.length() - 1);
			int end = Math.min(endOffset, pair.text.length());

			if (start >= 0 && end != 0) {
				result = pair.text.subSequence(start, end);
			}
		} catch (Exception ignored) {
		}
		return result;
	}

	public final boolean isClosed() {
		Epub local = this.epub;
		return local == null || local.isReleased();
	}

	/**
	 * True only when the end offset has reached the length of the first line's text and
	 * engine.hasContent returns true for that line.
	 */
	public final boolean isLastPage(ComparatorPair pair) {
		SearchState r = this.renderer;
		return !(pair.end.startOffset < pair.firstLine().text.length() ? true : !r.engine.hasContent(pair.firstLine()));
	}

	public final boolean isFirstPage(ComparatorPair pair) {
		if (pair.start.startOffset != 0) {
			return false;
		}
		// A first page also needs the line before it to have end offset -1 and index 0.
		RenderedLine line = pair.previousLocatorLine();
		return line.info.endOffset() == -1L && line.info.index == 0;
	}

	/**
	 * A closed book returns the given pair unchanged without touching the view.
	 */
	public final ComparatorPair render(EpubReaderView2 view, ComparatorPair pair) {
		if (isClosed()) {
			return pair;
		}
		// Both renderers are made once; the font is applied only if fontReady is already set when
		// they are made.
		if (renderer == null) {
			renderer = new SearchState(epub, view.getPaint(), settings);
			if (fontReady) {
				renderer.query.fontName = fontName;
				renderer.engine.tracker = renderer.query;
			}
			layoutLabel = settings.rtl ? view.getContext().getResources().getString(2131952864)
					: view.getContext().getResources().getString(2131952863);
		}
		if (scrollRenderer == null) {
			scrollRenderer = new ReaderLineBuilder(epub, view.getPaint(), settings);
			if (fontReady) {
				scrollRenderer.epubSearch.fontName = fontName;
				scrollRenderer.layoutEngine.tracker = scrollRenderer.epubSearch;
			}
		}

		// One line of the sample label at the view width sets the page grid. For viewHeight 1600,
		// a line bottom of 60 and spacing of 20, a page holds 1600 / 80 = 20 lines; with 40
		// characters on the first line, pageSize becomes (20, 40).
		Layout layout = TextLayoutHelper.createLayout(renderer.paint, layoutLabel, renderer.settings.viewWidth, 0);
		int lineHeight = layout.getLineBottom(0) + renderer.settings.lineSpacing;
		int maxLines = renderer.settings.viewHeight / lineHeight;
		int maxWidth = layout.getLineEnd(0);
		pageSize = new IntPair(maxLines, maxWidth);

		// Recomputed on every render from the cached offsets with the new pageSize, so the total
		// follows font and size changes.
		int totalHeight = 0;
		StringVector pages = epub.listEntries();
		int pageCount = (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(pages.nativeHandle, pages);
		for (int i = 0; i < pageCount; ++i) {
			totalHeight += getPageHeight(i);
		}
		this.totalHeight = totalHeight;

		HighlightPosition start = pair.start;
		// The start atom is resolved to a node list through the tracker, which must be a
		// NodeResolver, then turned into a styled line and a match.
		ComparatorPair resultPair = renderer.buildMatch(start, renderer.engine.toLine(
				((NodeResolver) renderer.engine.tracker).resolve(start.startAtomId, start.chapterIndex,
						renderer.engine.hrefAt(start.chapterIndex)),
				(RenderStyle) renderer.engine.renderStyle), false);
		((PostRunnable2) this.listener).onPageRendered(view);

		// The listener hears about the render before the view gets its content and again after,
		// with the resulting pair.
		view.setContent(resultPair.text);

		((PostRunnable2) this.listener).onContentSet(view, resultPair);
		return resultPair;
	}

	/**
	 * Puts the default trackers back on both engines; render must have created both renderers
	 * first, or this throws.
	 */
	public final void reset() {
		fontReady = false;
		renderer.engine.tracker = renderer.navigator;
		scrollRenderer.layoutEngine.tracker = scrollRenderer.epubResources;
		selections.clear();
		fontName = "";
	}

	/**
	 * Hands the tapped highlight and its position on to the listener.
	 */
	@Subscribe
	public void onEvent(HighlightClickedEvent event) {
		BookHighlight highlight = event.highlight;
		((PostRunnable2) this.listener).onHighlightTapped(highlight, event.position);
	}

	@Subscribe
	public void onEvent(ClickableSpanEvent clickEvent) {
		PaginatorCallback callback = this.listener;
		if (callback == null)
			return;

		// The click kind maps to 0 for a tooltip link, 1 for in-book navigation, 2 for a toast and
		// 3 for an image; other values do nothing.
		int eventType = DisplayModeUtil.getEventKind(clickEvent.kind);
		switch (eventType) {
			case 0: {
				String text = clickEvent.text;
				Rect position = new Rect(clickEvent.x, clickEvent.y, clickEvent.x + clickEvent.width,
						clickEvent.y + clickEvent.height);
				EpubReaderActivity activity = ((PostRunnable2) callback).activity;

				if (EpubReaderActivity.isBlockPageClick(activity)) {
					break;
				}

				// A one-shot flag: if it is set and the link equals the one shown last, this tap
				// is dropped.
				if (LinkClickState.pendingCheck) {
					LinkClickState.pendingCheck = false;
					if (EpubReaderActivity.accessCurrentHrefLink(activity).equals(text)) {
						return;
					}
				}

				if (EpubReaderActivity.getLayoutBinding(activity).transactionLayout.isShowing()) {
					EpubReaderActivity.invokeToggleMenuVisible(activity);
				}

				EpubReaderActivity.invokeSafeHideCurrentSelection(activity);

				// The rectangle is moved down by the header height, and the tooltip may use the
				// larger space above or below it: top 900 with a 100 header gives 800, a 2000
				// screen minus 100 minus bottom 950 gives 950, so 950 wins.
				position.top = position.top + EpubReaderActivity.getAnimator(activity).primaryView.getHeaderHeight();
				position.bottom = position.bottom + EpubReaderActivity.getAnimator(activity).primaryView.getHeaderHeight();
				int maxHeight = Math.max(position.top - EpubReaderActivity.accessFrontView(activity).getHeaderHeight(),
						ViewUtils2.getDisplayMetrics2(activity).heightPixels
								- EpubReaderActivity.accessFrontView(activity).getHeaderHeight() - position.bottom);

				EpubReaderActivity.setCurrentHrefLink(activity, text);

				SearchState searchState = ((EpubPaginator) EpubReaderActivity.accessEpubController(activity)).renderer;
				EpubNavigator navigator = searchState.navigator;
				// The link text needs a "#" anchor, since hrefParts[1] is read without a length
				// check.
				String[] hrefParts = text.split("#");
				Epub linkEpub = navigator.epub;
				long pos = native_libsJNI.Fd53045898c82aca1fb0f007eba7cef3f(linkEpub.nativeHandle, linkEpub, hrefParts[0],
						hrefParts[1]);
				int fileIndex = linkEpub.indexOf(hrefParts[0]);
				HtmlNodeList nodeList = navigator.resolve(pos, fileIndex, hrefParts[0]);

				String href = nodeList.href;
				long offset = nodeList.getOffset();
				Epub nodeEpub = navigator.epub;
				String tagName = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(nodeEpub.nativeHandle, nodeEpub, href,
						offset);

				long achor;
				// For a "dl" node the second offset in the native vector is used when it holds
				// more than one; otherwise a separate native lookup gives the anchor.
				if (tagName.equals("dl")) {
					long nodeOffset = nodeList.getOffset();
					long tagOffset = native_libsJNI.Fb7f11433cc69b4ebfb74b35debdfbd80(nodeEpub.nativeHandle, nodeEpub,
							nodeList.href, nodeOffset);

					UIntVector siblings = new UIntVector();
					siblings.owned = true;
					siblings.nativeHandle = tagOffset;
					if (native_libsJNI.F20c4fd0db3d8343bdb115ad8bf1acaad(tagOffset, siblings) > 1L) {
						achor = native_libsJNI.F73d73b587f776c3281dcd28116a85ebf(siblings.nativeHandle, siblings, 1);
					} else {
						achor = -1L;
					}
				} else {
					long nodeOffset = nodeList.getOffset();
					achor = native_libsJNI.F4ad2d33742b2f8554e1c6d0bf585bb50(nodeEpub.nativeHandle, nodeEpub,
							nodeList.href, nodeOffset);
				}

				// Either sentinel means no anchor was found, so the search moves to the start of
				// the next entry.
				if (achor == 4294967295L || achor == -1L) {
					int nextIndex = nodeList.index + 1;
					String nextHref = nodeEpub.getEntry(nextIndex);
					Epub headerEpub = navigator.epub;
					long headerPos = native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(headerEpub.nativeHandle, headerEpub,
							nextHref);
					UIntPair headerOffsetInfo = new UIntPair(headerPos);
					long headerOffset = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(headerOffsetInfo.nativeHandle,
							headerOffsetInfo);
					HtmlNodeList nextNodeList = navigator.resolve(headerOffset, nextIndex, nextHref);
					nodeList = nextNodeList;
					String nextTagName = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(nodeEpub.nativeHandle, nodeEpub,
							nextNodeList.href, nextNodeList.getOffset());
					// If that node is not "dd", the loop steps forward until it reaches a "dd"
					// node or a sentinel, and keeps the last offset that was not a sentinel.
					if (!nextTagName.equals("dd")) {
						long offset2 = nextNodeList.getOffset();
						long tempAchor = native_libsJNI.F37c020395e3e62f9355611f46dd31e50(nodeEpub.nativeHandle, nodeEpub,
								nextNodeList.href, offset2);
						String tempTag = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(nodeEpub.nativeHandle, nodeEpub,
								nextNodeList.href, tempAchor);

						// walks forward to the next "dd" node, keeping the last valid one
						do {
							achor = tempAchor;
							if (tempTag.equals("dd")) {
								break;
							}
							tempAchor = native_libsJNI.F37c020395e3e62f9355611f46dd31e50(nodeEpub.nativeHandle, nodeEpub,
									nextNodeList.href, achor);
							tempTag = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(nodeEpub.nativeHandle, nodeEpub,
									nextNodeList.href, tempAchor);
						} while (tempAchor != 4294967295L && tempAchor != -1L);
					} else {
						achor = nextNodeList.getOffset();
					}
				}

				// The node list for the anchor is turned into a styled line, and leading newlines
				// and spaces are removed when the line info is invalid.
				long linkOffset = native_libsJNI.F6a4924629fb80a65a2ceaa00485fa2f7(nodeEpub.nativeHandle, nodeEpub,
						nodeList.href, achor);
				StringPairVector links = new StringPairVector(linkOffset);
				HtmlNodeList linkNodeList = new HtmlNodeList(links, nodeList.href, nodeList.index, achor);
				RenderedLine renderedLine = searchState.engine.toLine(linkNodeList, searchState.style);
				if (!renderedLine.info.isValid()) {
					while (renderedLine.text.length() > 0
							&& (renderedLine.text.charAt(0) == '\n' || renderedLine.text.charAt(0) == ' ')) {
						renderedLine.text = (Spannable) renderedLine.text.subSequence(1, renderedLine.text.length());
					}
				}
				CharSequence tooltipText = searchState.formatLine(renderedLine, 0, renderedLine.text.length());

				// Each setter call is preceded by checkNotBuilt. Later values replace earlier
				// ones: arrow width 6, not interactive, a 20dp margin, zero duration, the theme's
				// style resource and no style attribute.
				ToolTipOptions options = new ToolTipOptions();
				options.arrowWidth = 0;
				options.elevation = 0.0F;
				options.maxWidth = -1;
				options.maxHeight = -1;
				options.margin = 15;
				options.textStyleRes = 2132017860;
				options.textStyleAttr = 2130970234;
				options.durationMs = 200L;
				options.interactive = true;
				options.checkNotBuilt();
				options.arrowWidth = 6;
				options.checkNotBuilt();
				options.text = tooltipText;
				// The width limit is the smaller of screen width and height, each less the
				// configured margin.
				int width = Math.min(
						ViewUtils2.getDisplayMetrics2(activity).widthPixels
								- EpubReaderActivity.accessConfig(activity).getMargin(),
						ViewUtils2.getDisplayMetrics2(activity).heightPixels
								- EpubReaderActivity.accessConfig(activity).getMargin());
				options.checkNotBuilt();
				options.maxWidth = width;
				options.checkNotBuilt();
				options.maxHeight = maxHeight;
				options.checkNotBuilt();
				options.interactive = false;
				int headerHeight = EpubReaderActivity.accessFrontView(activity).getHeaderHeight();
				options.checkNotBuilt();
				options.offsetY = headerHeight;
				options.checkNotBuilt();
				options.fullWidth = false;
				int margin = ViewUtils2.dpToPx(20.0F, activity);
				options.checkNotBuilt();
				options.margin = margin;
				options.checkNotBuilt();
				options.durationMs = 0L;
				int textStyle = EpubReaderActivity.getReaderTheme(activity).getIconSize();
				options.checkNotBuilt();
				options.textStyleAttr = 0;
				options.textStyleRes = textStyle;
				// Elevation is 0.8 times the display density.
				float elevation = ViewUtils2.getDisplayMetrics2(activity).density * 8.0F / 10.0F;
				options.checkNotBuilt();
				options.elevation = elevation;
				ToolTipPosition tipPosition = ToolTipPosition.BOTTOM;
				options.checkNotBuilt();
				options.anchorRect = position;
				options.position = tipPosition;
				// In right-to-left mode the reader's current font is used; otherwise the default
				// typeface.
				Typeface typeface = EpubReaderActivity.accessIsRtl(activity)
						? FontLoader.loadTypeface(activity, EpubReaderActivity.accessCurrentFontName(activity))
						: Typeface.DEFAULT;
				options.checkNotBuilt();
				options.typeface = typeface;
				options.checkNotBuilt();
				options.showArrow = true;
				// interactive is already false at this point, so it stays false.
				options.interactive = options.interactive && options.position != ToolTipPosition.CENTER;
				// The new tooltip is stored on the activity and added at full size to its window's
				// decor view, but only if it has no parent yet.
				EpubReaderActivity.setCurrentToolTip(activity, new ToolTipView(activity, options));
				View tv2 = EpubReaderActivity.accessCurrentToolTip(activity);
				if (tv2.getParent() == null) {
					Activity activity2 = BookBadgeUtils.findActivity(tv2.getContext());
					ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					if (activity2 != null) {
						((ViewGroup) activity2.getWindow().getDecorView()).addView(tv2, layoutParams);
					}
				}
				break;
			}
			case 1: {
				String text = clickEvent.text;
				Rect position = new Rect(clickEvent.x, clickEvent.y, clickEvent.x + clickEvent.width,
						clickEvent.y + clickEvent.height);
				EpubReaderActivity activity = ((PostRunnable2) callback).activity;
				if (EpubReaderActivity.isBlockPageClick(activity)) {
					break;
				}
				if (EpubReaderActivity.getLayoutBinding(activity).transactionLayout.isShowing()) {
					EpubReaderActivity.invokeToggleMenuVisible(activity);
				}

				// Saves the current page, then resolves the link (through its anchor when there is
				// one) to an entry and atom, and moves the view to that locator at character
				// offset 0.
				EpubReaderActivity.invokeSaveCurrentPage(activity);
				EpubReaderController hrefInfo = EpubReaderActivity.getAnimator(activity);
				SearchState searchState = ((EpubPaginator) EpubReaderActivity
						.accessEpubController(activity)).renderer;
				EpubNavigator navigator = searchState.navigator;
				String[] parts = text.split("#");
				String entryHref = parts[0];
				Epub navEpub = navigator.epub;
				long pagePos;
				if (parts.length > 1) {
					String anchor = parts[1];
					pagePos = native_libsJNI.Fd53045898c82aca1fb0f007eba7cef3f(navEpub.nativeHandle, navEpub, entryHref,
							anchor);
				} else {
					UIntPair entryStart = new UIntPair(
							native_libsJNI.F327b7b5327c3f1a2186869189d62c38b(navEpub.nativeHandle, navEpub, entryHref));
					pagePos = native_libsJNI.F8d0cb255f08532f1797f35747602e8cd(entryStart.nativeHandle, entryStart);
				}
				String hrefName = parts[0];
				int entryIdx = navEpub.indexOf(hrefName);
				HtmlNodeList entry = navigator.resolve(pagePos, entryIdx, hrefName);
				int pageIndex = entry.index;
				ComparatorPair newPair = new ComparatorPair(pageIndex);
				newPair.start.startAtomId = entry.getOffset();
				newPair.start.startOffset = 0;
				hrefInfo.changeState(newPair);
				break;
			}
			case 2: {
				String text = clickEvent.text;
				// Shows the link text in a short toast.
				Toast.makeText(((PostRunnable2) callback).activity, (CharSequence) text, Toast.LENGTH_SHORT).show();
				break;
			}
			case 3: {
				Bitmap bitmap = clickEvent.bitmap;
				// An image click with no bitmap is ignored.
				if (bitmap == null) {
					break;
				}
				int imageTop = clickEvent.y;
				EpubReaderActivity activity = ((PostRunnable2) callback).activity;
				if (!EpubReaderActivity.isBlockPageClick(activity)) {
					// Any tooltip on screen and the menu are closed before the zoom animations
					// begin on the tapped image, starting from its top edge.
					if (EpubReaderActivity.accessCurrentToolTip(activity) != null
							&& EpubReaderActivity.accessCurrentToolTip(activity).isShown()) {
						ToolTipView dialog = EpubReaderActivity.accessCurrentToolTip(activity);
						dialog.dismiss();
					}

					if (EpubReaderActivity.getLayoutBinding(activity).transactionLayout.isShowing()) {
						EpubReaderActivity.invokeToggleMenuVisible(activity);
					}

					EpubReaderActivity.enableDoScaleDownAnimation(activity);
					EpubReaderActivity.setCurrentBitmap(activity, bitmap);
					EpubReaderActivity.clearIsBigImageScalingDown(activity);

					EpubReaderActivity.applyImageScaleAnimations(activity, imageTop, bitmap);
					EpubReaderActivity.getLayoutBinding(activity).divider
							.setBackgroundColor(EpubReaderActivity.getReaderTheme(activity).getTextSize(activity));
					EpubReaderActivity.getLayoutBinding(activity).divider
							.startAnimation(EpubReaderActivity.accessBigImageScaleUpVisibilityAnimation(activity));
					EpubReaderActivity.getLayoutBinding(activity).zoomImage.startAnimation(EpubReaderActivity.accessBigImageScaleUpAnimation(activity));

					// The zoom view's click listener gets the callback with code 18, and the left
					// frame is made visible.
					EpubReaderActivity.getLayoutBinding(activity).zoomImage
							.setOnClickListener(new ButtonClickListener((PostRunnable2) callback, 18));
					EpubReaderActivity.getLayoutBinding(activity).leftFrame.setVisibility(View.VISIBLE);
				}
				break;
			}
			default:
				break;
		}
	}
}
