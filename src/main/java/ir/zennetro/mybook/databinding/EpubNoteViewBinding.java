/*
 * Holds typed references to the note panel's views. Its public constructor takes the views already
 * found. bind() instead finds them by numeric id under a given root and then calls that
 * constructor. When the binding comes from bind(), getRoot() and noteFrame return the same
 * FrameLayout.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.privazo.privazo_epub.view.Triangle;
import ir.zennetro.presentation.views.TextView;

/**
 * Binds the reader's note panel (the included layout that shows a highlight's note under a pointer
 * triangle). The reader builds it view by view; the older reader layout binds it through bind.
 */
public final class EpubNoteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The panel's root, shown and hidden as a whole.
   */
  @NonNull
  public final FrameLayout noteFrame;

  @NonNull
  public final View noteDivider;

  @NonNull
  public final FrameLayout noteBackground;

  /**
   * The same view as noteBackground.
   */
  @NonNull
  public final FrameLayout noteOverlayFrame;

  /**
   * The sliding part of the panel; its margins place it under the pointer.
   */
  @NonNull
  public final FrameLayout noteContentFrame;

  @NonNull
  public final Triangle outerTriangle;

  @NonNull
  public final TextView noteContentText;

  @NonNull
  public final Triangle innerTriangle;

  /**
   * Its left margin is the pointer's x.
   */
  @NonNull
  public final FrameLayout pointerFrame;

  /**
   * Passed in by the caller; bind() always sets it to 1.
   */
  public final int kind;

  /**
   * Takes ten arguments but fills eleven fields, because noteOverlayFrame reuses the
   * noteBackground argument. Here noteFrame and rootView may be different views, unlike in bind().
   */
  public EpubNoteViewBinding(@NonNull FrameLayout rootView, @NonNull View noteDivider,
      @NonNull FrameLayout noteFrame, @NonNull FrameLayout noteBackground,
      @NonNull FrameLayout noteContentFrame, @NonNull Triangle outerTriangle,
      @NonNull TextView noteContentText, @NonNull Triangle innerTriangle,
      @NonNull FrameLayout pointerFrame, int kind) {
    this.rootView = rootView;
    this.noteDivider = noteDivider;
    this.noteFrame = noteFrame;
    this.noteBackground = noteBackground;
    this.noteOverlayFrame = noteBackground;
    this.noteContentFrame = noteContentFrame;
    this.outerTriangle = outerTriangle;
    this.noteContentText = noteContentText;
    this.innerTriangle = innerTriangle;
    this.pointerFrame = pointerFrame;
    this.kind = kind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpubNoteViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves the failing id for the message
    // below. The first view not found in this order ends the lookups.
    missingId: {
      id = 2131363668;
      // findChildViewById returns null unless a descendant of rootView carries this id; the root's
      // own id is not matched.
      View noteDivider = ViewBindings.findChildViewById(rootView, id);
      if (noteDivider == null) {
        break missingId;
      }
      // noteFrame is the root itself, so it needs no lookup and cannot be missing.
      FrameLayout noteFrame = (FrameLayout) rootView;
      id = 2131363670;
      FrameLayout noteBackground = ViewBindings.findChildViewById(rootView, id);
      if (noteBackground == null) {
        break missingId;
      }
      id = 2131363671;
      FrameLayout noteContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (noteContentFrame == null) {
        break missingId;
      }
      id = 2131363673;
      Triangle outerTriangle = ViewBindings.findChildViewById(rootView, id);
      if (outerTriangle == null) {
        break missingId;
      }
      id = 2131363674;
      TextView noteContentText = ViewBindings.findChildViewById(rootView, id);
      if (noteContentText == null) {
        break missingId;
      }
      id = 2131363676;
      Triangle innerTriangle = ViewBindings.findChildViewById(rootView, id);
      if (innerTriangle == null) {
        break missingId;
      }
      id = 2131363677;
      FrameLayout pointerFrame = ViewBindings.findChildViewById(rootView, id);
      if (pointerFrame == null) {
        break missingId;
      }
      // In effect rootView is passed twice: once as the root, and once through noteFrame as the
      // panel frame.
      return new EpubNoteViewBinding((FrameLayout) rootView, noteDivider, noteFrame, noteBackground,
          noteContentFrame, outerTriangle, noteContentText, innerTriangle, pointerFrame, 1);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
