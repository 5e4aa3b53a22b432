/*
 * Routes highlight-menu actions from the PDF reader to its activity. It reads the pending
 * selection, the current highlight, the tapped page index and the tapped annotation through static
 * accessors on the activity. A colour pick either creates a highlight from the pending selection
 * or recolours the tapped highlight, with the pending selection taking precedence. Removal first
 * updates the highlight's Realm record and then takes its markup off the page.
 */
package ir.zennetro.mybook.reader.pdf;

import android.widget.Toast;

import io.realm.Realm;

import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.PdfHighlightMenuListener;

public final class PdfHighlightActionHandler implements PdfHighlightMenuListener {
    public final NewPDFReaderActivity activity;

    public PdfHighlightActionHandler(NewPDFReaderActivity newPDFReaderActivity) {
        this.activity = newPDFReaderActivity;
    }

    /**
     * Returns true when the pick was handled; onNote relies on this result to decide whether to
     * open the note dialog.
     */
    public final boolean onColorPicked(int i) {
        NewPDFReaderActivity newPDFReaderActivity = this.activity;
        if (NewPDFReaderActivity.getPendingSelection(newPDFReaderActivity) != null) {
            // The length test runs on trimmed text. For example, " a " trims to "a" with length 1,
            // which is below 3, so a toast is shown and nothing is created.
            if (NewPDFReaderActivity.getPendingSelection(newPDFReaderActivity).text.trim().length() < 3) {
                Toast.makeText(newPDFReaderActivity, newPDFReaderActivity.getResources().getString(2131952917), Toast.LENGTH_LONG).show();
                return false;
            }
            return NewPDFReaderActivity.dispatchCreatePdfHighlight(newPDFReaderActivity, i);
        } else if (NewPDFReaderActivity.getCurrentPdfHighlight(newPDFReaderActivity) != null && NewPDFReaderActivity.getCurrentTappedPageIndex(newPDFReaderActivity) >= 0) {
            // Picking the colour the highlight already has counts as success but dispatches
            // nothing.
            if (NewPDFReaderActivity.getCurrentPdfHighlight(newPDFReaderActivity).getColorIndex() == i) {
                return true;
            }
            NewPDFReaderActivity.dispatchChangeHighlightColor(newPDFReaderActivity, NewPDFReaderActivity.getCurrentTappedPageIndex(newPDFReaderActivity), i);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The menu's note button (the menu listener's third action, written): a pending selection is
     * highlighted first in the preferred colour, then the note dialog opens for the highlight.
     */
    @Override
    public final void onNote() {
        // When a pending selection exists and the highlight cannot be created (for example, text
        // under three characters), no dialog opens. When there is no pending selection, the method
        // goes straight to the current highlight.
        if (NewPDFReaderActivity.getPendingSelection(activity) != null
                && !onColorPicked(NewPDFReaderActivity.dispatchPrefHighlightColorIndex(activity))) {
            return;
        }
        // If no current highlight is set at this point, the note action does nothing.
        if (NewPDFReaderActivity.getCurrentPdfHighlight(activity) != null) {
            NewPDFReaderActivity.dispatchShowPdfNoteDialog(activity, NewPDFReaderActivity.getCurrentPdfHighlight(activity));
        }
    }

    @Override // unnamed.PdfHighlightMenuListener
    public final void removeHighlight() {
        // Without a current highlight and a page index of at least 0, the method only hides the
        // menu.
        if (NewPDFReaderActivity.getCurrentPdfHighlight(this.activity) != null && NewPDFReaderActivity.getCurrentTappedPageIndex(this.activity) >= 0) {
            // The page index and character range are read before the database work because the
            // range-based markup removal below needs them.
            int index = NewPDFReaderActivity.getCurrentTappedPageIndex(this.activity);
            int charStart = NewPDFReaderActivity.getCurrentPdfHighlight(this.activity).getCharStart();
            int charEnd = NewPDFReaderActivity.getCurrentPdfHighlight(this.activity).getCharEnd();
            NewPDFReaderActivity newPDFReaderActivity = this.activity;
            DbRepository dbRepository = (DbRepository) newPDFReaderActivity.repository.db;
            int id = NewPDFReaderActivity.getCurrentPdfHighlight(newPDFReaderActivity).getId();
            // Locking on the repository makes this block exclusive with any other block that
            // synchronizes on the same object.
            synchronized (dbRepository) {
                if (!FeatureFlags.isEnabled()) {
                    // This return leaves the whole method, so the page markup stays and the menu
                    // remains open.
                    return;
                }
                int accountId = dbRepository.commonService.getAccountId();
                Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
                try {
                    // Matching on the account id as well as the highlight id means a record with
                    // the same id under another account is never touched.
                    PdfHighlight pdfHighlight = realm.where(PdfHighlight.class).equalTo("id", Integer.valueOf(id)).equalTo("accountId", Integer.valueOf(accountId)).findFirst();
                    if (pdfHighlight == null) {
                        // The finally block still closes the Realm, but the page markup and the
                        // menu are left as they are.
                        return;
                    }
                    realm.beginTransaction();
                    // highlights already synced are only marked as deleted so the server learns of it
                    if (pdfHighlight.hasServerId()) {
                        pdfHighlight.setChangesCommitted(false);
                        pdfHighlight.setState(1);
                    } else {
                        // A highlight that has never been synced is removed outright.
                        pdfHighlight.deleteFromRealm();
                    }
                    realm.commitTransaction();
                } catch (Exception e2) {
                    ErrorLogger.logError(e2);
                    // On failure, an open transaction is rolled back and the method returns,
                    // leaving the page markup and the menu unchanged. The finally block closes the
                    // Realm on every path.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    return;
                } finally {
                    realm.close();
                }
            }
            // A known tapped annotation is removed as an object. Otherwise, markup on that page
            // matching the saved character range is removed.
            if (NewPDFReaderActivity.getCurrentTappedAnnotation(this.activity) != null) {
                NewPDFReaderActivity.dispatchRemoveMarkupFromOpenDocument(this.activity, index, NewPDFReaderActivity.getCurrentTappedAnnotation(this.activity));
            } else {
                NewPDFReaderActivity.dispatchRemoveMarkupMatchingRange(this.activity, index, charStart, charEnd);
            }
            // The menu is hidden only after both the database change and the markup removal have
            // run.
            NewPDFReaderActivity.dispatchHidePdfHighlightMenu(this.activity);
            return;
        }
        NewPDFReaderActivity.dispatchHidePdfHighlightMenu(this.activity);
    }
}
