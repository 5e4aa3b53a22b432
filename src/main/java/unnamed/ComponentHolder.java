package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;
import ir.privazo.dataprovider.data.BookWrapper;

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


// Shared implementation of several callbacks and view bindings; kind selects the behaviour.
public class ComponentHolder implements SelectionCallback2, ViewBinding {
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

   /**
    * The cover is stored in both context and target.
    */
   public ComponentHolder(BookCoverStackHolder adapter, BookCoverImageView cover) {
      this.kind = 7;
      this.extra = adapter;
      this.context = cover;
      this.target = cover;
   }

   public ComponentHolder(Drawable selected, Drawable unselected) {
      this.kind = 6;
      this.target = selected;
      this.context = unselected;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
