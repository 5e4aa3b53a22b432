package unnamed;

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

import com.google.android.gms.internal.clearcut.zzan;
import com.google.android.gms.internal.clearcut.zzco;
import com.google.android.gms.internal.clearcut.zzgw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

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

/**
 * The class has no fields, so the many static instances below share no state. Each method serves
 * one of the implemented interfaces.
 */
public class AppHelpers implements Converter, Configurator, MemoryCallbacks, WindowInfoTrackerDecorator, ItemSource, ResponseHandler, ScheduleErrorHandler, ValueTransformer, zzan, Continuation, SuccessContinuation, ResultCallback, BitmapPool, ConstantsHolder, CacheStrategy, SharedDefaults, TransitionFactory, Disposable {
	public void clearMemory() {
	}

	/**
	 * Opens path for appending. A MultiOutputStream is returned only when value and type are both
	 * "x:y" pairs and type's second part is 3 or 4. Example: type "a:3" with value "k:abc" gives
	 * MultiOutputStream(path, "abc"), while type "a:1" gives a plain appending FileOutputStream.
	 */
	public static OutputStream openOutputStream(String path, String value, String type) {
		try {
			if (!AppUtils2.isNullOrEmpty(path) && !AppUtils2.isNullOrEmpty(value) && !AppUtils2.isNullOrEmpty(type)) {
				// The split must yield exactly two parts. "a:b:c" gives three, and "a:" gives one
				// because trailing empty strings are dropped, so both take the fallback path.
				String[] valueParts = value.split(":");
				String[] typeParts = type.split(":");
				if (valueParts.length == 2) {
					if (typeParts.length == 2) {
						String valuePart = valueParts[1];
						// Integer.valueOf throws NumberFormatException on non-numeric text. The
						// catch below prints it, and the method falls back to a plain file stream.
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

		// This fallback covers empty arguments, malformed pairs and exceptions from above. null is
		// returned only when the file cannot be opened at all.
		try {
			return new FileOutputStream(path, true);
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		}
	
		return null;
	}
	
	/**
	 * Resolves every address for hostname into a list. A NullPointerException from the platform
	 * lookup is reported as UnknownHostException with the NPE as its cause, so callers see a
	 * single exception type.
	 */
	public List lookupHosts(String hostname) {
        try { 
            Preconditions2.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                Preconditions2.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
                return ArrayUtil.asList(addresses);
            } catch(NullPointerException e) {
				Throwable unknownHost = new UnknownHostException(Preconditions2.stringPlus(hostname, "Broken system behaviour for dns lookup of "));
                unknownHost.initCause(e);
                throw unknownHost;
            }  
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
	
	/**
	 * A bundle that contains "google.messenger" resolves to null. Any other bundle, and null
	 * itself, resolve to the input unchanged.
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

	public void updateDigest(byte[] key, Object value, MessageDigest digest) {
	}
	
	public WindowInfoTracker decorate(WindowInfoTracker tracker) {
        Preconditions2.checkNotNullParameter(tracker, "tracker");
        return tracker;
    }

	/**
	 * A failed task becomes IOException("SERVICE_NOT_AVAILABLE") with the task's exception as
	 * cause. A successful result is cast to Bundle, so a non-Bundle result throws
	 * ClassCastException.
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
	 * The argument is only the initial capacity; the list returned is always empty. A negative
	 * value throws IllegalArgumentException.
	 */
	public ArrayList getItemsAt(int capacity) {
        ArrayList<Object> list = new ArrayList<Object>(capacity);
        return list;
    }

	public void recycleBitmap(Bitmap bitmap) {
		// After recycle the bitmap's pixels are freed, and it must not be drawn or read again.
		bitmap.recycle();
	}
	
	@Override
	public Object zzb(byte[] bytes) throws zzco {
		return zzgw.zza.zzi(bytes);
	}
	
	/**
	 * Lists each transport context that has at least one event. distinct drops the repeats
	 * produced when a context has several events. The selection args are empty because the query
	 * has no placeholders.
	 */
	public Object apply(Object p2) {
        SQLiteDatabase cur = ((SQLiteDatabase)p2);
        
        String str = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        String[] strArray = {};
        
        return CursorUtils.mapCursor(cur.rawQuery(str, strArray), CallbackAdapters.cursorMapper);
    }

	public Resource transform(Resource resource, Options options) {
        return resource;
    }

	public JsonSerializable getSource() {
        return new ExceptionInfo();
    }
	
    /**
     * Both create methods allocate a new bitmap on every call; nothing is reused.
     */
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
	
	public Bitmap createPooledBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
	
	/**
	 * Each encoder is registered for two classes, so both types in a pair are encoded by the same
	 * instance.
	 */
	public void configure(EncoderConfig config) {
		ClientMetricsEncoder metricsEncoder = ClientMetricsEncoder.INSTANCE;
        Class clazz = ClientMetrics.class;
		config.registerEncoder(clazz, metricsEncoder);
		Class clazz3 = ClientMetricsEvent.class;
		config.registerEncoder(clazz3, metricsEncoder);
		LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
        Class clazz2 = LogEvent.class;
        config.registerEncoder(clazz2, logEventEncoder);
        Class logRequestClass = LogRequest.class;
        config.registerEncoder(logRequestClass, logEventEncoder);
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        Class clientInfoBaseClass = ClientInfoBase.class;
        config.registerEncoder(clientInfoBaseClass, clientInfoEncoder);
        Class clientInfoClass = ClientInfo2.class;
        config.registerEncoder(clientInfoClass, clientInfoEncoder);
        AndroidClientInfoEncoder androidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE;
        Class androidClientInfoClass = AndroidClientInfo.class;
        config.registerEncoder(androidClientInfoClass, androidClientInfoEncoder);
        Class androidClientInfoModelClass = AndroidClientInfoModel.class;
        config.registerEncoder(androidClientInfoModelClass, androidClientInfoEncoder);
        EventEncoder eventEncoder = EventEncoder.INSTANCE;
        Class eventBaseClass = EventBase.class;
        config.registerEncoder(eventBaseClass, eventEncoder);
        Class eventBaseModelClass = EventBaseModel.class;
        config.registerEncoder(eventBaseModelClass, eventEncoder);
        NetworkInfoEncoder networkInfoEncoder = NetworkInfoEncoder.INSTANCE;
        Class placeholderBaseClass = PlaceholderBase.class;
        config.registerEncoder(placeholderBaseClass, networkInfoEncoder);
        Class networkInfoModelClass = NetworkInfoModel.class;
        config.registerEncoder(networkInfoModelClass, networkInfoEncoder);
	}
	
	public Object convert(Object object) {
        String text = object.toString();
        return text;
    }
	
	public AppHelpers() {
        super();
    }
	
	/**
	 * Images served from the memory cache or either disk cache get a 0 ms transition, so cached
	 * images appear at once. Every other source cross-fades over 500 ms.
	 */
	public ImageTransition buildDiskCache(DataSource dataSource, boolean z) {
        TransitionImageLoader loader;
        CrossFadeTransition factory;
        ImageTransition transition = null;
        if (dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE) {
            loader = new TransitionImageLoader(500);
            factory = new CrossFadeTransition(500, loader.crossFade);
            transition = factory.build(dataSource, z);
        } else {
            loader = new TransitionImageLoader(0);
            factory = new CrossFadeTransition(0, loader.crossFade);
            transition = factory.build(dataSource, z);
        }
        return transition;
    }
	
	/**
	 * The response is checked for null, and the method then always returns null.
	 */
	public ResponseBody onHttpResponse(HttpResponse origin, CachePolicy response) {
        Preconditions2.checkNotNullParameter(response, "response");
        return null;
    }

	public void logMessage(String str) {
        Preconditions2.checkNotNullParameter(str, "message");
        Platform platform = Platform.INSTANCE;
        Platform instance = Platform.INSTANCE;
        int level = 0;
        Platform.log$default(instance, str, level, 6);
    }

	public static final AppHelpers primaryInstance = new AppHelpers();
	public static final AppHelpers secondaryInstance = new AppHelpers();
	public static final AppHelpers tertiaryInstance = new AppHelpers();
	public static final AppHelpers quaternaryInstance = new AppHelpers();
	public static final AppHelpers quinaryInstance = new AppHelpers();
    public static final AppHelpers senaryInstance = new AppHelpers();
	public static final AppHelpers septenaryInstance = new AppHelpers();
	public static final AppHelpers octonaryInstance = new AppHelpers();
	public static final AppHelpers nonaryInstance = new AppHelpers();
	public static final LevelCallback zeroLevelCallback = new LevelCallback(0);
	public static final LevelCallback oneLevelCallback = new LevelCallback(1);
	public static final AppHelpers tenthInstance = new AppHelpers();
	public static final AppHelpers eleventhInstance = new AppHelpers();
	public static final AppHelpers twelfthInstance = new AppHelpers();
	public static final AppHelpers thirteenthInstance = new AppHelpers();
	public static final AppHelpers fourteenthInstance = new AppHelpers();
	public static final AppHelpers fifteenthInstance = new AppHelpers();
	
    /**
     * Returns 16 for "x:3" or "x:4" and 0 otherwise: "a:4" gives 16, while "a:5" and "a:b:4" give
     * 0. A non-numeric second part throws NumberFormatException, which is not caught here.
     */
    public static int parsePort(String value) {
        int flags = 0;
        if(!AppUtils2.isNullOrEmpty(value)) 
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
	 * The font is loaded before the view lookup. A missing view returns null without any font
	 * check. A null font throws only when the view exists.
	 */
	public static TooltipConfig createTapTarget(int viewId, AudioPlayerActivity activity, String title, String description) {
        TooltipConfig target = null;
        View view = activity.findViewById(viewId);
        Typeface font = ResourcesCompat.getFont(((Context)activity), 2131296256);
        if(view != null) {
            target = new TooltipConfig(view, title, description);
            target.anchorX = 2131100063;
            target.widthRatio = 0.96f;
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
	
	public static void showFeatureDiscovery(AudioPlayerActivity activity) {
        Preconditions2.checkNotNullParameter(activity, "activity");
        // The flag is written only after both targets have resolved and the first tooltip has been
        // shown. If either view is missing, nothing is shown and the flag stays false, so the next
        // call tries again.
        if(!activity.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0).getBoolean("keyFeatureDiscoveryDisplayed", false)) {
            String title1 = activity.getString(2131952781);
            Preconditions2.checkNotNullExpressionValue(title1, "getString(...)");
            String description1 = activity.getString(2131952780);
            Preconditions2.checkNotNullExpressionValue(description1, "getString(...)");
            TooltipConfig config1 = createTapTarget(2131364233, activity, title1, description1);
            String title2 = activity.getString(2131952807);
            Preconditions2.checkNotNullExpressionValue(title2, "getString(...)");
            String description2 = activity.getString(2131952806);
            Preconditions2.checkNotNullExpressionValue(description2, "getString(...)");
            TooltipConfig config2 = createTapTarget(2131364355, activity, title2, description2);
            if(config1 != null && config2 != null) {
                // The second config goes into the callback, so the second tooltip is shown after
                // the first one.
                TabAnimationController.showTooltip(((Context)activity), config1, new FeatureDiscoveryCallback(activity, config2));
                activity.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0).edit().putBoolean("keyFeatureDiscoveryDisplayed", true).apply();
            }
        }
    }

	/**
	 * Acts only when isPlayer is true and info views exist. Otherwise it returns without touching
	 * the views.
	 */
	public static void updateAudioButtons(BookWrapper book, boolean isPlayer, PlayerIndexViews indexViews, AudioPlayerFragmentViewModel viewModel) {
        Preconditions2.checkNotNullParameter(viewModel, "viewModel");
        ThemeProvider themeProvider = ThemeManager.getProvider();
        View root = indexViews.root;
        Context context = root.getContext();
        PlayerInfoViews infoViews = indexViews.infoViews;
        if(infoViews != null && isPlayer == true) {
            View iconView;
            if(viewModel.isAudioDownloaded(book) == true) {
                TextView titleView = infoViews.titleView;
                Object subtitleView = infoViews.subtitleView;
                TextView statusView = infoViews.statusView;
                Object progressBinding = infoViews.progressBinding;
                iconView = infoViews.iconView;
                Context rootContext = root.getContext();
                ProgressBinding progress = (ProgressBinding)progressBinding;
                if(progress != null) {
                    Animation animation = AnimationUtils.loadAnimation(rootContext, 2130772024);
                    CircularProgressBar pb = progress.progressBar;
                    pb.startAnimation(animation);
                    CircularProgressBar.animateProgress(pb, 2f, 500L, 12);
                }
                ProgressBinding progress1 = (ProgressBinding)progressBinding;
                int index = progress1.index;
                progress1.container.setVisibility(View.VISIBLE);
                statusView.setText(context.getResources().getString(2131951790));
                View container = progress1.container;
                CoroutineUtils.animateViews(2130771999, container);
                View[] iconViews = {(AppCompatImageView)iconView};
                CoroutineUtils.animateViews(2130772001, iconViews);
                ((AppCompatImageView)iconView).setVisibility(View.GONE);
                statusView.setTextColor(themeProvider.getThemeSize80(context));
                ((AppCompatTextView)subtitleView).setTextColor(themeProvider.getThemeSize80(context));
                titleView.setTextColor(themeProvider.getThemeSize80(context));
            } else {
                View icon = (AppCompatImageView)infoViews.iconView;
                icon.setVisibility(View.VISIBLE);
                CoroutineUtils.animateViews(2130771999, icon);
                ProgressBinding progress2 = (ProgressBinding)infoViews.progressBinding;
                View[] hiddenViews = {progress2.container};
                CoroutineUtils.animateViews(2130772001, hiddenViews);
                // Clears the animation the other branch may have started on the progress bar
                // before its container is hidden.
                progress2.progressBar.clearAnimation();
                int index2 = progress2.index;
                progress2.container.setVisibility(View.GONE);
                Context context2 = root.getContext();
                ThemeProvider provider = ThemeManager.getProvider();
                // While a download is running, the icon and all three texts use the 98 theme
                // colour; otherwise they use the 80 one.
                if(viewModel.downloadHandler.isDownloading(book) == true) {
                    AppCompatImageView iconImage = (AppCompatImageView)infoViews.iconView;
                    iconImage.setImageResource(2131231345);
                    infoViews.statusView.setText(context2.getResources().getString(2131951955));
                    infoViews.statusView.setTextColor(provider.getThemeSize98(context2));
                    ((AppCompatTextView)infoViews.subtitleView).setTextColor(provider.getThemeSize98(context2));
                    infoViews.titleView.setTextColor(provider.getThemeSize98(context2));
                    ViewUtils.setIconTint(provider.getThemeSize98(context2), iconImage);
                } else {
                    AppCompatImageView iconImage = (AppCompatImageView)infoViews.iconView;
                    iconImage.setImageResource(2131231475);
                    infoViews.statusView.setText(context2.getResources().getString(2131951982));
                    infoViews.statusView.setTextColor(provider.getThemeSize80(context2));
                    ((AppCompatTextView)infoViews.subtitleView).setTextColor(provider.getThemeSize80(context2));
                    infoViews.titleView.setTextColor(provider.getThemeSize80(context2));
                    ViewUtils.setIconTint(provider.getThemeSize80(context2), iconImage);
                }
            }
        }
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
