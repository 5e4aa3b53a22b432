package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.window.layout.WindowLayoutInfo;

import com.bumptech.glide.load.ImageHeaderParser;
import com.facebook.Profile;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.realm.Realm;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet;
import ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerViewModel;
import ir.privazo.partial_reader.span.FontFamilySpan;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLSocket;

import org.json.JSONException;
import org.json.JSONObject;

// Shared implementation of several callbacks and view bindings; kind selects the behaviour.
public class ComponentHolder implements SelectionCallback2, BookEventListener, ViewBinding, Displayable, Dispatcher {
   public static volatile ComponentHolder instance;
   public final int kind;
   public Object target;
   public Object context;
   public Object extra;

   public ComponentHolder(int kind) {
      this.kind = kind;
   }

   /**
    * position must be a valid index into books. Audio and text books get different description
    * prefixes and placeholder modes.
    */
   public static void bindBookCover(ComponentHolder holder, ArrayList books, int position, Destination destination) {
      BookWrapper wrapper = (BookWrapper) books.get(position);
      boolean audioBook = wrapper.isAudioBook();
      boolean rtl = wrapper.isRtl();
      BookCoverImageView cover = (BookCoverImageView) holder.context;
      cover.setPlaceholderMode(audioBook, rtl);
      StringBuilder description;
      if (wrapper.isAudioBook()) {
         description = new StringBuilder("کتاب صوتی ");
      } else {
         description = new StringBuilder("کتاب متنی ");
      }

      cover.setContentDescription(Strings2.buildDescription(wrapper, description));
      cover.setCoverUrl(BoxAdapter.buildScaledCoverUrl(wrapper.isAudioBook(), wrapper.getCoverUri(), 1.0F), wrapper.isShowOverlay(), wrapper.isRtl());
      cover.setOnClickListener(new BookCoverClickListener(holder, books, position, destination));
   }

   public static ComponentHolder bindView(android.view.View rootView) {
      // id always holds the view currently being looked up, so the exception names the first one
      // missing.
      int id = ir.zennetro.mybook.R.id.list_item_old_price;
      TextView first = (TextView) ViewBindings.findChildViewById(rootView, ir.zennetro.mybook.R.id.list_item_old_price);
      if (first != null) {
         id = ir.zennetro.mybook.R.id.list_item_price;
         TextView second = (TextView) ViewBindings.findChildViewById(rootView, ir.zennetro.mybook.R.id.list_item_price);
         if (second != null) {
            return new ComponentHolder((LinearLayout) rootView, first, 12, second);
         }
      }
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resName);
   }

   // bindCoverView(...) cut: it needs ids of ir.privazo.search.R (input_background_start, single_book_cover_sc_single_entity) that no layout here has.

   /**
    * Places each element at the slot its index names; the result length is the largest index plus
    * one. When two positions share an index, the later one wins. The index array must be no longer
    * than the source array.
    */
   public static Object[] scatterArray(Object[] indices, int[] array) {
      int size = array.length;
      int maximum = -1; // GridLayout.max2 (the same maximum) is private in the served library
      for (int v : array) maximum = Math.max(maximum, v);
      Class type = indices.getClass().getComponentType();
      maximum++;
      Object[] result = (Object[]) Array.newInstance(type, maximum);
      int i = 0;

      while(i < size) {
         result[array[i]] = indices[i];
         ++i;
      }

      return result;
   }

   // getInstance(...) cut: it needs the Facebook SDK's profile cache that the first commit named DelegatingHandler (the built DelegatingHandler is the EPUB reader's, with no preferences); only the left-out VariantUtils and InAppPurchaseLogger call it.

   public void invokeOptional(SSLSocket socket, Object... args) {
      Method method = findMethod(socket.getClass());
      if (method == null) {
         return;
      }
      try {
         method.invoke(socket, args);
      } catch (IllegalAccessException e) {
         // Inaccessible methods are skipped.
      } catch (InvocationTargetException e) {
         // Runtime exceptions from the invoked method pass through unchanged. Checked ones are
         // wrapped in an AssertionError that keeps the cause.
         Throwable cause = e.getTargetException();
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }
         AssertionError error = new AssertionError("Unexpected exception");
         error.initCause(cause);
         throw error;
      }
   }

   // setCurrentProfile(...) cut: it needs the Facebook SDK's profile cache that the first commit named DelegatingHandler (the built DelegatingHandler is the EPUB reader's, with no preferences); only the left-out VariantUtils calls it.

   // onLoaded(...) cut: it needs BentoMomentMarkupNode, ConnectionManager (in no file of the tree); the left-out CallbackRunnable.

   // onError(...) cut: it needs ArgsRunnable, ConnectionManager (in no file of the tree).

   // decodeBitmap(...) cut: it needs Glide's buffered stream holder that the first commit named BackDelegate2 (the built BackDelegate2 is the EPUB reader's back handler); nothing built creates kind 10.

   // markEnd(...) cut: it needs Glide's buffered stream holder that the first commit named BackDelegate2 (the built BackDelegate2 is the EPUB reader's back handler); nothing built creates kind 10.

   // setupLoginInput(...) cut: it needs LoginInputCallback (in no file of the tree); nothing in the tree creates kind 21.

   // loadWithRetry(...) cut: it needs AudioBookController's load and reset, which the built AudioBookController has not; nothing in the tree creates kind 11 or its twin.

   // setIndicatorMode(...) cut: it needs AudioBookController's setState, which the built AudioBookController has not; nothing in the tree creates kind 11 or its twin.

   @Override
   public android.view.View getRoot() {
      // Kinds 12–14 have their own root types; any other kind must hold a ConstraintLayout in
      // target.
      switch (this.kind) {
         case 12:
            return (LinearLayout) this.target;
         case 13:
            return (FrameLayout) this.target;
         case 14:
            return (ScrollableNestedScrollView) this.target;
         default:
            return (ConstraintLayout) this.target;
      }
   }

   // transform(...) cut: it needs AnimatedDrawable, BitmapPool, BitmapResource, BitmapTranscoder, CachedResponse (in no file of the tree); the left-out Options2.

   @Override
   public void inVisibleView() {
      ((BookCoverImageView) this.context).setVisibility(View.INVISIBLE);
   }

   // readOrientation(...) cut: it needs Glide's buffered stream holder that the first commit named BackDelegate2 (the built BackDelegate2 is the EPUB reader's back handler) and BufferPool (in no file of the tree); nothing built creates kind 10.

   @Override
   public void onSelectionModeChanged(boolean selected) {
      // Stays null until onItemClicked stores a button, so earlier calls do nothing.
      ImageView button = (ImageButton) this.extra;
      if (button != null) {
         // Target holds the selected drawable and context the unselected one.
         button.setImageDrawable((Drawable) (selected ? this.target : this.context));
      }
   }

   @Override
   public void onItemClicked(View view) {
      this.extra = (ImageButton) view;
   }

   // showError(...) cut: it needs BottomSheetRef (in no file of the tree); nothing in the tree creates kind 20 or the category sheet's kind.

   // showToast(...) cut: it needs AudioBookController's view, which the built AudioBookController has not; nothing in the tree creates kind 11 or its twin.

   // readImageType(...) cut: it needs Glide's buffered stream holder that the first commit named BackDelegate2 (the built BackDelegate2 is the EPUB reader's back handler) and BufferPool (in no file of the tree); nothing built creates kind 10.

   // onComplete(...) cut: it needs R8-renamed library members (a) that the served libraries lack.

   // onWindowLayoutChanged(...) cut: it needs ExtensionInterfaceCompat (in no file of the tree).

   // loadNow(...) cut: it needs AudioBookController's load and reset, which the built AudioBookController has not; nothing in the tree creates kind 11 or its twin.

   // applyFontSpans(...) cut: it needs FontConfig, FontSpecHolder, FontWeights (in no file of the tree) and a Span with name/value/start/end (SpanBuilder.Span is another class); nothing built creates kind 8.

   @Override
   public void syncTheme(ThemeResourceProvider appTheme) {
      BaseRegisterActivity activity = (BaseRegisterActivity) this.target;
      FragmentLoginBinding binding = (FragmentLoginBinding) this.context;
      if (binding != null) {
         binding.getRoot().setBackgroundColor(appTheme.backgroundColor(activity));
         binding.title.setTextColor(appTheme.primaryTextColor(activity));
         binding.subtitle.setTextColor(appTheme.secondaryTextColor(activity));
         binding.txtGoogle.setTextColor(appTheme.primaryTextColor(activity));
         binding.txtOtherMethod1.setTextColor(appTheme.primaryTextColor(activity));
         binding.txtOtherMethod2.setTextColor(appTheme.primaryTextColor(activity));
         binding.or.setTextColor(appTheme.secondaryTextColor(activity));
         CharSequence text = binding.edtLoginInputLayout.getText();
         // The empty-input icon is used only for a non-null, empty text. A null text takes the
         // second icon.
         if (text != null && text.length() == 0) {
            binding.txtLoginInputLayout.setStartIconDrawable(ContextCompat.getDrawable(activity, 2131231583));
         } else {
            binding.txtLoginInputLayout.setStartIconDrawable(ContextCompat.getDrawable(activity, 2131231581));
         }
         binding.edtLoginInputLayout.setTextColor(appTheme.primaryTextColor(activity));
         binding.edtLoginInputLayout.setHighlightColor(ContextCompat.getColor(activity, 2131100364));
      }
      if (binding != null) {
         com.google.android.material.textfield.TextInputLayout input = binding.txtLoginInputLayout;
         if (input != null) {
            input.setBoxStrokeColorStateList(appTheme.inputStrokeColors(activity));
            input.setDefaultHintTextColor(appTheme.inputHintColors(activity));
            input.setStartIconTintList(appTheme.inputHintColors(activity));
         }
      }
      // Runs last. The rules text takes its colours from ThemeManager.current(), not from the
      // appTheme passed here.
      this.applyRulesText();
   }

   // onMessage(...) cut: it needs BottomSheetRef, CommentController, CommentViewState, LibraryTransaction (in no file of the tree); nothing in the tree creates kind 20 or the category sheet's kind.

   @Override
   public void visibleView() {
      ((BookCoverImageView) this.context).setVisibility(View.VISIBLE);
   }

   /**
    * Looks up the method named by context with the parameter types in extra. It returns null when
    * the method is absent, not public, or its return type is not assignable to target. A null
    * target accepts any return type.
    */
   public Method findMethod(Class type) {
      String name = (String) this.context;
      Class[] parameterTypes = (Class[]) this.extra;
      Method method;
      try {
         method = type.getMethod(name, parameterTypes);
         if (!Modifier.isPublic(method.getModifiers())) {
            method = null;
         }
      } catch (NoSuchMethodException e) {
         method = null;
      }
      if (method != null) {
         Class returnType = (Class) this.target;
         if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
            return null;
         }
      }
      return method;
   }

   public void applyRulesText() {
      AppCompatActivity activity = (BaseRegisterActivity) this.target;
      String ruleText = activity.getResources().getString(2131953326);
      String clickableStart = activity.getResources().getString(2131953325);
      String clickableEnd = activity.getResources().getString(2131953327);
      SpannableStringBuilder builder = new SpannableStringBuilder(ruleText);
      // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE. The three ranges come from the prefix lengths. With
      // lengths 10 and 25 and rule text 40, chars 0–10 and 26–40 get the secondary colour and
      // 11–25 the link colour. The chars at 10 and 25 fall outside the middle range.
      builder.setSpan(new ForegroundColorSpan(ThemeManager.current().secondaryTextColor(activity)), 0, clickableStart.length(), 34);
      // This range needs clickableEnd to be longer than clickableStart plus one, and no longer
      // than the rule text; otherwise setSpan rejects it.
      builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, 2131100362)), clickableStart.length() + 1,
            clickableEnd.length(), 34);
      builder.setSpan(new ForegroundColorSpan(ThemeManager.current().secondaryTextColor(activity)), clickableEnd.length() + 1, ruleText.length(), 34);
      FragmentLoginBinding binding = (FragmentLoginBinding) this.context;
      if (binding != null) {
         TextView rules = binding.rules;
         if (rules != null) {
            // The dimension is converted from pixels to dp and then applied in dp units,
            // so it keeps its size on any density.
            rules.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils3.pxToDp(activity.getResources().getDimension(2131166824), activity));
         }
      }
      if (binding != null) {
         TextView rules = binding.rules;
         if (rules != null) {
            rules.setSpannableStringBuilder(builder);
         }
      }
   }

   public Object invokeOrThrow(SSLSocket socket, Object... args) {
      Method method = findMethod(socket.getClass());
      if (method == null) {
         throw new AssertionError("Method " + (String) this.context + " not supported for object " + socket);
      }
      try {
         return method.invoke(socket, args);
      } catch (IllegalAccessException e) {
         AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
         error.initCause(e);
         throw error;
      } catch (InvocationTargetException e) {
         // Rethrows the InvocationTargetException wrapper itself, not its cause, without a checked
         // declaration. The throw keyword only satisfies the compiler; sneakyThrow never returns.
         throw sneakyThrow(e);
      }
   }

   public ComponentHolder(Object target, Object context, int kind, Object extra) {
      this.kind = kind;
      this.target = target;
      this.context = context;
      this.extra = extra;
   }

   /**
    * The boolean only selects this overload; it is not stored.
    */
   public ComponentHolder(Object extra, Object target, Object context, int kind, boolean unused) {
      this.kind = kind;
      this.extra = extra;
      this.target = target;
      this.context = context;
   }

   // ComponentHolder(...) cut: kind 21; it needs LoginInputCallback (in no file of the tree), and nothing in the tree creates it.

   // ComponentHolder(...) cut: it needs FontConfig (in no file of the tree).

   // ComponentHolder(...) cut: kind 0, the Facebook profile manager; it needs the profile cache that the first commit named DelegatingHandler (the built DelegatingHandler is the EPUB reader's); only the cut getInstance creates it.

   // ComponentHolder(...) cut: kind 10, Glide's image-header reader; it needs ArgChecks, BufferPool, SourceStream (in no file of the tree) and Glide's stream holder BackDelegate2 (the built BackDelegate2 is another class); nothing in the tree creates it.

   // ComponentHolder(...) cut: it needs ByteStrings, MediaTypes, Utf8Encoder (in no file of the tree).

   /**
    * The cover is stored in both context and target.
    */
   public ComponentHolder(BookCoverStackHolder adapter, BookCoverImageView cover) {
      this.kind = 7;
      this.extra = adapter;
      this.context = cover;
      this.target = cover;
   }

   // ComponentHolder(...) cut: it needs ExtensionInterfaceCompat (in no file of the tree).

   public ComponentHolder(Drawable selected, Drawable unselected) {
      this.kind = 6;
      this.target = selected;
      this.context = unselected;
   }

   /**
    * Equal keys share one index, assigned in first-seen order. For keys [a, b, a] and values [1,
    * 2, 3], indices become [0, 1, 0], keys become [a, b] and values become [3, 2], because the
    * last value for a repeated key overwrites the earlier one.
    */
   public ComponentHolder(Object[] keys, Object[] values) {
      this.kind = 9;
      int length = keys.length;
      int[] indices = new int[length];
      HashMap<Object, Integer> seen = new HashMap<>();
      for (int i = 0; i < length; i++) {
         Object key = keys[i];
         Integer index = seen.get(key);
         if (index == null) {
            index = seen.size();
            seen.put(key, index);
         }
         indices[i] = index;
      }
      this.target = indices;
      this.context = scatterArray(keys, indices);
      // Values is read at every key position, so it must have at least as many elements as keys;
      // any extra values are ignored.
      this.extra = scatterArray(values, indices);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
