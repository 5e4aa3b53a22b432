/*
 * Handles clicks on the buttons of a text-selection popup in an EPUB reader. Each listener is
 * bound to one popup and one fixed action index, and onClick dispatches on that index. The actions
 * are: translate, pick a circle, expand the popup, share the text, post a quote, save, add a note,
 * switch menus, or the wiki lookup for any other index. The popup, its actions object and the
 * reader activity are the shared state. Most branches rebuild the current selection from the
 * activity's auto-scroll controller and reader, check it against size limits, and report refusals
 * as toasts. Every branch returns after its own work, so a click performs one action at most.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.privazo_epub.view.Circle;

public final class ReaderMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used as the switch key; any value other than 0 to 8 falls through
     * to the wiki lookup in the default branch.
     */
    public final int action;
    public final HighlightMenuPopup menu;

    public ReaderMenuClickListener(HighlightMenuPopup menu, int action) {
        this.action = action;
        this.menu = menu;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HighlightMenuPopup menu = this.menu;
        int i = this.action;
        // Each action index belongs to one button of the highlight menu.
        switch (i) {
            case 0:
                EpubReaderActions epubReaderActions = menu.actions;
                // A popup without an actions object ignores the click entirely.
                if (epubReaderActions != null) {
                    // Checks run in a fixed order: network availability first, then whether the
                    // reader, controller and page info exist. Only the first failing check shows
                    // its toast.
                    if (!AppUtils.isNetworkAvailable()) {
                        Strings.showToast(epubReaderActions.activity, 2131952498, epubReaderActions.activity, 1);
                        return;
                    } else if (epubReaderActions.activity.reader == null || epubReaderActions.activity.autoScrollController == null || epubReaderActions.activity.pageInfo == null) {
                        Strings.showToast(epubReaderActions.activity, 2131951695, epubReaderActions.activity, 1);
                        return;
                    } else {
                        String selectedText = epubReaderActions.getSelectedText();
                        // The length limit is applied before trimming, so surrounding spaces count
                        // toward it. For example, 79 letters with a space on each side is 81
                        // characters and is refused.
                        if (selectedText.length() > 80) {
                            Strings.showToast(epubReaderActions.activity, 2131953140, epubReaderActions.activity, 1);
                            return;
                        }
                        // The trimmed text is percent-encoded when it is appended to the URL.
                        String trim = selectedText.trim();
                        // When containsLetters is true the translateEn base URL is used and the
                        // flag stored via setTranslateFa is false; otherwise the translateFa base
                        // URL is used and the flag is true.
                        if (DeviceUtils.containsLetters(trim)) {
                            epubReaderActions.showWebPage(StringHelper.concat(new StringBuilder(), epubReaderActions.activity.appPreferences.getCoreUrl().translateEn, Uri.encode(trim)), true, false, true);
                            ViewUtils.setTranslateFa(false);
                            return;
                        } else {
                            epubReaderActions.showWebPage(StringHelper.concat(new StringBuilder(), epubReaderActions.activity.appPreferences.getCoreUrl().translateFa, Uri.encode(trim)), true, false, true);
                            ViewUtils.setTranslateFa(true);
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 1:
                // The clicked circle's tag must hold a decimal integer, which becomes an index
                // into menu.circles. A non-numeric tag makes Integer.valueOf throw
                // NumberFormatException.
                int intValue = Integer.valueOf(view.getTag().toString()).intValue();
                // Clicking the circle that is already selected does nothing, and the index only
                // moves when highlightSelection reports success.
                if (intValue != menu.selectedIndex && menu.actions.highlightSelection(intValue)) {
                    menu.selectedIndex = intValue;
                    // Every selected circle is cleared first, so at most one circle ends up
                    // marked. Only circles whose state actually changes are invalidated and
                    // redrawn.
                    for (Circle circle : menu.circles) {
                        if (circle.selected) {
                            circle.selected = false;
                            circle.invalidate();
                        }
                    }
                    Circle circle2 = menu.circles[menu.selectedIndex];
                    if (!circle2.selected) {
                        circle2.selected = true;
                        circle2.invalidate();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                EpubReaderActivity activity = menu.actions.activity;
                // Without edit permission the popup is left unchanged and a toast is shown.
                if (!activity.canEdit) {
                    Strings.showToast(activity, 2131952547, activity, 1);
                    return;
                }
                menu.highlightVisible = true;
                menu.clearSelectionState();
                // A height of -1 tells PopupWindow.update to keep the current height while x, y
                // and width are recomputed. The triangle pointer margin is then recalculated to
                // match the new position.
                menu.popupWindow.update(menu.getPopupX(), menu.getPopupY(), menu.popupWidth, -1);
                ((FrameLayout.LayoutParams) menu.binding.highlightMenuTriangle.getLayoutParams()).leftMargin = menu.getTriangleLeftMargin();
                return;
            case 3:
                EpubReaderActions epubReaderActions2 = menu.actions;
                if (epubReaderActions2 != null) {
                    EpubReaderActivity activity2 = epubReaderActions2.activity;
                    // With no reader, controller or page info there is no selection to read, so
                    // the click is ignored without a toast.
                    if (activity2.autoScrollController == null || activity2.reader == null || activity2.pageInfo == null) {
                        return;
                    }
                    if (!activity2.canEdit) {
                        Strings.showToast(activity2, 2131952547, activity2, 1);
                        return;
                    }
                    SelectionPoint startPoint = activity2.autoScrollController.getStartPoint();
                    SelectionPoint endPoint = activity2.autoScrollController.getEndPoint();
                    // The text is rebuilt from the reader using the chapter of the current page
                    // and the atom id and offset of both selection ends, then trimmed.
                    String trim = EpubReaderActivity.spannableToText((Spannable) activity2.reader.getSpannable(activity2.pageInfo.page.chapterIndex, startPoint.atomId, startPoint.offset, endPoint.atomId, endPoint.offset)).trim();
                    // Selections with fewer than four space-separated parts are refused. Splitting
                    // on a single space means a double space adds an empty part that still counts,
                    // so "a  b c" yields four parts.
                    if (trim.split(" ").length < 4) {
                        Strings.showToast(activity2, 2131953018, activity2, 1);
                        return;
                    } else if (trim.length() > 1000) {
                        Strings.showToast(activity2, 2131953140, activity2, 1);
                        return;
                    } else {
                        TextPaint textPaint = new TextPaint();
                        textPaint.setAntiAlias(true);
                        Resources resources = activity2.getResources();
                        textPaint.setTextSize(resources.getDimension(2131165672));
                        Typeface font = ResourcesCompat.getFont(AppContextHolder.context, 2131296262);
                        textPaint.setTypeface(font);
                        int dimension = (int) activity2.getResources().getDimension(2131165332);
                        // Height of a single line, used to count the lines of the selection.
                        StaticLayout staticLayout = new StaticLayout("یک لاین", textPaint, dimension, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                        StaticLayout staticLayout2 = new StaticLayout(trim, textPaint, dimension, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                        // The height of the selection's layout divided by the height of the
                        // one-line layout, both at the same width and paint, estimates the line
                        // count. For example, a layout 16 lines tall gives 16 > 15 and the share
                        // is refused with a fixed toast.
                        Boolean bool = staticLayout2.getHeight() / ((float) staticLayout.getHeight()) > ((float) 15) ? Boolean.TRUE : Boolean.FALSE;
                        if (bool.booleanValue()) {
                            Toast.makeText(AppContextHolder.context, "تعداد خطوط انتخاب شده بیش از حد مجاز است.", 0).show();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        String title = activity2.bookData.getBook().getTitle();
                        // An author name is included only when exactly one author of type 1
                        // exists; otherwise the field is an empty string.
                        String authorName = activity2.bookData.getBook().getAuthorListByType(1).size() == 1
                                ? activity2.bookData.getBook().getAuthorsStringByType(1) : "";
                        bundle.putParcelable("data", new CopiedModel(title, authorName, activity2.bookData.getBook().getPublisher(), trim, 1, activity2.readerTheme));
                        // The dialog is stored on the activity before it is shown with no fragment
                        // tag.
                        activity2.sharedTextDialog = new SharedTextDialogFragment();
                        activity2.sharedTextDialog.setArguments(bundle);
                        activity2.sharedTextDialog.show(activity2.getSupportFragmentManager(), (String) null);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                EpubReaderActivity activity3 = menu.actions.activity;
                // The checks run in a fixed order: sample books, then access, then edit
                // permission. Each failure shows its own toast and stops.
                if (activity3.bookData.getBook().isSample()) {
                    Strings.showToast(activity3, 2131952548, activity3, 0);
                    return;
                } else if (!AppUtils.hasAccess()) {
                    Strings.showToast(activity3, 2131952756, activity3, 0);
                    return;
                } else if (!activity3.canEdit) {
                    Strings.showToast(activity3, 2131952547, activity3, 1);
                    return;
                } else {
                    if (activity3.reader != null) {
                        AutoScrollController autoScrollController = activity3.autoScrollController;
                        if (autoScrollController != null && activity3.pageInfo != null) {
                            SelectionPoint startPoint2 = autoScrollController.getStartPoint();
                            SelectionPoint endPoint2 = activity3.autoScrollController.getEndPoint();
                            String trim = EpubReaderActivity.spannableToText((Spannable) activity3.reader.getSpannable(activity3.pageInfo.page.chapterIndex, startPoint2.atomId, startPoint2.offset, endPoint2.atomId, endPoint2.offset)).trim().replaceAll("\\s*$", "");
                            if (trim.split(" ").length < 4) {
                                Strings.showToast(activity3, 2131953018, activity3, 1);
                                return;
                            }
                            BookWrapper book = activity3.bookData.getBook();
                            ReaderSettings readerSettings = activity3.readerSettings;
                            String title = book.getTitle();
                            String authorName = book.getAuthorListByType(1).size() == 1 ? book.getAuthorsStringByType(1) : "";
                            // The quote is laid out with the reader's current font size, and
                            // fitsOnPage is called with 32. If it returns false, the post is
                            // refused with a toast.
                            if (!new QuoteImageRenderer(title, authorName, book.getPublisher(), trim, readerSettings.fontSize).fitsOnPage(32, activity3)) {
                                Strings.showToast(activity3, 2131953141, activity3, 1);
                                return;
                            }
                            // The post records the account, book, file and title, and its data
                            // holds the quote text plus the selection range: the start and end
                            // atom ids and offsets, and the chapter index.
                            QuotePost quotePost = new QuotePost();
                            quotePost.accountId = activity3.appPreferences.getAccount().id;
                            quotePost.bookId = activity3.bookId;
                            quotePost.bookFileId = activity3.bookData.getId();
                            quotePost.bookName = activity3.bookData.getBook().getTitle();
                            quotePost.authorName = activity3.bookData.getBook().getAuthorListByType(1).size() == 1
                                    ? activity3.bookData.getBook().getAuthorsStringByType(1) : "";
                            QuoteData data = quotePost.data;
                            data.quote = trim;
                            data.startAtomId = startPoint2.atomId;
                            data.startOffset = startPoint2.offset;
                            data.endAtomId = endPoint2.atomId;
                            data.endOffset = endPoint2.offset;
                            data.chapterIndex = activity3.pageInfo.page.chapterIndex;
                            QuoteNoteDialog quoteNoteDialog = new QuoteNoteDialog();
                            Bundle bundle2 = new Bundle();
                            // The post is serialized to JSON and passed to the dialog as a string
                            // argument under the key "quote".
                            bundle2.putString("quote", new JsonConverter().toJson(quotePost));
                            quoteNoteDialog.setArguments(bundle2);
                            activity3.noteDialog = quoteNoteDialog;
                            quoteNoteDialog.show(activity3.getSupportFragmentManager(), (String) null);
                            return;
                        }
                    }
                    // Reached only when the reader, controller or page info is missing.
                    Strings.showToast(activity3, 2131953014, activity3, 1);
                    return;
                }
            case 5:
                // Saves using the circle index currently selected in the popup; if
                // highlightSelection returns false, the popup and its layout stay as they are.
                if (menu.actions.highlightSelection(menu.selectedIndex)) {
                    menu.clearSelectionState();
                    menu.popupWindow.update(menu.getPopupX(), menu.getPopupY(), menu.popupWidth, -1);
                    ((FrameLayout.LayoutParams) menu.binding.highlightMenuTriangle.getLayoutParams()).leftMargin = menu.getTriangleLeftMargin();
                    // The highlights are refreshed only when the popup was created with
                    // refreshOnSave set.
                    if (menu.refreshOnSave) {
                        menu.refreshHighlights();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                EpubReaderActivity activity4 = menu.actions.activity;
                if (activity4.bookData.getBook().isSample()) {
                    Strings.showToast(activity4, 2131952533, activity4, 0);
                    return;
                } else if (!AppUtils.hasAccess()) {
                    Strings.showToast(activity4, 2131952266, activity4, 0);
                    return;
                } else {
                    // The selection helper is dismissed and the selection finished before the
                    // range is copied into a three-slot array.
                    activity4.selectionHelper.dismiss();
                    activity4.autoScrollController.finishSelection();
                    int[] positions = new int[3];
                    activity4.autoScrollController.selectionRange.readInto(positions);
                    BookHighlight bookHighlight = activity4.selectedHighlight;
                    // Passes the id of the currently selected highlight, or -1 when none is
                    // selected, before that highlight is saved.
                    EpubReaderActivity.applyHighlightId(activity4, bookHighlight != null ? bookHighlight.getId() : -1);
                    EpubReaderActivity.saveHighlight(activity4, activity4.selectedHighlight, true);
                    AnalyticsTracker analyticsTracker = ViewUtils.analyticsTracker;
                    if (analyticsTracker != null) {
                        // The analytics event is sent only when a tracker has been set.
                        analyticsTracker.trackEvent(null, "reader_note");
                        return;
                    }
                    return;
                }
            case 7:
                EpubReaderActions epubReaderActions3 = menu.actions;
                if (epubReaderActions3 != null) {
                    int i2 = EpubReaderActivity.DEFAULT_INT;
                    EpubReaderActivity activity5 = epubReaderActions3.activity;
                    activity5.prepareSelection();
                    // Case 7 hides the menu when editing is allowed and shows it otherwise; case 8
                    // below does the opposite. Both call prepareSelection first.
                    if (activity5.canEdit) {
                        EpubReaderActivity.hideMenu(activity5);
                        return;
                    } else {
                        EpubReaderActivity.showMenu(activity5);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                EpubReaderActions epubReaderActions4 = menu.actions;
                if (epubReaderActions4 != null) {
                    int i3 = EpubReaderActivity.DEFAULT_INT;
                    EpubReaderActivity activity6 = epubReaderActions4.activity;
                    activity6.prepareSelection();
                    if (activity6.canEdit) {
                        EpubReaderActivity.showMenu(activity6);
                        return;
                    } else {
                        EpubReaderActivity.hideMenu(activity6);
                        return;
                    }
                } else {
                    return;
                }
            default:
                EpubReaderActions epubReaderActions5 = menu.actions;
                if (epubReaderActions5 != null) {
                    if (!AppUtils.isNetworkAvailable()) {
                        Strings.showToast(epubReaderActions5.activity, 2131952498, epubReaderActions5.activity, 1);
                        return;
                    } else if (epubReaderActions5.activity.reader == null || epubReaderActions5.activity.autoScrollController == null || epubReaderActions5.activity.pageInfo == null) {
                        Strings.showToast(epubReaderActions5.activity, 2131951695, epubReaderActions5.activity, 1);
                        return;
                    } else {
                        String selectedText = epubReaderActions5.getSelectedText();
                        // The wiki lookup allows at most 40 characters, half the translation
                        // limit, and this too is counted before trimming.
                        if (selectedText.length() > 40) {
                            Strings.showToast(epubReaderActions5.activity, 2131953140, epubReaderActions5.activity, 1);
                            return;
                        }
                        // The listed punctuation characters are removed and spaces become
                        // underscores. For example, "a (b)." becomes "a b" and then "a_b".
                        String replaceAll = selectedText.trim().replaceAll("[.()،«»:؛]", "").replaceAll(" ", "_");
                        if (DeviceUtils.containsLetters(replaceAll)) {
                            // Unlike the translation branch, the text is not percent-encoded here,
                            // and showWebPage receives the flags false, true, false. The stored
                            // flag follows the same letter test as translation.
                            epubReaderActions5.showWebPage(StringHelper.concat(new StringBuilder(), epubReaderActions5.activity.appPreferences.getCoreUrl().wikiEn, replaceAll), false, true, false);
                            ViewUtils.setWikiFa(false);
                            return;
                        } else {
                            epubReaderActions5.showWebPage(StringHelper.concat(new StringBuilder(), epubReaderActions5.activity.appPreferences.getCoreUrl().wikiFa, replaceAll), false, true, false);
                            ViewUtils.setWikiFa(true);
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
