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
import androidx.window.layout.ExtensionInterfaceCompat;
import androidx.window.layout.WindowLayoutInfo;

import com.bumptech.glide.load.ImageHeaderParser;
import com.facebook.Profile;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.realm.Realm;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.utils.LoginTextInputWatcher;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerBottomSheet;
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
public class ComponentHolder implements Callback3, ResponseMapper, SelectionCallback2, BookEventListener, Loader, Binder2, ViewBinding, Displayable, Dispatcher, ExtensionInterfaceCompat.ExtensionCallbackInterface, OnCompleteListener {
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
      cover.setOnClickListener(new BookClickListener(holder, books, position, destination));
   }

   public static ComponentHolder bindView(android.view.View rootView) {
      // id always holds the view currently being looked up, so the exception names the first one
      // missing.
      int id = ir.privazo.reader.R.id.button_2;
      TextView first = (TextView) ViewBindings.findChildViewById(rootView, ir.privazo.reader.R.id.button_2);
      if (first != null) {
         id = ir.privazo.reader.R.id.button_4;
         TextView second = (TextView) ViewBindings.findChildViewById(rootView, ir.privazo.reader.R.id.button_4);
         if (second != null) {
            return new ComponentHolder((LinearLayout) rootView, first, 12, second);
         }
      }
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resName);
   }

   public static ComponentHolder bindCoverView(android.view.View rootView) {
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, ir.privazo.search.R.id.input_background_start);
      BookCoverImageView book = (BookCoverImageView) ViewBindings.findChildViewById(rootView, ir.privazo.search.R.id.single_book_cover_sc_single_entity);
      if (book == null) {
         String resName = rootView.getResources().getResourceName(ir.privazo.search.R.id.single_book_cover_sc_single_entity);
         throw new NullPointerException("Missing required view with ID: " + resName);
      }
      // The overlay is optional and may be null; only the cover view is required.
      AppCompatImageView coverOverlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363164);
      ConstraintLayout layout = (ConstraintLayout) rootView;
      return new ComponentHolder(layout, book, 15, coverOverlay);
   }

   /**
    * Places each element at the slot its index names; the result length is the largest index plus
    * one. When two positions share an index, the later one wins. The index array must be no longer
    * than the source array.
    */
   public static Object[] scatterArray(Object[] indices, int[] array) {
      int size = array.length;
      int maximum = GridLayout.max2(array, -1);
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

   public static ComponentHolder getInstance() {
      // Double-checked locking. The volatile field makes the second check see a fully built
      // instance, and only one thread creates it.
      if (instance == null) {
         synchronized (ComponentHolder.class) {
            if (instance == null) {
               HashSet entries = RequestLog.entries;
               // Runs before the application context is read below.
               ListCopier.ensureInitialized();
               LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RequestLog.applicationContext);
               instance = new ComponentHolder(manager, new DelegatingHandler());
            }
         }
      }
      return instance;
   }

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

   public void setCurrentProfile(Profile profile, boolean writeToCache) {
      // The old profile is captured before the overwrite so the broadcast can carry both.
      Profile oldProfile = (Profile) this.extra;
      this.extra = profile;
      if (writeToCache) {
         DelegatingHandler cache = (DelegatingHandler) this.context;
         if (profile != null) {
            int state = ListCopier.initState;
            JSONObject json = new JSONObject();
            try {
               json.put("id", profile.a);
               json.put("first_name", profile.b);
               json.put("middle_name", profile.c);
               json.put("last_name", profile.d);
               json.put("name", profile.e);
               Uri linkUri = profile.f;
               // The link is written only when present; the other fields are written as they are.
               if (linkUri != null) {
                  json.put("link_uri", linkUri.toString());
               }
            } catch (JSONException e) {
               json = null;
            }

            if (json != null) {
               ((SharedPreferences) cache.preferences).edit().putString("com.facebook.ProfileManager.CachedProfile", json.toString()).apply();
            }
         } else {
            ((SharedPreferences) cache.preferences).edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
         }
      }

      // Broadcasts only on a real change. Null to null sends nothing, and null to a profile does
      // send. The broadcast goes out even when the JSON could not be built and the cache was left
      // untouched.
      if (oldProfile == null ? profile != null : !oldProfile.equals(profile)) {
         Intent intent = new Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
         intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile);
         intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile);
         ((LocalBroadcastManager) this.target).sendBroadcast(intent);
      }
   }

   /**
    * Both callbacks post to the connection's handler, so the follow-up runs on that handler's
    * thread.
    */
   @Override
   public void onLoaded(BentoMomentMarkupNode rootNode) {
      ((ConnectionManager) this.extra).handler.post(new CallbackRunnable(this, 17));
   }

   @Override
   public void onError(Exception error) {
      ((ConnectionManager) this.extra).handler.post(new ArgsRunnable(25, this, false, error));
   }

   @Override
   public Bitmap decodeBitmap(BitmapFactory.Options options) {
      com.bumptech.glide.load.resource.bitmap.a stream = (com.bumptech.glide.load.resource.bitmap.a) ((BackDelegate2) this.target).stream;
      stream.reset();
      return BitmapFactory.decodeStream(stream, null, options);
   }

   @Override
   public void markEnd() {
      com.bumptech.glide.load.resource.bitmap.a stream = (com.bumptech.glide.load.resource.bitmap.a) ((BackDelegate2) this.target).stream;
      // Fixes the mark limit to the current buffer size.
      synchronized (stream) {
         stream.c = stream.a.length;
      }
   }

   @Override
   public void setupLoginInput() {
      FragmentLoginBinding binding = (FragmentLoginBinding) this.context;
      // Each call with a binding adds one more watcher to the input.
      if (binding != null) {
         TextInputLayout txtLoginInputLayout = binding.txtLoginInputLayout;
         EditText edtLoginInputLayout = binding.edtLoginInputLayout;
         ButtonWithLoading btnLogin = binding.btnLogin;
         LoginInputCallback callback = (LoginInputCallback) this.extra;
         edtLoginInputLayout.addTextChangedListener(new LoginTextInputWatcher(txtLoginInputLayout,
               edtLoginInputLayout, btnLogin, 2131231583, callback));
      }
   }

   @Override
   public void loadWithRetry() {
      // Kind 11 loads directly; other kinds reset the controller before loading.
      if (this.kind != 11) {
         AudioBookController self = (AudioBookController) this.target;
         self.reset();
         self.load((BookDto) this.context, (OrderRequest) this.extra);
         return;
      }
      ((AudioBookController) this.target).load((BookDto) this.context, (OrderRequest) this.extra);
      return;
   }

   @Override
   public void setIndicatorMode() {
      // Kind 11 uses state 2; every other kind uses state 1.
      if (this.kind != 11) {
         ((AudioBookController) this.target).setState(1);
         return;
      }
      ((AudioBookController) this.target).setState(2);
      return;
   }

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

   @Override
   public CachedResponse transform(CachedResponse resource, Options2 options) {
      Drawable drawable = (Drawable) resource.get();
      // Bitmap drawables are pooled and transcoded, animated drawables go to the other
      // transformer, and any other type yields null.
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
         BitmapResource bitmapResource = BitmapResource.obtain((BitmapPool) this.target, bitmap);
         return ((BitmapTranscoder) this.context).transform(bitmapResource, options);
      } else {
         return drawable instanceof AnimatedDrawable ? ((ThemeColorProvider2) this.extra).transform(resource, options) : null;
      }
   }

   @Override
   public void inVisibleView() {
      ((BookCoverImageView) this.context).setVisibility(4);
   }

   @Override
   public int readOrientation() throws IOException {
      com.bumptech.glide.load.resource.bitmap.a stream = (com.bumptech.glide.load.resource.bitmap.a) ((BackDelegate2) this.target).stream;
      stream.reset();
      return AppUtils3.getImageOrientation((ArrayList) this.extra, stream, (BufferPool) this.context);
   }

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

   @Override
   public void showError(String message) {
      switch (this.kind) {
         case 20: {
            MservicesActivity activity = (MservicesActivity) this.target;
            // With no activity nothing happens. A blank message only stops the progress.
            if (activity != null) {
               activity.stopProgress();
               if (!AppHelper.isBlank(message)) {
                  ToastHelper.INSTANCE.showError(activity, message);
               }
            }
            return;
         }
         default: {
            // This branch ignores the message and always shows a fixed resource string.
            UserCategoriesManagerBottomSheet sheet = (UserCategoriesManagerBottomSheet) ((BottomSheetRef) this.extra).sheet;
            sheet.activity.stopProgress();
            UserCategoriesManagerBottomSheet.showErrorMessage(sheet, sheet.activity.getResources().getString(2131953298));
            return;
         }
      }
   }

   @Override
   public void showToast(String s) {
      if (this.kind != 11) {
         // Blank messages are never shown.
         if (!AppHelper.isBlank(s)) {
            ((AudioBookController) this.target).view.showToast(s, null, ToastType.ERROR);
         }
         return;
      }
      if (!AppHelper.isBlank(s)) {
         ((AudioBookController) this.target).view.showToast(s, null, ToastType.ERROR);
      }
      return;
   }

   @Override
   public ImageHeaderParser.ImageType readImageType() throws IOException {
      com.bumptech.glide.load.resource.bitmap.a stream = (com.bumptech.glide.load.resource.bitmap.a) ((BackDelegate2) this.target).stream;
      stream.reset();
      return AppUtils3.getImageTypeFromStream((ArrayList) this.extra, stream, (BufferPool) this.context);
   }

   @Override
   public void onComplete(Task task) {
      Rpc rpc = (Rpc) this.target;
      String key = (String) this.context;
      Future timeout = (ScheduledFuture) this.extra;
      // The pending entry is removed under the map's own lock. The timeout is then cancelled
      // without interrupting it if it is already running.
      synchronized (rpc.a) {
         rpc.a.remove(key);
      }
      timeout.cancel(false);
   }

   @Override
   public void onWindowLayoutChanged(Activity activity, WindowLayoutInfo newLayout) {
      Lock lock = (ReentrantLock) this.context;
      lock.lock();
      // Weak keys let an activity be collected without being removed here first.
      WeakHashMap layouts = (WeakHashMap) this.extra;
      // The lock only guards the compare-and-store. The return inside try still unlocks through
      // finally.
      try {
         // A layout equal to the one stored for this activity is dropped, so listeners see each
         // change once.
         if (newLayout.equals((WindowLayoutInfo) layouts.get(activity))) {
            return;
         }
         layouts.put(activity, newLayout);
      } finally {
         lock.unlock();
      }
      ((ExtensionInterfaceCompat.ExtensionCallbackInterface) this.target).onWindowLayoutChanged(activity, newLayout);
   }

   @Override
   public void loadNow() {
      // Kind 11 loads directly; other kinds reset the controller before loading.
      if (this.kind != 11) {
         AudioBookController self = (AudioBookController) this.target;
         self.reset();
         self.load((BookDto) this.context, (OrderRequest) this.extra);
         return;
      }
      ((AudioBookController) this.target).load((BookDto) this.context, (OrderRequest) this.extra);
      return;
   }

   public void applyFontSpans(SpannableStringBuilder builder) {
      ArrayList spans = (ArrayList) this.target;
      // Spans whose start is -1 are skipped. Every other span gets its own font span with the same
      // family, typeface and source.
      for (Span span : (ArrayList<Span>) spans) {
         int start = span.start;
         if (start == -1) {
            continue;
         }

         boolean bold = false;
         boolean italic = false;
         for (Span property : (ArrayList<Span>) spans) {
            String value = property.value;
            if (property.name.equals("font-weight")) {
               int weight = FontWeights.parse("NORMAL");
               try {
                  // Matching ignores case and surrounding whitespace. Any unparseable weight keeps
                  // NORMAL, so it never sets bold.
                  weight = FontWeights.parse(value.trim().toUpperCase());
               } catch (Exception e) {
                  // Unknown weights keep the default.
               }
               if (weight == 2) {
                  bold = true;
               }
               continue;
            }
            if (property.name.equals("font-style")) {
               try {
                  // Only NORMAL and ITALIC are accepted, ignoring case and whitespace. Any other
                  // value throws and clears italic.
                  String style = value.trim().toUpperCase();
                  if (style == null) {
                     throw new NullPointerException("Name is null");
                  }
                  // NORMAL = 1, ITALIC = 2
                  int fontStyle;
                  if (style.equals("NORMAL")) {
                     fontStyle = 1;
                  } else {
                     if (!style.equals("ITALIC")) {
                        throw new IllegalArgumentException("No enum constant ir.privazo.partial_reader.style.Style.FontStyle."
                              .concat(style));
                     }
                     fontStyle = 2;
                  }
                  if (fontStyle == 2) {
                     italic = true;
                  }
               } catch (Exception e) {
                  italic = false;
               }
            }
         }

         FontConfig config = (FontConfig) this.extra;
         Typeface typeface = config.typeface;
         FontSpecHolder spec = new FontSpecHolder(9, false);
         spec.family = (String) this.context;
         spec.typeface = typeface;
         spec.source = config.fontSource;
         FontFamilySpan fontSpan = new FontFamilySpan(spec);
         int end = span.end;
         if (italic) {
            fontSpan.italic = true;
         }
         if (bold) {
            fontSpan.bold = true;
         }
         // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not extend the
         // font.
         builder.setSpan(fontSpan, start, end, 33);
      }
   }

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

   @Override
   public void onMessage(String message) {
      switch (this.kind) {
         case 20: {
            MservicesActivity activity = (MservicesActivity) this.target;
            if (activity != null) {
               activity.stopProgress();
               // A blank message only skips the toast. The comment flag and any pending action
               // still run, but only when the activity is non-null.
               if (!AppHelper.isBlank(message)) {
                  ToastHelper.INSTANCE.showSuccess(activity, message);
               }
               ((CommentViewState) this.context).showComment = true;
               Runnable runnable = ((CommentController) this.extra).pendingAction;
               if (runnable != null) {
                  runnable.run();
               }
            }
            return;
         }
         default: {
            UserCategoriesManagerViewModel viewModel = (UserCategoriesManagerViewModel) this.target;
            LibraryRepository libraryRepository = viewModel.repository;
            List categories = viewModel.getSelectedCategories();
            DefaultLibraryRepository repository = (DefaultLibraryRepository) libraryRepository;
            BookWrapper bookWrapper = (BookWrapper) this.context;
            DefaultLibraryLocalDataSource dataSource = (DefaultLibraryLocalDataSource) repository.localDataSource;
            Realm realm = ((DefaultRealmDB) dataSource.realmDb).getRealm();
            // The transaction runs asynchronously. The sheet reports success and dismisses right
            // away, without waiting for its callbacks.
            realm.executeTransactionAsync(new LibraryTransaction(dataSource, bookWrapper, 4, categories),
                  new RealmSuccessCallback(28, realm, dataSource), new RealmErrorCallback(realm, 10));
            UserCategoriesManagerBottomSheet sheet = (UserCategoriesManagerBottomSheet) ((BottomSheetRef) this.extra).sheet;
            sheet.activity.stopProgress();
            UserCategoriesManagerBottomSheet.showSuccessMessage(sheet, sheet.activity.getResources().getString(2131952573));
            // Allowed even after the activity has saved its state.
            sheet.dismissAllowingStateLoss();
            return;
         }
      }
   }

   @Override
   public void visibleView() {
      ((BookCoverImageView) this.context).setVisibility(0);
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
         AppCompatTextView rules = binding.rules;
         if (rules != null) {
            // The dimension is converted from pixels to dp and then applied in dp units (unit 1),
            // so it keeps its size on any density.
            rules.setTextSize(1, AppUtils3.pxToDp(activity.getResources().getDimension(2131166824), activity));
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

   public ComponentHolder(BaseRegisterActivity baseActivity, FragmentLoginBinding binding, LoginInputCallback callback) {
      this.kind = 21;
      this.target = baseActivity;
      this.context = binding;
      this.extra = callback;
   }

   /**
    * target starts empty; applyFontSpans reads its spans from it.
    */
   public ComponentHolder(FontConfig config) {
      this.kind = 8;
      this.target = new ArrayList<>();
      this.extra = config;
      this.context = config.fontFamily;
   }

   /**
    * Only the broadcast manager is null-checked; the cache is stored as given.
    */
   public ComponentHolder(LocalBroadcastManager localBroadcastManager, DelegatingHandler cache) {
      this.kind = 0;
      ListCopier.requireNotNull(localBroadcastManager, "localBroadcastManager");
      this.target = localBroadcastManager;
      this.context = cache;
   }

   /**
    * Both arguments are checked before anything is stored, so a null never reaches the fields.
    */
   public ComponentHolder(SourceStream source, ArrayList parsers, BufferPool pool) {
      this.kind = 10;
      ArgChecks.checkNotNull(pool, "Argument must not be null");
      this.context = pool;
      ArgChecks.checkNotNull(parsers, "Argument must not be null");
      this.extra = parsers;
      this.target = new BackDelegate2(source, pool);
   }

   /**
    * Each instance gets a fresh random boundary.
    */
   public ComponentHolder() {
      this.kind = 17;
      String boundary = UUID.randomUUID().toString();
      ByteStrings strings = ByteStrings.INSTANCE;
      this.target = Utf8Encoder.encode(boundary);
      this.context = MediaTypes.DEFAULT_TYPE;
      this.extra = new ArrayList<>();
   }

   /**
    * The cover is stored in both context and target.
    */
   public ComponentHolder(CoverAdapter adapter, BookCoverImageView cover) {
      this.kind = 7;
      this.extra = adapter;
      this.context = cover;
      this.target = cover;
   }

   /**
    * Each instance gets its own lock and layout map.
    */
   public ComponentHolder(ExtensionInterfaceCompat.ExtensionCallbackInterface callbackInterface) {
      this.kind = 22;
      this.target = callbackInterface;
      this.context = new ReentrantLock();
      this.extra = new WeakHashMap<>();
   }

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
