/*
 * Gathers small implementations of several callback interfaces in one class, plus static helpers.
 * Several instance methods hand their input back unchanged, wrap it in a completed Task, or do
 * nothing, so one of the shared static instances can be passed wherever one of these interfaces is
 * expected. openOutputStream and parsePort read the same name:code strings and treat codes 3 and 4
 * alike, so a change to that test belongs in both. lookupHosts and then(Task) pass checked
 * exceptions through rethrow, so those exceptions leave methods that declare none.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class AppHelpers implements WindowInfoTrackerDecorator, ItemSource, ScheduleErrorHandler, ValueTransformer, Continuation, SuccessContinuation, SharedDefaults {
	public void clearMemory() {
	}

	/**
	 * Picks a stream for path. With value "a:k" and type "t:3" or "t:4", it returns a
	 * MultiOutputStream on path with "k". A type with any other code, such as "t:5", gets a
	 * FileOutputStream in append mode. So does any empty argument, or a value or type that does
	 * not split into exactly two parts.
	 */
	public static OutputStream openOutputStream(String path, String value, String type) {
		try {
			if (!AppUtils.isNullOrEmpty(path) && !AppUtils.isNullOrEmpty(value) && !AppUtils.isNullOrEmpty(type)) {
				String[] valueParts = value.split(":");
				String[] typeParts = type.split(":");
				if (valueParts.length == 2) {
					if (typeParts.length == 2) {
						String valuePart = valueParts[1];
						// A non-numeric code throws NumberFormatException here. The catch below
						// prints it, and control falls through to the plain append-mode stream.
						int typeCode = Integer.valueOf(typeParts[1]).intValue();
						if (typeCode != 3 && typeCode != 4) {
							return new FileOutputStream(path, true);
						}

						return new MultiOutputStream(path, valuePart);
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		// Fallback for every case not returned above, including a failure inside the
		// MultiOutputStream constructor. If the file cannot be opened here either, the method
		// returns null.
		try {
			return new FileOutputStream(path, true);
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		}
	
		return null;
	}
	
	/**
	 * Resolves every address of hostname and returns them as a fixed-size list view over the
	 * resolver's array, so add and remove on it throw.
	 */
	public List lookupHosts(String hostname) {
        try { 
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
                return java.util.Arrays.asList(addresses);
            } catch(NullPointerException e) {
				Throwable unknownHost = new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }  
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
	
	/**
	 * Expects a Bundle, and any other type fails the cast. A Bundle holding the key
	 * google.messenger yields a completed Task with a null result. Anything else, null included,
	 * yields a completed Task carrying the argument unchanged.
	 */
	public Task then(Object pendingTask) {
        Bundle bundle = (Bundle)pendingTask;
        if(bundle != null) {
            String str4 = "google.messenger";
            if (bundle.containsKey(str4)) {
                return Tasks.forResult(null);
            }
        }
        return Tasks.forResult(pendingTask);
    }
	
	public void onSchedule(Exception e) {
	}
	
	public void onTrimMemory(int level) {
	}

	/**
	 * The body is empty, so the digest is left as it was and value adds nothing to it.
	 */
	public void updateDigest(byte[] key, Object value, MessageDigest digest) {
	}
	
	public WindowInfoTracker decorate(WindowInfoTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        return tracker;
    }

	/**
	 * A failed task becomes an IOException with message SERVICE_NOT_AVAILABLE and the task's
	 * exception as its cause, thrown unchecked through rethrow. A successful task's result is cast
	 * to Bundle and returned, and any other result type fails the cast.
	 */
	public Object then(Task task) {
        try {
        Bundle bundle;
        Bundle rs = null;

		if (task.isSuccessful() == false) {
			if (Log.isLoggable("Rpc", 3)) {
				int length = String.valueOf(task.getException()).length() + 22;
				new StringBuilder(length);
			}
			throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
		} else {
			bundle = (Bundle)task.getResult();
			rs = bundle;
			return rs;
		}
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

	/**
	 * Returns a new, empty list. capacity only sizes its backing array, and a negative value makes
	 * ArrayList throw IllegalArgumentException.
	 */
	public ArrayList getItemsAt(int capacity) {
        ArrayList<Object> list = new ArrayList<Object>(capacity);
        return list;
    }

	/**
	 * After this call the bitmap's pixels are released, so the caller must not draw or read it
	 * again.
	 */
	public void recycleBitmap(Bitmap bitmap) {
		bitmap.recycle();
	}
	
	// apply(Object) (datatransport's SQLiteEventStore "load active contexts" lambda; no interface of this class declares it, CursorUtils is nowhere in the tree, nothing calls it): cut.
	// zzb (clearcut's zzan), configure (the firebase encoders' Configurator), buildDiskCache (a Glide TransitionFactory), onHttpResponse and logMessage (OkHttp hooks) cut with
	// their interfaces: zzgw, the datatransport encoders (ClientMetricsEncoder ...), CrossFadeTransition and the OkHttp Platform they name are in no file of the tree, and nothing built uses an AppHelpers as one of them.

	public Resource transform(Resource resource, Options options) {
        return resource;
    }

	public JsonSerializable getSource() {
        return new ExceptionInfo();
    }
	
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
	
	public Bitmap createPooledBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
	
	public Object convert(Object object) {
        String text = object.toString();
        return text;
    }
	
	public AppHelpers() {
        super();
    }
	
	/**
	 * The class has no instance fields, so these shared instances differ only by identity.
	 */
	public static final AppHelpers primaryInstance = new AppHelpers();
	public static final AppHelpers secondaryInstance = new AppHelpers();
	public static final AppHelpers tertiaryInstance = new AppHelpers();
	public static final AppHelpers quaternaryInstance = new AppHelpers();
	public static final AppHelpers quinaryInstance = new AppHelpers();
    public static final AppHelpers senaryInstance = new AppHelpers();
	public static final AppHelpers septenaryInstance = new AppHelpers();
	public static final AppHelpers octonaryInstance = new AppHelpers();
	public static final AppHelpers nonaryInstance = new AppHelpers();
	// zeroLevelCallback, oneLevelCallback (LevelCallback(0/1)) cut: LevelCallback is in no file of the tree and nothing reads them.
	public static final AppHelpers tenthInstance = new AppHelpers();
	public static final AppHelpers eleventhInstance = new AppHelpers();
	public static final AppHelpers twelfthInstance = new AppHelpers();
	public static final AppHelpers thirteenthInstance = new AppHelpers();
	public static final AppHelpers fourteenthInstance = new AppHelpers();
	public static final AppHelpers fifteenthInstance = new AppHelpers();
	
    /**
     * Returns 16 when value splits on the colon into exactly two parts whose second is 3 or 4, and
     * 0 otherwise. For example, "a:4" gives 16, while "a:4:1" splits into three parts and gives 0.
     * A non-numeric code throws NumberFormatException, which is not caught here.
     */
    public static int parsePort(String value) {
        int flags = 0;
        if(!AppUtils.isNullOrEmpty(value)) 
        {
            String[] parts = value.split(":");
            if(parts.length == 2) {
                int typeCode = Integer.valueOf(parts[1]).intValue();
                if(typeCode == 3 || typeCode == 4) {
                    flags = 16;
                }
            }
        }
        
        return flags;
    }
	
	/**
	 * Builds a TooltipConfig for the view with viewId in activity, or returns null when no such
	 * view exists. The font is looked up before the view check. A null font only matters once the
	 * view is found, and then it raises IllegalArgumentException.
	 */
	public static TooltipConfig createTapTarget(int viewId, AudioPlayerActivity activity, String title, String description) {
        TooltipConfig target = null;
        View view = activity.findViewById(viewId);
        Typeface font = ResourcesCompat.getFont(((Context)activity), 2131296256);
        if(view != null) {
            target = new TooltipConfig(view, title, description);
            target.anchorX = 2131100063;
            target.widthRatio = 0.96f;
            // anchorY, offsetY and radius all receive the same value.
            target.anchorY = 2131100513;
            target.titleSize = 20;
            target.bodySize = 14;
            target.offsetY = 2131100513;
            target.radius = 2131100513;
            if(font == null) {
                StringBuilder message = new StringBuilder();
                message.append("Cannot use a null typeface");
                throw new IllegalArgumentException(message.toString());
            }

            target.titleTypeface = font;
            target.bodyTypeface = font;
            target.offsetX = 2131099689;
            target.cancelable = true;
            target.dismissOnTouch = true;
            target.outside = true;
            target.shadow = false;
            target.marginDp = 72;
        }
        return target;
	}
	
	// showFeatureDiscovery(AudioPlayerActivity) cut: it needs TabAnimationController and FeatureDiscoveryCallback (in no file of the tree); only the left-out ReadingTimeView.kt calls it.
	// updateAudioButtons(...) cut: it needs PlayerInfoViews and ProgressBinding (in no file of the tree; the built PlayerIndexViews has no infoViews); only the left-out DialogActionListener.kt and AudioPlayerClickListener2.java call it.

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at each call site, so no
        // throws clause is needed while the original checked exception is still thrown. Callers
        // write throw rethrow(e) so their path visibly ends; no value is ever returned.
        throw (T) thrown;
    }
}
