/*
 * One Handler class serves many unrelated owners, and the kind fixed at construction selects both
 * the message protocol and how target is cast. Kind 0 routes dialog button clicks and dismissal,
 * and kinds 2 to 4 deliver pending broadcasts or bind preferences. Kinds 5 to 12 run PDF rendering
 * work on worker loopers; they usually report results through the owner's own handler, and most
 * quit the looper on a stop code or a null message. Kind 13 drives a countdown by reposting
 * itself. Any unlisted kind only runs a Runnable sent with code 1000.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.radaee.pdf.Matrix;
import com.radaee.pdf.Page;
import com.radaee.pdf.VNBlock;
import com.radaee.pdf.VNCache;
import com.radaee.util.PDFGridAdt;
import com.radaee.util.PDFGridItem;
import com.radaee.util.PDFGridThread;
import com.radaee.util.PDFPageGridAdt;
import com.radaee.view.GLBlock;
import com.radaee.view.GLReflowBlock;
import com.radaee.view.GLThread;
import com.radaee.view.PDFPageView;
import com.radaee.view.PDFVCache;
import com.radaee.view.PDFVFinder;
import com.radaee.view.PDFVThread;
import com.radaee.view.PDFViewPager;
import com.radaee.view.VFinder;
import com.radaee.view.VThread;

import java.lang.ref.WeakReference;

public final class MultiTaskHandler extends Handler {
   public final int kind;
   public final Object target;

   /**
    * Dialog form: kind 0, with the dialog held only through a WeakReference so this handler does
    * not keep it alive.
    */
   public MultiTaskHandler(DialogInterface dialog) {
      super();
      this.kind = 0;
      this.target = new WeakReference<>(dialog);
   }

   /**
    * Uses the calling thread's looper, so it must be built on a thread that has one.
    */
   public MultiTaskHandler(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Explicit looper form; messages are handled on that looper's thread.
    */
   public MultiTaskHandler(Object target, Looper looper, int kind) {
      super(looper);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void handleMessage(Message message) {
      switch (this.kind) {
         case 0: {
            // Codes -1 to -3 match DialogInterface's button constants: obj is the click listener,
            // which is called with the weakly held dialog (null once collected) and the code as
            // the button id. Code 1 dismisses the dialog carried in obj; any other code is
            // ignored.
            int what = message.what;
            if (what != -3 && what != -2 && what != -1) {
               if (what == 1) {
                  ((DialogInterface) message.obj).dismiss();
               }
            } else {
               ((DialogInterface.OnClickListener) message.obj)
                     .onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
            }
            return;
         }
         case 1: {
            int what = message.what;
            if (what == 1) {
               Strings.checkTarget(this.target);
               throw null;
            }
            if (what == 2) {
               Strings.checkTarget(this.target);
               throw null;
            }
            // Codes other than 1, 2 and 3 fail with a RuntimeException that names the message.
            if (what != 3) {
               throw new RuntimeException("Unknown message " + message);
            }
            Strings.checkTarget(this.target);
            throw null;
         }
         case 2:
            // Code 1 flushes the broadcast manager's pending broadcasts; other codes go to the
            // default handling.
            if (message.what != 1) {
               super.handleMessage(message);
            } else {
               ((LocalBroadcastManager) this.target).executePendingBroadcasts();
            }
            return;
         case 3:
            // Code 1 binds the fragment's preferences and every other code is ignored; kind 4 does
            // the same for the compat fragment.
            if (message.what == 1) {
               ((PreferenceFragment) this.target).bindPreferences();
            }
            return;
         case 4:
            if (message.what == 1) {
               ((PreferenceFragmentCompat) this.target).bindPreferences();
            }
            return;
         // Marks the grid item's page as set and refreshes the grid adapter; the message code is
         // not checked.
         case 5:
            ((PDFGridItem) message.obj).page_set();
            ((PDFGridAdt) this.target).notifyDataSetChanged();
            super.handleMessage(message);
            return;
         case 6:
            // A null message or any code other than 0 quits this worker looper. Code 0 renders the
            // item and forwards it with code 0 to the handler returned by PDFGridThread.a, but
            // only when render() reports true.
            if (message != null) {
               if (message.what == 0) {
                  PDFGridItem item = (PDFGridItem) message.obj;
                  if (item.render()) {
                     PDFGridThread.a((PDFGridThread) this.target)
                           .sendMessage(PDFGridThread.a((PDFGridThread) this.target).obtainMessage(0, item));
                  }
                  super.handleMessage(message);
               } else {
                  super.handleMessage(message);
                  getLooper().quit();
               }
            } else {
               getLooper().quit();
            }
            return;
         case 7:
            // Code 1 clears the thumb's bitmap and state first, so the view is set to an empty
            // image; any other code shows the bitmap already stored on the thumb.
            if (message != null) {
               PageThumb thumb = (PageThumb) message.obj;
               if (message.what == 1) {
                  thumb.bitmap = null;
                  thumb.state = 0;
               }
               thumb.imageView.setImageBitmap(thumb.bitmap);
            }
            return;
         case 8:
            if (message != null) {
               int what = message.what;
               if (what == 0) {
                  PageThumb thumb = (PageThumb) message.obj;
                  // A negative state skips the thumb. The state is checked again after rendering,
                  // and a thumb whose state turned negative meanwhile has its bitmap recycled
                  // instead of kept.
                  if (thumb.state >= 0) {
                     PDFPageGridAdt adapter = thumb.adapter;
                     float pageWidth = PDFPageGridAdt.c(adapter).GetPageWidth(thumb.pageNo);
                     float pageHeight = PDFPageGridAdt.c(adapter).GetPageHeight(thumb.pageNo);
                     // The smaller scale wins so the whole page fits. For example, a 600x800 page
                     // in a 150x150 thumb gives 0.25 and 0.1875, so 0.1875 and a 112x150 bitmap.
                     float scale = thumb.viewWidth / pageWidth;
                     float scaleY = thumb.viewHeight / pageHeight;
                     // fit the page inside the thumbnail bounds
                     if (scale > scaleY) {
                        scale = scaleY;
                     }
                     int bitmapHeight = (int) (pageHeight * scale);
                     Bitmap bitmap = Bitmap.createBitmap((int) (pageWidth * scale), bitmapHeight, Bitmap.Config.ARGB_8888);
                     // -1 is every ARGB bit set, so the bitmap starts as opaque white before the
                     // page is drawn.
                     bitmap.eraseColor(-1);
                     Page page = PDFPageGridAdt.c(adapter).GetPage(thumb.pageNo);
                     // The negative y scale, offset by the bitmap height, flips the page
                     // vertically as it is drawn into the bitmap.
                     Matrix matrix = new Matrix(scale, -scale, 0.0F, bitmapHeight);
                     // The page is kept on the thumb so code 1 can close it later.
                     thumb.page = page;
                     page.RenderToBmp(bitmap, matrix);
                     matrix.Destroy();
                     if (thumb.state < 0) {
                        bitmap.recycle();
                     } else {
                        thumb.bitmap = bitmap;
                        thumb.state = 2;
                        Handler uiHandler = ((PageThumbThread) this.target).uiHandler;
                        // Reports code 0 with the finished thumb to the owning thread's UI
                        // handler.
                        uiHandler.sendMessage(uiHandler.obtainMessage(0, thumb));
                     }
                  }
                  super.handleMessage(message);
               } else if (what == 1) {
                  PageThumb thumb = (PageThumb) message.obj;
                  Page page = thumb.page;
                  if (page != null) {
                     page.Close();
                     thumb.page = null;
                  }
                  Handler uiHandler = ((PageThumbThread) this.target).uiHandler;
                  uiHandler.sendMessage(uiHandler.obtainMessage(1, thumb));
                  super.handleMessage(message);
               } else {
                  super.handleMessage(message);
                  getLooper().quit();
               }
            } else {
               getLooper().quit();
            }
            return;
         case 9:
            if (message != null) {
               int what = message.what;
               // Code 0 renders a GL block and code 2 runs a finder, with the find result in arg1.
               // Each replies to the handler from GLThread.a only when that handler is non-null,
               // and obj is cleared after codes 0 to 2. Codes 1, 3, 4 and 5 destroy, render or
               // close without replying, and 100 quits. Unlike kinds 6, 8, 10 and 12, a null
               // message is ignored here rather than quitting.
               if (what == 0) {
                  GLBlock block = (GLBlock) message.obj;
                  block.bk_render();
                  if (GLThread.a((GLThread) this.target) != null) {
                     GLThread.a((GLThread) this.target)
                           .sendMessage(GLThread.a((GLThread) this.target).obtainMessage(0, 0, 0, block));
                  }
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 1) {
                  ((GLBlock) message.obj).bk_destroy();
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 2) {
                  int find = ((VFinder) message.obj).find();
                  if (GLThread.a((GLThread) this.target) != null) {
                     GLThread.a((GLThread) this.target)
                           .sendMessage(GLThread.a((GLThread) this.target).obtainMessage(2, find, 0, message.obj));
                  }
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 3) {
                  ((GLReflowBlock) message.obj).render();
               } else if (what == 4) {
                  ((GLReflowBlock) message.obj).destroy();
               } else if (what == 5) {
                  ((Page) message.obj).Close();
               } else if (what == 100) {
                  super.handleMessage(message);
                  getLooper().quit();
               }
            }
            return;
         case 10:
            if (message != null) {
               int what = message.what;
               // Code 0 renders the cache and code 3 renders its thumbnail, and both reply with
               // code 0 and the same cache. Code 1 clears it, code 2 replies with code 1 and the
               // find result in arg1, and 100 quits.
               if (what == 0) {
                  ((PDFVCache) message.obj).Render();
                  PDFVThread.a((PDFVThread) this.target)
                        .sendMessage(PDFVThread.a((PDFVThread) this.target).obtainMessage(0, (PDFVCache) message.obj));
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 1) {
                  ((PDFVCache) message.obj).Clear();
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 2) {
                  int find = ((PDFVFinder) message.obj).find();
                  PDFVThread.a((PDFVThread) this.target)
                        .sendMessage(PDFVThread.a((PDFVThread) this.target).obtainMessage(1, find, 0));
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 3) {
                  ((PDFVCache) message.obj).RenderThumb();
                  PDFVThread.a((PDFVThread) this.target)
                        .sendMessage(PDFVThread.a((PDFVThread) this.target).obtainMessage(0, (PDFVCache) message.obj));
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 100) {
                  super.handleMessage(message);
                  getLooper().quit();
               }
            } else {
               getLooper().quit();
            }
            return;
         case 11: {
            int what = message.what;
            // Since the test also needs code 100, the extra check against 1 changes nothing: only
            // code 100 invalidates the view at the current item, and other non-zero codes just
            // reach the default handling.
            if (what != 0) {
               if (what != 1 && what == 100 && PDFViewPager.b((PDFViewPager) this.target) != null) {
                  int currentItem = ((PDFViewPager) this.target).getCurrentItem();
                  if (PDFViewPager.b((PDFViewPager) this.target) != null
                        && PDFViewPager.b((PDFViewPager) this.target).length > 0
                        && PDFViewPager.b((PDFViewPager) this.target)[currentItem] != null) {
                     PDFViewPager.b((PDFViewPager) this.target)[currentItem].invalidate();
                  }
               }
            } else if (PDFViewPager.b((PDFViewPager) this.target) != null) {
               // arg1 and arg2 carry the high and low halves of the native cache handle
               int no = VNCache.getNO((long) message.arg1 << 32 | message.arg2 & 0xffffffffL);
               // A page number outside the view array returns early and skips the default
               // handling. A view in range is told its render finished only when it reports being
               // finished.
               if (no >= PDFViewPager.b((PDFViewPager) this.target).length || no < 0) {
                  return;
               }
               PDFPageView view = PDFViewPager.b((PDFViewPager) this.target)[no];
               if (view != null && view.vIsRenderFinish()) {
                  view.vRenderFinish();
               }
            }
            super.handleMessage(message);
            return;
         }
         case 12:
            if (message != null) {
               // Codes 0 and 3 render a cache or block from the joined handle and echo arg1 and
               // arg2 back, as codes 0 and 2. Code 2 replies with code 1 and the find result,
               // codes 1 and 4 destroy, and 100 quits.
               int what = message.what;
               if (what == 0) {
                  // Same handle join as kind 11; masking arg2 keeps its sign out of the high half,
                  // so arg1 1 and arg2 -1 give 0x1FFFFFFFF instead of -1.
                  VNCache.render((long) message.arg1 << 32 | message.arg2 & 0xffffffffL, false);
                  VThread.a((VThread) this.target)
                        .sendMessage(VThread.a((VThread) this.target).obtainMessage(0, message.arg1, message.arg2));
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 1) {
                  VNCache.destroy((long) message.arg1 << 32 | message.arg2 & 0xffffffffL);
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 2) {
                  int find = ((VFinder) message.obj).find();
                  VThread.a((VThread) this.target).sendMessage(VThread.a((VThread) this.target).obtainMessage(1, find, 0));
                  message.obj = null;
                  super.handleMessage(message);
               } else if (what == 3) {
                  VNBlock.Render((long) message.arg1 << 32 | message.arg2 & 0xffffffffL);
                  VThread.a((VThread) this.target)
                        .sendMessage(VThread.a((VThread) this.target).obtainMessage(2, message.arg1, message.arg2));
                  super.handleMessage(message);
               } else if (what == 4) {
                  VNBlock.destroy((long) message.arg1 << 32 | message.arg2 & 0xffffffffL);
                  super.handleMessage(message);
               } else if (what == 100) {
                  getLooper().quit();
                  super.handleMessage(message);
               }
               // After every non-null message, whatever its code, the value read by VThread.b is
               // written back one lower through VThread.c.
               VThread thread = (VThread) this.target;
               VThread.c(thread, VThread.b(thread) - 1);
            } else {
               getLooper().quit();
            }
            return;
         case 13: {
            // The whole tick runs under the timer's lock. A cancelled timer does nothing, an
            // expired one finishes, and otherwise the listener gets the time left and the next
            // tick is scheduled.
            CountdownTimer timer = (CountdownTimer) this.target;
            synchronized (timer) {
               if (!timer.cancelled) {
                  long millisLeft = timer.stopTimeMillis - SystemClock.elapsedRealtime();
                  if (millisLeft <= 0L) {
                     timer.finish();
                  } else {
                     long tickStart = SystemClock.elapsedRealtime();
                     timer.listener.onTick(millisLeft);
                     // If onTick overruns, whole intervals are added until the delay is not
                     // negative; for example, a 1000 ms interval and a 2300 ms tick give -1300,
                     // then -300, then 700.
                     long delay;
                     // skip ahead to the next interval boundary if the tick took too long
                     for (delay = tickStart + timer.intervalMillis - SystemClock.elapsedRealtime(); delay < 0L; delay += timer.intervalMillis) {
                     }
                     // never wait past the stop time
                     long remaining = timer.stopTimeMillis - SystemClock.elapsedRealtime();
                     // For example, a 700 ms delay with 400 ms remaining becomes 400 ms, and that
                     // tick then finds no time left and finishes; Math.max turns an already passed
                     // stop time into zero.
                     if (delay > remaining) {
                        delay = Math.max(remaining, 0L);
                     }
                     // The message is sent with code 1, but this case does not check the code.
                     sendMessageDelayed(obtainMessage(1), delay);
                  }
               }
            }
            return;
         }
         default:
            // Only code 1000 with a non-null obj does anything, and that obj must be a Runnable.
            if (message.what == 1000) {
               Object callback = message.obj;
               if (callback != null) {
                  ((Runnable) callback).run();
               }
            }
            return;
      }
   }
}
