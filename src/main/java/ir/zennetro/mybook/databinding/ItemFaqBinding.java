/*
 * Binds the item_faq LinearLayout, which holds a question title and an answer text, to typed
 * fields. The root LinearLayout is exposed twice, as getRoot and as faqFoo, while the two texts
 * are found by id in bind. Both inflate methods build the view tree and then delegate to bind, so
 * every entry point shares the same checks and failure message.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faqFoo;

  @NonNull
  public final TextView faqPopularQuestionAnswer;

  @NonNull
  public final TextView faqPopularQuestionTitle;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout faqFoo,
      @NonNull TextView faqPopularQuestionAnswer, @NonNull TextView faqPopularQuestionTitle) {
    this.rootView = rootView;
    this.faqFoo = faqFoo;
    this.faqPopularQuestionAnswer = faqPopularQuestionAnswer;
    this.faqPopularQuestionTitle = faqPopularQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the root LinearLayout comes back. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    LinearLayout faqFoo = (LinearLayout) rootView;

    // faqFoo is taken by casting the root before any lookup. A root that is not a LinearLayout
    // therefore fails with ClassCastException before missing children are checked.
    int id;
    // The answer is looked up before the title. If both are missing, only the answer's id appears
    // in the message.
    missingId: {
      id = R.id.faq_popular_question_answer;
      TextView faqPopularQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqPopularQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.faq_popular_question_title;
      TextView faqPopularQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqPopularQuestionTitle == null) {
        break missingId;
      }

      // faqFoo and the first argument are the same root object.
      return new ItemFaqBinding((LinearLayout) rootView, faqFoo, faqPopularQuestionAnswer,
          faqPopularQuestionTitle);
    }
    // The message names the resource of whichever lookup left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
