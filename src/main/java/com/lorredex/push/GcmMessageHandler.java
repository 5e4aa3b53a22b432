/*
 * Receives push messages from the messaging service, filters them and turns them into system
 * notifications, then handles the taps, button presses and dismissals those notifications later
 * produce. onMessageReceived checks the target device, empty alerts and duplicates, then schedules
 * a task on the shared single-thread scheduler. sendNotification builds the content, delete and
 * action-button PendingIntents, all aimed at one broadcast receiver and each tagged with a marker
 * extra. handleClickNotification reads those markers back to classify the event, posts it on the
 * event bus and opens a URL or activity. Instances stay registered on the bus from construction
 * until onDestroy, so onEvent only runs while the service lives.
 */
package com.lorredex.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.webkit.MimeTypeMap;

import com.lorredex.push.service.ChabokNotificationOpenedReceiver;
import com.google.android.gms.gcm.GcmListenerService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PreferenceKeys;
import unnamed.EventBus2;
import unnamed.BadgeHelper;

public class GcmMessageHandler extends GcmListenerService {

	public static final String TAG = GcmMessageHandler.class.getName();

	/**
	 * Registered in the constructor and unregistered in onDestroy; onEvent is reached through this
	 * bus.
	 */
	public EventBus2 eventBus = EventBus2.getDefault();

	/**
	 * Pre-incremented before each notify call, so the first notification gets id 1 and each later
	 * one a new id, which keeps earlier notifications from being replaced.
	 */
	public static int notificationCounter;
	/**
	 * A single thread, so scheduled notification tasks run one at a time and off the thread that
	 * called onMessageReceived.
	 */
	public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

	public GcmMessageHandler() {
		eventBus.register(this);
	}

	/**
	 * Maps a slash-separated topic to a label that is used as both channel id and channel name.
	 * Examples: "public/news" gives "news"; "x/<installation id>" gives "This Device"; "private/x"
	 * gives "Personal x (private)"; "news" gives "news"; null gives "UNKNOWN".
	 */
	public static String getSenderName(String from) {
		if(from == null)
			return "UNKNOWN";

		String[] parts = from.split("/");
		String installationId = AdpPushClient.get().getInstallationId();
		String userId = AdpPushClient.get().getUserId();
		if(parts.length > 1) {
			if(parts[0].contentEquals("public")) {
				return parts[1];
			}

			// The device match is tested before the private rule, so a private topic naming this
			// installation yields "This Device".
			if(installationId != null && parts[1].contentEquals(installationId)) {
				return "This Device";
			}
			if(parts[0].contentEquals("private") ||(userId != null && parts[0].contentEquals(userId))) {
				return "Personal " + parts[1] + " (private)";
			}
		}

		// Fallback for a single segment or an unmatched pair: "team/general", seen by a different
		// user, returns "team".
		return parts[0];
	}

	/**
	 * Accepts '#' followed by exactly 3 or 6 hex digits: "#FFF" and "#00ff00" pass, while "#FFFF"
	 * and "ff0000" fail. Callers add the '#' before calling.
	 */
	public static boolean isHexColor(String value) {
		if(value == null)
			return false;

		String HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
		Pattern pattern = Pattern.compile(HEX_PATTERN);
		Matcher matcher = pattern.matcher(value);
		return matcher.matches();
	}

	/**
	 * Fetches and decodes an image, blocking the calling thread for the whole download. It returns
	 * null when the pattern check fails, when an IOException occurs, or when the stream cannot be
	 * decoded.
	 */
	public static Bitmap downloadBitmap(String url) {

		// Building the pattern
		// ((https?|ftp)://|(www|ftp)\.)?[a-z0-9-]+(\.[a-z0-9-]+)+([/?].*)?
		// ^((https?|ftp)://|(www|ftp)\.)?
		// NOT Accept anything before begin of the string
		// Accept either (http:// || https:// || ftp:// ) || (www. || ftp.)
		// or nothing for specifying the host/domain.

		// [a-z0-9-]+
		// Accept any character between a-z 0-9 - at least with 1 length

		// (\.[a-z0-9-]+)+
		// Accepting: .com .us .co.co.us ..
		// Accept any character between a-z 0-9 - with . character before them
		// at least once.

		// ([/?].*)?
		// Finally after accepting the whole domain, we can have these characters
		// / or ? following with any character or nothing after them.
		String URL_PATTERN = "^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$";
		Pattern pattern = Pattern.compile(URL_PATTERN);
		Matcher matcher = pattern.matcher(url);
		if(!matcher.find())
			return null;

		HttpURLConnection http = null;
		InputStream input = null;
		try {
			URL connection = new URL(url);
			http = (HttpURLConnection) connection.openConnection();
			http.setDoInput(true);
			http.connect();
			input = http.getInputStream();
			return BitmapFactory.decodeStream(input);
		} catch(IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if(input != null) {
				try {
					input.close();
				} catch(IOException e) {
					e.printStackTrace();
				}
			}
			if(http != null)
				http.disconnect();
		}
	}

	/**
	 * Entry point for intents fired by notifications. Intents carrying none of the three marker
	 * extras return at once. The rest are classified in the order dismiss, action button, then
	 * opened, so an intent that has both the dismiss and action flags counts as dismissed.
	 */
	public static void handleClickNotification(Context context,Intent intent) {
		long currentTimestamp = System.currentTimeMillis();
		if(!isDismissIntent(intent)
				&& !isActionIntent(intent)
				&& !(intent != null && intent.hasExtra("CHABOK_NOTIFICATION"))) {
            new StringBuilder("----> It's not chabok intent :/ = ").append(intent);
			return;
		}

		ChabokNotificationAction action = new ChabokNotificationAction();

		if(isDismissIntent(intent)) {
			action.type = ChabokNotificationAction.ActionType.Dismissed;
            new StringBuilder("----> Notification dismissed ").append(intent.getExtras());
		} else if(isActionIntent(intent)) {
			action.type = ChabokNotificationAction.ActionType.ActionTaken;
			action.actionID = intent.getStringExtra("CHABOK_ACTION_ID");
			if(intent.hasExtra("CHABOK_ACTION_URL")) {
				action.actionUrl = intent.getStringExtra("CHABOK_ACTION_URL");
			}
            new StringBuilder("----> User tapped on ('").append(intent.getStringExtra("CHABOK_ACTION_TITLE"))
                    .append("') action with id = ").append(action.actionID).append(" from the notification");
		} else {
			action.type = ChabokNotificationAction.ActionType.Opened;
			if(intent.hasExtra("clickUrl")) {
				action.actionUrl = intent.getStringExtra("clickUrl");
			}
		}

		// Uses the timestamp taken at entry, so the action time is the moment the intent arrived,
		// not when the JSON was built.
		JSONObject json = buildActionJson(intent, currentTimestamp, action);

		// The event starts as a click and is switched only for dismissals, so button taps and
		// plain opens both report ClickedNotification.
		NotificationActionEvent event = new NotificationActionEvent(json,
				NotificationEventStatus.ClickedNotification);
		if(action.type == ChabokNotificationAction.ActionType.Dismissed) {
			event.status = NotificationEventStatus.DismissedNotification;
		}

		EventBus2.getDefault().post(event);

		// The client can return true to suppress any launch; dismissals never launch anything,
		// whatever it returns.
		boolean isPreventStartActivity = AdpPushClient.get().notificationOpened(intent.getExtras(), action);

		if(!isPreventStartActivity && !isDismissIntent(intent)) {

			if(action.type == ChabokNotificationAction.ActionType.ActionTaken) {

				// The broadcast uses the button id as its action, is limited to this app's package
				// and carries every extra of the tapped intent, so app receivers registered for
				// that id learn of the tap. The button's URL, if any, is opened afterwards.
				Intent broadcastIntent = new Intent();
				broadcastIntent.setAction(action.actionID);
				broadcastIntent.setPackage(context.getPackageName());
				broadcastIntent.replaceExtras(intent);
				context.sendBroadcast(broadcastIntent);

				if(intent.hasExtra("CHABOK_ACTION_URL")) {
					launchUrl(context, intent, "CHABOK_ACTION_URL", "----> Start launch action url = ");
				}
			} else if(action.type == ChabokNotificationAction.ActionType.Opened && intent.hasExtra("clickUrl")) {
				launchUrl(context, intent, "clickUrl", "----> Start launch click url = ");
			} else {
				// Reached for a plain open without a click URL: the activity chosen from the
				// extras is started in a fresh task, and any failure is only printed.
				try {
					Class activityClass = AdpPushClient.get().getNotifActivityClass(intent.getExtras());
					Intent launchIntent = new Intent(context, activityClass);
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					new StringBuilder("----> Start launching activity = ").append(activityClass);
					context.startActivity(launchIntent);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			new StringBuilder("-- prevent start activity = ").append(isPreventStartActivity).append(" , isDismissed = ")
					.append(isDismissIntent(intent));
		}
	}

	/**
	 * The app's private preferences file; it holds the unseen badge count read by
	 * getUnseenBadgeCount.
	 */
	public static SharedPreferences getPreferences(GcmMessageHandler gcmMessageHandler) {
		return gcmMessageHandler.getApplicationContext().getSharedPreferences(
				PreferenceKeys.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Always writes type 1 and actionTs in milliseconds. msgId and trackId are added only when
	 * present in the extras, and actionId only for button taps. Example: an open with messageId
	 * "m1" gives {"type":1,"msgId":"m1","actionTs":…,"actionType":"OPENED"}. The extras are
	 * non-null on the path from handleClickNotification because a marker extra exists there.
	 */
	public static JSONObject buildActionJson(Intent intent, long timestamp,
			ChabokNotificationAction action) {
		JSONObject json = new JSONObject();
		try {
			json.put("type", 1);

			String messageId = intent.getExtras().getString("messageId");
			if(messageId != null)
				json.put("msgId", messageId);

			String trackId = intent.getExtras().getString("trackId");
			if(trackId != null)
				json.put("trackId", trackId);

			String actionId = action.actionID;
			if(actionId != null)
				json.put("actionId", actionId);

			json.put("actionTs", timestamp);

			if(action.type == ChabokNotificationAction.ActionType.Opened) {
				json.put("actionType", "OPENED");
			} else if(action.type == ChabokNotificationAction.ActionType.Dismissed) {
				json.put("actionType", "DISMISSED");
			} else if(action.type == ChabokNotificationAction.ActionType.ActionTaken) {
				json.put("actionType", "ACTION_TAKEN");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override public void onDestroy() {
		eventBus.unregister(this);
		super.onDestroy();
	}

	/**
	 * Canceled events are skipped; the can-notify flag is only logged. The title falls back to
	 * messageFrom. The badge is the androidBadge extra (default "0") plus the stored unseen count,
	 * so "2" with 3 unseen gives 5. A non-numeric badge throws NumberFormatException.
	 */
	public void onEvent(PushNotificationEvent event) {
		new StringBuilder("Should? Notify GCM message (canNotify,isCanceled): ")
				.append(event.isCanNofity()).append(",").append(event.isCanceled());

		if(!event.isCanceled()) {
			String alertTitle = event.getIntent().getExtras().getString("title");
			if(alertTitle == null)
				alertTitle = event.getIntent().getExtras().getString("messageFrom");
			String id = event.getIntent().getExtras().getString("messageId");
			String alertText = event.getIntent().getExtras().getString("message");
			int androidBadge = Integer.valueOf(event.getIntent().getExtras().getString("androidBadge", "0"));
			androidBadge += getUnseenBadgeCount();
			ChabokNotification notification = new ChabokNotification(id, alertTitle, alertText, androidBadge, event.getIntent().getExtras());
			sendNotification(this, event.getClient().getActivityClass(), notification);
		}
	}

	private int getUnseenBadgeCount() {
		// Returns 0 when the key has never been stored.
		return getPreferences(this).getInt("androidUnseenBadge", 0);
	}

	/**
	 * Builds and posts one notification. Values are layered in order: app defaults, then bundle
	 * extras, then the attached message. Optional styling then comes from extraData, per-topic
	 * sound settings from the client, and the client's prepareNotification hook decides last
	 * whether anything is posted.
	 */
	@TargetApi(16)
	public static void sendNotification(final Context context, final Class<?> notifClass, final ChabokNotification notification) {

		// Any exception in this method ends it, and no notification is posted.
		try {

			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(pi.packageName, 0);

			CharSequence title = ai.nonLocalizedLabel;
			// Default channel, kept only when neither a topic name nor a message supplies one.
			CharSequence channelName = "CHABOK_CHANNEL";

			Intent intent = new Intent(context, ChabokNotificationOpenedReceiver.class);
			// The marker extra is what handleClickNotification checks to accept a tap from this
			// notification.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CHABOK_NOTIFICATION", true);
			if(notifClass != null) {
				intent.putExtra("CHABOK_NOTIFICATION_HANDLER", notifClass.getName());
			}

			String messageId = notification.getId();
			String trackId = notification.getTrackId();

			CharSequence extraText = null;

			if(notification.getExtras() != null) {
				new StringBuilder("Notification Extras ").append(notification.getExtras());

				// All payload extras are copied onto the tap intent, so the receiver sees the
				// original push fields. The overrides below replace messageId, trackId and the
				// title, and take the body as the expanded text.
				intent.putExtras(notification.getExtras());
				if(notification.getExtras().getString("messageId") != null)
					messageId = notification.getExtras().getString("messageId");

				if(notification.getExtras().getString("trackId") != null)
					trackId = notification.getExtras().getString("trackId");

				if(notification.getExtras().getString("title") != null)
					title = notification.getExtras().getString("title");

				if(notification.getExtras().getString("body") != null)
					extraText = notification.getExtras().getString("body");
			}

			if(notification.getTopicName() != null)
				channelName = getSenderName(notification.getTopicName());

			// A message takes precedence over the topic name for the channel. Because putExtra
			// runs after putExtras, its id, trackId and other fields overwrite same-named payload
			// extras.
			if(notification.getMessage() != null) {

				channelName = getSenderName(notification.getMessage().getChannel());
				notification.setTopicName(notification.getMessage().getChannel());
				intent.putExtra("collapse_key", notification.getMessage().getChannel());
				intent.putExtra("messageId", notification.getMessage().getId());
				intent.putExtra("trackId", notification.getMessage().getTrackId());

				if(notification.getMessage().getData() != null) {
					intent.putExtra("data", notification.getMessage().getData().toString());
				}

				intent.putExtra("live", notification.getMessage().isLive());
				intent.putExtra("stateful", notification.getMessage().isStateful());
				intent.putExtra("inapp", notification.getMessage().isInApp());
				intent.putExtra("topicName", notification.getMessage().getChannel());
				intent.putExtra("expireAt", notification.getMessage().getExpireAt());
				intent.putExtra("receivedAt", notification.getMessage().getReceivedAt());

				if(notification.getMessage() instanceof PushMessage) {
					intent.putExtra("title", notification.getMessage().getAlertTitle());
					intent.putExtra("body", notification.getMessage().getAlertText());
					extraText = notification.getMessage().getAlertText();
				}
				// The message's alert title wins over any title from the extras, even when the
				// message is not a PushMessage.
				title = notification.getMessage().getAlertTitle();
			}

			// Recorded before posting, so the id counts as notified even if a later step throws or
			// prepareNotification declines.
			if(messageId != null)
				AdpPushClient.get().addNotifiedMessage(messageId);

			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			// Channels exist only from API 26. The channel id equals the builder's channel id, and
			// creating an existing id again does not reset importance the user has changed.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel = new NotificationChannel(channelName.toString(), channelName, NotificationManager.IMPORTANCE_HIGH);
				notificationManager.createNotificationChannel(notificationChannel);
			}

			// Styling data comes from the message's notification JSON, or otherwise from the
			// extras converted to JSON, so payload keys such as mediaUrl work in both cases.
			JSONObject extraData = null;
			if(notification.getMessage() != null) {
				extraData = notification.getMessage().getNotification();
			} else if(notification.getExtras() != null) {
				String bundleJson = bundleToJson(notification.getExtras());
				extraData = new JSONObject(bundleJson);
			}
			if(extraData != null && extraData.has("clickUrl"))
				intent.putExtra("clickUrl", extraData.getString("clickUrl"));

			// Keeps the low 28 bits of the current milliseconds, giving a non-negative int no
			// larger than 268435455. Distinct codes keep each notification's PendingIntent
			// separate, so FLAG_UPDATE_CURRENT does not overwrite earlier extras.
			int requestID = (int) (System.currentTimeMillis() & 0xfffffff);

			PendingIntent contentIntent = PendingIntent.getBroadcast(context, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			Intent deleteIntent = new Intent(context, ChabokNotificationOpenedReceiver.class);
			deleteIntent.putExtra("CHABOK_DISMISS_NOTIFICATION", true);
			deleteIntent.putExtra("messageId", messageId);
			deleteIntent.putExtra("trackId", trackId);
			// Must differ from requestID, otherwise this PendingIntent replaces the content one
			int dismissRequestID = (int) ((System.currentTimeMillis() + 1) & 0xfffffff);
			PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(context, dismissRequestID, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Auto-cancel removes the notification on tap. The content text defaults to the
			// notification text and is replaced below only by a non-blank body.
			NotificationCompat.Builder builder = new NotificationCompat
                    .Builder(context, channelName.toString())
					.setAutoCancel(true)
					.setPriority(NotificationCompat.PRIORITY_HIGH)
					.setTicker(notification.getText())
					.setContentTitle(title)
					.setContentText(notification.getText())
					.setContentIntent(contentIntent)
					.setDeleteIntent(dismissPendingIntent);

			if(extraText != null && !extraText.toString().trim().isEmpty())
				builder.setContentText(extraText);

			// The silhouette icon is used from API 21; a smallIcon in extraData may still override
			// it if it names an existing drawable.
			boolean hasSilhouette = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
			builder.setSmallIcon(hasSilhouette ? AdpPushClient.get().getNotificationIconSilhouette() : AdpPushClient.get().getNotificationIcon());
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ai.icon));

			// A value of -1 means the payload gave no androidBadge, which selects the increment
			// path when posting.
			int badge = -1;
			if(extraData != null) {

				if(extraData.has("androidBadge"))
					badge = extraData.getInt("androidBadge");

				if(extraData.has("smallIcon")) {
					String smallIcon = extraData.getString("smallIcon");
					if(smallIcon != null && smallIcon.trim() != "") {
						int drawable = getDrawableId(smallIcon, context);
						if(drawable != 0)
							builder.setSmallIcon(drawable);
					}
				}

				// A missing '#' is added, so "ff0000" becomes "#ff0000". The LED then shows that
				// color 300 ms on and 3000 ms off.
				if(extraData.has("ledColor")) {
					String ledColor = extraData.getString("ledColor");
					if(ledColor != null && ledColor.trim() != "") {
						if(!ledColor.startsWith("#"))
							ledColor = "#" + ledColor;
						if(isHexColor(ledColor)) {
							builder.setLights(Color.parseColor(ledColor), 300, 3000);
						}
					}
				}

				// The actions may arrive as a JSON array or as a string holding one, for example
				// from bundle extras, so the string form is parsed first.
				if(extraData.has("actions")) {
					JSONArray acts = null;
					if(extraData.get("actions").getClass() == String.class) {
						acts = new JSONArray(extraData.getString("actions"));
					} else {
						acts = extraData.getJSONArray("actions");
					}
					if(acts != null) {
						addActionButtons(builder, acts, context, messageId, trackId);
					}
				}

				// The image is downloaded synchronously and shown as a big picture. It becomes the
				// large icon only when useAsLargeIcon is true, and a later largeIcon entry
				// overrides it.
				if(extraData.has("mediaUrl")) {
					String mediaUrl = extraData.getString("mediaUrl");

					if(mediaUrl != null && mediaUrl.trim() != "") {
						Bitmap image = downloadBitmap(mediaUrl);
						if(image != null) {
							builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
							if(extraData.has("useAsLargeIcon") && extraData.getBoolean("useAsLargeIcon")) {
								builder.setLargeIcon(image);
							}
						}
					}
				}

				if(extraData.has("color")) {
					String color = extraData.getString("color");
					if(color != null && color.trim() != "") {
						if(!color.startsWith("#"))
							color = "#" + color;
						if(isHexColor(color))
							builder.setColor(Color.parseColor(color));
					}
				}

				if(extraData.has("largeIcon")) {
					String largeIcon = extraData.getString("largeIcon");
					if(largeIcon != null && largeIcon.trim() != "") {
						Bitmap image = downloadBitmap(largeIcon);
						if(image != null) {
							builder.setLargeIcon(image);
						}
					}
				}
			}

			// Per-topic settings keyed by topic name: "alert" is parsed as a boolean and "sound"
			// is applied only when present. Topics without an entry leave the notification's alert
			// and sound unchanged.
			HashMap pash = AdpPushClient.get().getNotificationSettings();
			if(pash != null && pash.containsKey(notification.getTopicName())) {

				notification.setAlert(Boolean.parseBoolean(((HashMap) pash.get(notification.getTopicName())).get("alert").toString()));
				if(((HashMap) pash.get(notification.getTopicName())).get("sound") != null)
					notification.setSound((String) ((HashMap) pash.get(notification.getTopicName())).get("sound"));

			} else {
				if(pash != null)
					new StringBuilder("No Notification settings? ").append(Arrays.toString(pash.keySet().toArray()))
							.append(", ").append(notification.getTopicName());
				else
					new StringBuilder("No Notification settings = null ").append(notification.getTopicName());
			}

			if(notification.isAlert()) {
				String sound = notification.getSound();
				if(sound != null && !sound.isEmpty()) {
					String extension = MimeTypeMap.getFileExtensionFromUrl(notification.getSound());

					if(extension != null && extension != "")
						sound = sound.replace("." + extension, "");

					Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + sound);

					builder.setSound(uri);
				} else {
					builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
				}
			}

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

			// The client hook can veto; when it returns false nothing is posted and the badge is
			// not touched.
			if(AdpPushClient.get().prepareNotification(notification, builder)) {
				Notification incoming = builder.build();

				// An explicit badge sets the count and is applied to the launcher only when badges
				// are enabled. Without one, the count is incremented only while the app is in the
				// background.
				if(badge >= 0) {
					AdpPushClient.get().setBadge(badge);
					if(AdpPushClient.get().isBadgeEnabled())
						BadgeHelper.applyNotification(context, incoming, AdpPushClient.get().getBadge());
				} else if(AdpPushClient.get().isBackground()) {
					AdpPushClient.get().incBadge();
				}

				notificationManager.notify(++notificationCounter, incoming);
			}

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Filters incoming messages before any notification work. A deviceId that differs from the
	 * installation id, ignoring case, drops the message, so "ABC" and "abc" match. A message with
	 * no deviceId is accepted.
	 */
	@Override public void onMessageReceived(String topic, Bundle bundle) {
		new StringBuilder("@@@@@@@@@@@@@@@@@ Received FCM Notification for ").append(topic).append(": ").append(bundle);
		final Context context = this;

		String realClientUserId = bundle.getString("deviceId");
		if(realClientUserId != null) {
			String installationId = AdpPushClient.get().getInstallationId();
			if(!realClientUserId.equalsIgnoreCase(installationId)) {
				new StringBuilder("Ignoring FCM, unmatched deviceId ").append(realClientUserId).append(" != ")
						.append(installationId);
				return;
			}
		}

		String alertText = bundle.getString("message");
		String alertTitle = bundle.getString("title");
		// Dropped when both text and title are null or empty; one of them alone is enough to
		// continue.
		if((alertText == null || alertText.equalsIgnoreCase("")) && (alertTitle == null || alertTitle.equalsIgnoreCase("")))
			return;

		String id = bundle.getString("messageId");
		if(id != null && MessageDeduplicator.isDuplicate(id))
			return;

		String push = bundle.getString("push");

		String clientId = AdpPushClient.get().getAppId();
		String userId = AdpPushClient.get().getUserId();
		String chan = bundle.getString("collapse_key");
		// Example: app id "a1", user "u1" and collapse_key "news" give "app/a1/user/u1/news"; any
		// null part appears as "null".
		String channelName = "app/" + clientId + "/user/" + userId + "/" + chan;
		String from = alertTitle == null ? bundle.getString("messageFrom") : alertTitle;
		String badge = bundle.getString("androidBadge", "0");

		// Integer.valueOf is outside the try, so a non-numeric androidBadge ends the method with
		// NumberFormatException before anything is scheduled.
		ChabokNotification notification = new ChabokNotification(
				id,
				from,
				alertText,
				Integer.valueOf(badge)+getUnseenBadgeCount(),
				bundle
		);

		String trackId = bundle.getString("trackId");
		if(trackId != null)
			notification.setTrackId(trackId);

		notification.setTopicName(bundle.getString("collapse_key"));

		try {

			// Checked again together with the notified-id record, so an id already posted through
			// sendNotification is not shown twice.
			if(id != null && (MessageDeduplicator.isDuplicate(id) || AdpPushClient.hasNotified(id))) {
				return;
			}

			Class<?> activityClass = AdpPushClient.get().getNotifActivityClass(bundle);

			// Zero delay means the task runs as soon as the single scheduler thread is free.
			NotificationTask task = new NotificationTask(this, push, channelName, context, activityClass, notification);
			scheduler.schedule(task, 0, TimeUnit.SECONDS);

		} catch(ClassNotFoundException e) {
			// No notification activity available, nothing is shown
		} catch(Exception e) {
			// For other failures the notification is posted directly, on the current thread and
			// with no activity class.
			sendNotification(context, null, notification);
		}


	}

	public static boolean isDismissIntent(Intent intent) {
		// False for a null intent or a missing extra, since the extra defaults to false.
		return intent != null && intent.getBooleanExtra("CHABOK_DISMISS_NOTIFICATION",	false);
	}

	public static boolean isActionIntent(Intent intent) {
		return intent != null && intent.getBooleanExtra("CHABOK_ACTION_BUTTON",	false);
	}

	/**
	 * Copies each top-level key with its raw value; a value that put rejects is skipped silently.
	 * Example: title "Hi" and n 3 give {"title":"Hi","n":3}.
	 */
	public static String bundleToJson(Bundle bundle) {
		JSONObject ret = new JSONObject();
		for(String key : bundle.keySet()) {
			try {
				ret.put(key, bundle.get(key));
			} catch(JSONException e) {
			}
		}
		return ret.toString();
	}

	/**
	 * Adds one button per entry that has a non-blank id and title; missing fields read as "" and
	 * skip the entry. The icon resolves to 0 when no drawable matches. Each button intent carries
	 * the action marker, id, title, optional URL and the message ids that handleClickNotification
	 * reads.
	 */
	public static void addActionButtons(NotificationCompat.Builder builder, JSONArray actions, Context context, String messageId, String trackId)
			throws JSONException {
		if(actions != null) {
			for(int i = 0; i < actions.length(); i ++) {
				JSONObject action = actions.getJSONObject(i);

				String id = action.has("id") ? action.getString("id") : "";
				String title = action.has("title") ? action.getString("title") : "";
				String icon = action.has("icon") ? action.getString("icon") : "";

				if(!title.trim().isEmpty() && !id.trim().isEmpty()) {
					int drawable = getDrawableId(icon, context);

					Intent intent = new Intent(context, ChabokNotificationOpenedReceiver.class);
					intent.putExtra("CHABOK_ACTION_BUTTON", true);
					intent.putExtra("CHABOK_ACTION_ID", id);
					intent.putExtra("CHABOK_ACTION_TITLE", title);
					if(action.has("url"))
						intent.putExtra("CHABOK_ACTION_URL", action.getString("url"));
					if(messageId != null)
						intent.putExtra("messageId", messageId);
					if(trackId != null)
						intent.putExtra("trackId", trackId);

					// The action is set to the button id so that buttons of one notification
					// differ as intents.
					intent.setAction(id);

					// The request code combines the current time and the button index, so a button
					// of a later notification with the same id does not refresh this one's extras.
					int actionRequestID = (int) ((System.currentTimeMillis() + i) & 0xfffffff);
					builder.addAction(drawable, title, PendingIntent.getBroadcast(context, actionRequestID, intent,
							PendingIntent.FLAG_UPDATE_CURRENT));

				}

			}
		}
	}

	/**
	 * Returns 0 for null, for a trimmed name made of exactly one digit such as "5", when resources
	 * or the package name are missing, or when no drawable of that name exists in the app package.
	 * Otherwise it returns the drawable's resource id.
	 */
	public static int getDrawableId(String name, Context context) {
		if(null == name) {
			return 0;
		}
		java.lang.String trimName = name.trim();

		int resourceId = 0;
		boolean state = trimName != null && !trimName.matches("^[0-9]");
		if(!state) {
			return 0; // invalid resource.
		}
		Resources resources = context.getResources();
		if(resources == null) {
			return 0;
		}
		String packageName = context.getPackageName();
		if(null == packageName) {
			return 0;
		}
		resourceId = resources.getIdentifier(trimName, "drawable", packageName);
		if(resourceId != 0) {
			return resourceId;
		}
		return 0;
	}

	public static void launchUrl(Context context, Intent intent, String type, String message) {
		try {
			String url = intent.getStringExtra(type);
			if(!url.contains("://"))
				url = "http://" + url;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.addFlags(
					Intent.FLAG_ACTIVITY_NO_HISTORY |
							Intent.FLAG_ACTIVITY_NEW_TASK |
							Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
							Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			i.setData(Uri.parse(url));
			new StringBuilder().append(message).append(url);
			context.startActivity(i);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
