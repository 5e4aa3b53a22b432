package ir.privazo.player.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.PlayerState;
import unnamed.PlayerStatePaused;
import unnamed.PlayerStatePlaying;

/** An audiobook played from the main screen through the player service. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class AudioPlayerTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        main = MainScreen.start();
    }

    @After
    public void tearDown() {
        AudioPlayerService.serviceRunning = false; // a static: a test that stopped half-way leaves it set for the next one
        server.stop();
    }

    /** An audiobook of the stand-in server's catalogue (id 9) with its two sample parts' links, as the store lists them. */
    private BookWrapper audiobook() {
        BookWrapper book = new BookWrapper();
        book.setId(9);
        book.setTitle("ذهن آرام");
        book.setType("Audio");
        book.setCoverUri(server.url() + "/img.ebooks.example/cover/9.png");
        ArrayList<BookFile> files = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            BookFile part = new BookFile(0, 9, null, null);
            part.setId(900 + i);
            part.setTitle("ذهن آرام - " + i);
            part.setDuration(3); // in seconds: the stand-in server's parts are 3 s of sound
            part.setPlayable(true);
            part.setLink(server.url() + "/files.ebooks.example/audio/9/" + i + ".wav");
            files.add(part);
        }
        book.setFiles(files);
        return book;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); // the player's clock moves with the main looper's
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static View labelled(View root, String label) {
        for (View v : find(root, View.class)) {
            if (label.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())
                    || (v instanceof TextView && label.contentEquals(((TextView) v).getText()))) return v;
        }
        throw new AssertionError("no " + label);
    }

    private void click(Fragment f, int label) {
        labelled(f.getView(), main.getString(label)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void clickId(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The host delivers what the app started with startService to the running service. */
    private void deliverStartedServices(AudioPlayerService service) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) if (i.getAction() != null) service.onStartCommand(i, 0, 1);
        ShadowLooper.idleMainLooper();
    }

    private PlayerState state(AudioPlayerService service) {
        return service.getStateSwitcher().currentState;
    }

    /**
     * Playing, with its part loaded: the player's ready answer for a part still loading plays it
     * (AudioPlayerService.onExoPlayerReadyState), so a pause sent before that answer would not hold.
     */
    private boolean playing(AudioPlayerService service) {
        return state(service) instanceof PlayerStatePlaying && service.getExoPlayer().getPlaybackState() == Player.STATE_READY;
    }

    /** Closing the main screen ends the binding to the player service made in its onCreate; the started service plays on. */
    @Test
    public void closingTheMainScreenUnbindsThePlayerService() {
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                org.robolectric.Robolectric.buildActivity(MainActivity.class, MainScreen.splashNext()).setup();
        ShadowLooper.idleMainLooper();
        screen.destroy();
        assertTrue(shadowOf((Application) RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(screen.get()));
    }

    @Test
    public void listensToAnAudiobook() throws Exception {
        BookWrapper book = audiobook();
        ((ir.privazo.repository.model.db.DbRepository) main.getPrivazoAppRepository().getDbRepository()).saveBook(book); // in the library
        main.playBook(book);
        ShadowLooper.idleMainLooper();
        AudioPlayerService service = main.getPlayerService();
        assertEquals(9, service.getActiveBook().getId());
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentById(main.provideSlideUpContainerId()) instanceof ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment); // it opens on its contents
        main.reinitPlayerControlFragment(false); // the contents' way back to the control screen
        ShadowLooper.idleMainLooper();
        Fragment control = fm.findFragmentByTag("PlayerControlSampleFragment");
        assertNotNull(control);

        // Play (the control's button): the first sample part streams, with the player's media notification.
        labelled(control.getView(), main.getString(R.string.play)).performClick();
        // Robolectric's AudioTrack takes any sound at once, so a part would end as soon as it starts:
        // with the audio track off (set before the stream loads), the player's clock (moved by the
        // test) paces the parts.
        service.getExoPlayer().setTrackSelectionParameters(service.getExoPlayer().getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        waitFor(() -> playing(service));
        assertEquals("state at " + service.getExoPlayer().getCurrentPosition() + " ps " + service.getExoPlayer().getPlaybackState(), PlayerStatePlaying.class, state(service).getClass());
        assertEquals(server.url() + "/files.ebooks.example/audio/9/1.wav", service.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION)); // the media notification of the player's session

        // The notification's pause and play buttons (the service's ACTION_* intents).
        service.onStartCommand(AudioPlayerService.Companion.createActionIntent(service, AudioPlayerService.ACTION_PAUSE), 0, 1);
        assertTrue(state(service) instanceof PlayerStatePaused);
        assertFalse(service.getExoPlayer().getPlayWhenReady());
        service.onStartCommand(AudioPlayerService.Companion.createActionIntent(service, AudioPlayerService.ACTION_PLAY), 0, 1);
        assertEquals(PlayerStatePlaying.class, state(service).getClass());
        assertTrue(service.getExoPlayer().getPlayWhenReady());

        // Speed: the dialog's 1.5x reaches the player.
        clickId(control, R.id.player_speed_button);
        DialogFragment speed = (DialogFragment) fm.findFragmentByTag("PlaybackSpeedDialogTag");
        labelled(speed.getDialog().getWindow().getDecorView(), main.getString(R.string.speed_1_5)).performClick();
        deliverStartedServices(service);
        assertEquals(1.5f, service.getExoPlayer().getPlaybackParameters().speed, 0.001f);

        // Chapter index: at the first part's end the next part follows (the open contents mark it); the contents' first part goes back.
        main.showAudioBookTOC(book); // the contents, open as the part ends: they mark the next part
        ShadowLooper.idleMainLooper();
        waitFor(() -> service.getCurrentFileIndex(book) == 1 && playing(service));
        assertEquals(server.url() + "/files.ebooks.example/audio/9/2.wav", service.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        androidx.recyclerview.widget.RecyclerView rows = find(fm.findFragmentById(main.provideSlideUpContainerId()).getView(), androidx.recyclerview.widget.RecyclerView.class).get(0);
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.player_row_state).getVisibility());
        ((ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment) fm.findFragmentById(main.provideSlideUpContainerId())).onItemClick(0, null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, service.getCurrentFileIndex(book));
        assertEquals(server.url() + "/files.ebooks.example/audio/9/1.wav", service.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // The row after the sample's parts is the full version's heading, not a part: a tap on it leaves the player's part.
        View heading = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(main.getString(R.string.player_index_full_version_heading), ((TextView) heading.findViewById(R.id.player_row_title)).getText().toString());
        heading.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, service.getCurrentFileIndex(book));

        // A headset's play/pause button (a media button broadcast) and an unplugged headset (becoming noisy).
        waitFor(() -> service.getExoPlayer().getPlaybackState() == Player.STATE_READY); // part 1 loads again and the player answers
        service.onStartCommand(AudioPlayerService.Companion.createActionIntent(service, AudioPlayerService.ACTION_PLAY), 0, 1);
        assertTrue(state(service) instanceof PlayerStatePlaying);
        main.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        ShadowLooper.idleMainLooper();
        assertTrue(state(service) instanceof PlayerStatePaused);
        service.onStartCommand(AudioPlayerService.Companion.createActionIntent(service, AudioPlayerService.ACTION_PLAY), 0, 1);
        main.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ShadowLooper.idleMainLooper();
        assertTrue(state(service) instanceof PlayerStatePaused);

        // Driving mode: the first time its guide shows; once confirmed, a tap on the screen resumes.
        Thread.sleep(100); // the player's pending answers arrive, then it pauses once more
        ShadowLooper.idleMainLooper();
        service.onStartCommand(AudioPlayerService.Companion.createActionIntent(service, AudioPlayerService.ACTION_PAUSE), 0, 1);
        main.reinitPlayerControlFragment(false); // back from the contents to the control screen
        ShadowLooper.idleMainLooper();
        control = fm.findFragmentByTag("PlayerControlSampleFragment");
        clickId(control, R.id.player_sample_driving_button);
        Fragment driving = fm.findFragmentById(main.provideSlideUpContainerId()); // the control screen puts it in the panel under its own tag
        click(driving, R.string.got_it);
        labelled(driving.getView(), main.getString(R.string.driving_paused));
        View screen = driving.getView().findViewById(R.id.flTouchArea);
        long t = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS);
        assertFalse(state(service) instanceof PlayerStatePaused);
        click(driving, R.string.driving_mode_exit);
        control = fm.findFragmentByTag("PlayerControlSampleFragment");

        // Sleep timer: after 10 minutes playback pauses.
        clickId(control, R.id.player_auto_turn_off_button);
        DialogFragment timer = (DialogFragment) fm.findFragmentByTag("AutoTurnOffContainer");
        labelled(timer.getDialog().getWindow().getDecorView(), main.getString(R.string.ten_mins_turn_off_auto_dialog_standard)).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertTrue(state(service) instanceof PlayerStatePaused);
    }

    /** On a device in Persian (its own digits), the listening session still opens at "0:0" (part index:position in ASCII digits, the form the server reads). */
    @Test
    public void aPersianDeviceRecordsTheListeningPlaceInAsciiDigits() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("fa"));
        try {
            BookWrapper book = audiobook();
            ((ir.privazo.repository.model.db.DbRepository) main.getPrivazoAppRepository().getDbRepository()).saveBook(book);
            main.playBook(book);
            ShadowLooper.idleMainLooper();
            AudioPlayerService service = main.getPlayerService();
            main.reinitPlayerControlFragment(false);
            ShadowLooper.idleMainLooper();
            labelled(main.getSupportFragmentManager().findFragmentByTag("PlayerControlSampleFragment").getView(), main.getString(R.string.play)).performClick();
            service.getExoPlayer().setTrackSelectionParameters(service.getExoPlayer().getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
            waitFor(() -> playing(service));
            assertEquals("0:0", service.getStateSwitcher().getReadingTracker().currentEvent.getOpenedPosition());
            main.stopPlayer();
            ShadowLooper.idleMainLooper();
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** The audiobook bought, in the library with its full parts in the book's files. */
    private BookWrapper ownedAudiobook() {
        BookWrapper book = audiobook();
        book.setOwnershipState(BookWrapper.OWNERSHIP_STATE_IN_LIBRARY);
        ((ir.privazo.repository.model.db.DbRepository) main.getPrivazoAppRepository().getDbRepository()).saveBook(book);
        io.realm.RealmList<BookFile> full = new io.realm.RealmList<>();
        for (BookFile part : book.getFiles()) {
            BookFile file = new BookFile(-4, BookFile.AUDIO_TYPE, null, null);
            file.setId(part.getId());
            file.setTitle(part.getTitle());
            file.setDuration(3);
            file.setLink(part.getLink());
            full.add(file);
        }
        book.realmSet$fileRefs(full);
        return book;
    }

    /**
     * The contents' sticky now-playing row (IndexStickyItemView) shows the part in the player; a part
     * picked in the list takes its place; its download button downloads that part, and then removes it.
     */
    @Test
    public void theContentsStickyRowShowsThePlayingPart() throws Exception {
        BookWrapper book = ownedAudiobook();
        main.playBook(book);
        ShadowLooper.idleMainLooper();
        ir.privazo.player.ui.fragments.index.PlayerIndexFragment index =
                (ir.privazo.player.ui.fragments.index.PlayerIndexFragment) main.getSupportFragmentManager().findFragmentById(main.provideSlideUpContainerId());
        ir.privazo.player.ui.view.IndexStickyItemView sticky = find(index.getView(), ir.privazo.player.ui.view.IndexStickyItemView.class).get(0);
        assertEquals("ذهن آرام - 1", sticky.binding.txtIndexRowTitle.getText().toString());
        // Detached and attached again, the row shows once.
        android.view.ViewGroup stickyParent = (android.view.ViewGroup) sticky.getParent();
        int stickyAt = stickyParent.indexOfChild(sticky);
        stickyParent.removeView(sticky);
        stickyParent.addView(sticky, stickyAt);
        ShadowLooper.idleMainLooper();
        assertEquals(1, sticky.getChildCount());
        androidx.recyclerview.widget.RecyclerView parts = find(index.getView(), androidx.recyclerview.widget.RecyclerView.class).stream()
                .filter(r -> r.getAdapter() instanceof unnamed.IndexRvAdapter).findFirst().get();
        parts.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ذهن آرام - 2", sticky.binding.txtIndexRowTitle.getText().toString());
        sticky.binding.frmIndexRowDownload.performClick();
        java.util.function.BooleanSupplier downloaded = () -> main.downloadHandler.downloader.getAll().stream()
                .anyMatch(d -> "9:8:902".equals(String.valueOf(((unnamed.DownloadInfo) d).tag)) && ((unnamed.DownloadInfo) d).state == unnamed.DownloadInfo.STATE_FINISHED);
        waitFor(downloaded);
        assertTrue(downloaded.getAsBoolean());
        // Downloaded, the same button removes the part once the sheet's delete is confirmed.
        sticky.binding.frmIndexRowDownload.performClick();
        ShadowLooper.idleMainLooper();
        Fragment confirm = index.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment).findFirst().get();
        confirm.getView().findViewById(R.id.txt_confirm_delete).performClick();
        waitFor(() -> main.downloadHandler.downloader.getAll().stream().noneMatch(d -> "9:8:902".equals(String.valueOf(((unnamed.DownloadInfo) d).tag))));
        assertTrue(main.downloadHandler.downloader.getAll().stream().noneMatch(d -> "9:8:902".equals(String.valueOf(((unnamed.DownloadInfo) d).tag))));
    }

    /** In the night theme a sample's contents read: its credits button and the full version's heading row kept the default dark text on the night page. */
    @Test
    public void inTheNightThemeTheSamplesCreditsAndFullVersionHeadingRead() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        main = MainScreen.start();
        BookWrapper book = audiobook();
        ((ir.privazo.repository.model.db.DbRepository) main.getPrivazoAppRepository().getDbRepository()).saveBook(book); // in the library
        main.playBook(book);
        ShadowLooper.idleMainLooper();
        View contents = main.getSupportFragmentManager().findFragmentById(main.provideSlideUpContainerId()).getView(); // it opens on its contents
        androidx.recyclerview.widget.RecyclerView rows = find(contents, androidx.recyclerview.widget.RecyclerView.class).get(0);
        for (TextView word : new TextView[] {contents.findViewById(R.id.player_book_info_cast),
                rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.player_row_title)}) {
            assertTrue(word.getText().toString(), word.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(word));
        }
    }

    /** A bought audiobook (its full parts in the book's files) plays on the full control screen. */
    @Test
    public void ownedAudiobookOnTheControlScreen() throws Exception {
        BookWrapper book = ownedAudiobook();
        main.playBook(book);
        ShadowLooper.idleMainLooper();
        AudioPlayerService service = main.getPlayerService();
        FragmentManager fm = main.getSupportFragmentManager();
        int panel = main.provideSlideUpContainerId();
        assertTrue(fm.findFragmentById(panel) instanceof ir.privazo.player.ui.fragments.index.PlayerIndexFragment); // it opens on its contents
        main.reinitPlayerControlFragment(false); // the contents' way back to the control screen
        ShadowLooper.idleMainLooper();
        View v = fm.findFragmentByTag("PlayerControlFragment").getView();
        assertEquals(book.getTitle(), ((TextView) v.findViewById(R.id.player_toolbar_title)).getText().toString());

        // More: its sheet shows the book (it crashed: its view model had no factory).
        v.findViewById(R.id.player_toolbar_more).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment more = (DialogFragment) fm.getFragments().stream().filter(f -> f instanceof ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment).findFirst().get();
        assertTrue(labelled(more.getDialog().getWindow().getDecorView(), book.getTitle()).isShown());
        more.dismiss();

        // Play and pause on the control's button.
        v.findViewById(R.id.player_play_pause_button).performClick();
        service.getExoPlayer().setTrackSelectionParameters(service.getExoPlayer().getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        waitFor(() -> playing(service));
        assertEquals(server.url() + "/files.ebooks.example/audio/9/1.wav", service.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        v.findViewById(R.id.player_play_pause_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(state(service) instanceof PlayerStatePaused);
        v.findViewById(R.id.player_play_pause_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PlayerStatePlaying.class, state(service).getClass());

        // Speed 1.5x.
        v.findViewById(R.id.player_speed_button).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment speed = (DialogFragment) fm.findFragmentByTag("PlaybackSpeedDialogTag");
        labelled(speed.getDialog().getWindow().getDecorView(), main.getString(R.string.speed_1_5)).performClick();
        deliverStartedServices(service);
        assertEquals(1.5f, service.getExoPlayer().getPlaybackParameters().speed, 0.001f);

        // Sleep timer at the part's end: the first part ends and the second waits paused; then it plays on.
        v.findViewById(R.id.player_auto_turn_off_button).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment timer = (DialogFragment) fm.findFragmentByTag("AutoTurnOffContainer");
        labelled(timer.getDialog().getWindow().getDecorView(), main.getString(R.string.end_book_mode_turn_off_auto_dialog_standard)).performClick();
        waitFor(() -> service.getCurrentFileIndex(book) == 1 && state(service) instanceof PlayerStatePaused);
        assertEquals(1, service.getCurrentFileIndex(book));
        assertTrue(state(service) instanceof PlayerStatePaused);
        v.findViewById(R.id.player_play_pause_button).performClick();
        ShadowLooper.idleMainLooper();

        // Sleep timer: its countdown shows, and after 10 minutes playback pauses.
        v.findViewById(R.id.player_auto_turn_off_button).performClick();
        ShadowLooper.idleMainLooper();
        timer = (DialogFragment) fm.findFragmentByTag("AutoTurnOffContainer");
        labelled(timer.getDialog().getWindow().getDecorView(), main.getString(R.string.ten_mins_turn_off_auto_dialog_standard)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, v.findViewById(R.id.player_count_down_text).getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertTrue(state(service) instanceof PlayerStatePaused);
        assertEquals(View.GONE, v.findViewById(R.id.player_count_down_text).getVisibility()); // its button shows its label again

        // The contents (chapter index) and driving mode open from the bar under the controls.
        v.findViewById(R.id.player_control_contents_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fm.findFragmentById(panel) instanceof ir.privazo.player.ui.fragments.index.PlayerIndexFragment);
        main.reinitPlayerControlFragment(false);
        ShadowLooper.idleMainLooper();
        fm.findFragmentByTag("PlayerControlFragment").getView().findViewById(R.id.player_control_driving_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fm.findFragmentById(panel) instanceof ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment);
        main.stopPlayer(); // the player and its service stop
        ShadowLooper.idleMainLooper();
        assertFalse(AudioPlayerService.serviceRunning);
    }

    /** The mini player's words under its icon buttons are at a readable size, at least 10sp (they were 9sp). */
    @Test
    public void theMiniPlayersButtonWordsAreReadable() throws Exception {
        main.playBook(ownedAudiobook());
        com.sothree.slidinguppanel.SlidingUpPanelLayout slider = main.provideSlidUpLayout();
        waitFor(() -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED; });
        partRows(main.getSupportFragmentManager().findFragmentById(main.provideSlideUpContainerId())).findViewHolderForAdapterPosition(0).itemView.performClick(); // the first part plays
        waitFor(() -> AudioPlayerService.serviceRunning);
        main.onBackPressed(); // collapsed to the mini player
        waitFor(() -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED; });
        View mini = ((ir.privazo.generics.base.daggerfragment.BaseDaggerFragment) main.getSupportFragmentManager().findFragmentById(main.provideSlideUpContainerId())).getBottomPanelView();
        TextView word = (TextView) labelled(mini, main.getString(R.string.mini_player_play_pause_label));
        assertTrue(word.isShown() && word.getTextSize() >= android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 10, main.getResources().getDisplayMetrics()));
        main.stopPlayer();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The seek and kept position: the control screen's seek bar moves the player; at a pause the
     * book's place is stored, and the book opened again from the library plays on from there.
     */
    @Test
    public void seekMovesThePlayerAndThePlaceIsKept() throws Exception {
        ir.privazo.repository.model.db.DbRepository db = (ir.privazo.repository.model.db.DbRepository) main.getPrivazoAppRepository().getDbRepository();
        main.playBook(ownedAudiobook());
        ShadowLooper.idleMainLooper();
        AudioPlayerService service = main.getPlayerService();
        main.reinitPlayerControlFragment(false);
        ShadowLooper.idleMainLooper();
        View v = main.getSupportFragmentManager().findFragmentByTag("PlayerControlFragment").getView();
        v.findViewById(R.id.player_play_pause_button).performClick();
        service.getExoPlayer().setTrackSelectionParameters(service.getExoPlayer().getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        waitFor(() -> playing(service));

        // A drag of the seek bar to 2 s: the player goes there.
        SeekBar bar = v.findViewById(R.id.player_seek_bar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(2000);
        drag.onStopTrackingTouch(bar);
        waitFor(() -> playing(service)); // ready again at the new place (a pause sent before that would not hold)
        assertTrue("at " + service.getExoPlayer().getCurrentPosition(), service.getExoPlayer().getCurrentPosition() >= 2000);

        // Paused, the place is stored in the book's record; then the player closes.
        v.findViewById(R.id.player_play_pause_button).performClick();
        ShadowLooper.idleMainLooper();
        long place = service.getExoPlayer().getCurrentPosition();
        // the checkpoint is read as the pause begins, before the player's own thread has stopped: a few ms apart
        assertTrue(ir.zennetro.mybook.Wait.idleUntil(() -> Math.abs(db.getBookCopy(9).getLastAudioFilePosition() - place) < 500));
        main.stopPlayer();
        ShadowLooper.idleMainLooper();
        BookWrapper stored = db.getBookCopy(9);
        long kept = stored.getLastAudioFilePosition();
        assertTrue("kept " + kept, Math.abs(kept - place) < 500);

        // Opened again from the library's record, it plays on from the stored place.
        main.playBook(stored);
        ShadowLooper.idleMainLooper();
        main.reinitPlayerControlFragment(false);
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().findFragmentByTag("PlayerControlFragment").getView().findViewById(R.id.player_play_pause_button).performClick();
        AudioPlayerService again = main.getPlayerService();
        again.getExoPlayer().setTrackSelectionParameters(again.getExoPlayer().getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        waitFor(() -> playing(again));
        assertTrue("plays at " + again.getExoPlayer().getCurrentPosition(), again.getExoPlayer().getCurrentPosition() >= kept);
    }

    @Test
    public void offlineABookNotDownloadedDoesNotOpen() throws Exception {
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        BookWrapper book = audiobook();
        ((ir.privazo.repository.model.db.DbRepository) main.getPrivazoAppRepository().getDbRepository()).saveBook(book);
        main.playBook(book);
        ShadowLooper.idleMainLooper();
        assertNull(main.getPlayerService().getActiveBook());
        View message = labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.no_book_found));
        assertTrue(message.isShown());
    }

    /** The system back in driving mode, while the book plays, goes back to the player's control screen. */
    @Test
    public void backLeavesDrivingMode() throws Exception {
        main.playBook(ownedAudiobook());
        ShadowLooper.idleMainLooper();
        main.reinitPlayerControlFragment(false); // the contents' way back to the control screen
        ShadowLooper.idleMainLooper();
        FragmentManager fm = main.getSupportFragmentManager();
        int panel = main.provideSlideUpContainerId();
        clickId(fm.findFragmentById(panel), R.id.player_play_pause_button);
        waitFor(() -> AudioPlayerService.serviceRunning);
        clickId(fm.findFragmentById(panel), R.id.player_control_driving_layout);
        assertTrue(fm.findFragmentById(panel) instanceof ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(fm.findFragmentById(panel) instanceof ir.privazo.player.ui.fragments.control.PlayerControlFragment);
        main.stopPlayer();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The contents opened on the control screen: after a part tapped there, their back arrow goes back to
     * the control screen (the contents stayed, and the mini player could not be reached), and back
     * again collapses the panel to the mini player.
     */
    @Test
    public void backFromTheControlScreensContents() throws Exception {
        main.playBook(ownedAudiobook());
        com.sothree.slidinguppanel.SlidingUpPanelLayout slider = main.provideSlidUpLayout();
        BooleanSupplier expanded = () -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED; };
        BooleanSupplier collapsed = () -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED; };
        waitFor(expanded);
        FragmentManager fm = main.getSupportFragmentManager();
        int panel = main.provideSlideUpContainerId();
        partRows(fm.findFragmentById(panel)).findViewHolderForAdapterPosition(0).itemView.performClick(); // the first part plays
        AudioPlayerService service = main.getPlayerService();
        service.getExoPlayer().setTrackSelectionParameters(service.getExoPlayer().getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        waitFor(() -> AudioPlayerService.serviceRunning);
        main.onBackPressed(); // the contents collapse to the mini player, the control screen in the panel
        waitFor(collapsed);
        View mini = ((ir.privazo.generics.base.daggerfragment.BaseDaggerFragment) fm.findFragmentById(panel)).getBottomPanelView().getBinding().infoPanel;
        assertTrue(mini.isShown());
        mini.performClick();
        waitFor(expanded);
        clickId(fm.findFragmentById(panel), R.id.player_control_contents_layout);
        Fragment index = fm.findFragmentById(panel);
        partRows(index).findViewHolderForAdapterPosition(1).itemView.performClick(); // the second part
        ShadowLooper.idleMainLooper();
        assertTrue(index.getView().findViewById(R.id.player_index_back).isShown());
        clickId(index, R.id.player_index_back);
        assertTrue(fm.findFragmentById(panel) instanceof ir.privazo.player.ui.fragments.control.PlayerControlFragment);
        main.onBackPressed();
        waitFor(collapsed);
        assertTrue(((ir.privazo.generics.base.daggerfragment.BaseDaggerFragment) fm.findFragmentById(panel)).getBottomPanelView().getBinding().infoPanel.isShown());
        main.stopPlayer();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The contents opened from the control screen show the book's stored cover in their header (it
     * stayed the grey placeholder) and, on the first opening, its stored author (it showed "...").
     */
    @Test
    public void theContentsHeaderShowsTheStoredCoverAndAuthor() throws Exception {
        BookWrapper book = ownedAudiobook();
        // as a book read back from the library: its saved authors, not parsed yet
        book.setAuthors(null);
        book.setAuthorsJSON("[{\"id\":90,\"type\":1,\"firstName\":\"سارا\",\"lastName\":\"محمدی\"}]");
        java.io.File stored = new java.io.File(unnamed.AppUtils.getExternalFilePath(main, 9)); // where the library keeps a cover
        java.nio.file.Files.write(stored.toPath(), mybook.server.Png.solid(90, 135, 0x3366AA));
        book.setCoverUri(stored.getPath());
        main.playBook(book);
        ShadowLooper.idleMainLooper();
        main.reinitPlayerControlFragment(false); // the contents' way back to the control screen
        ShadowLooper.idleMainLooper();
        FragmentManager fm = main.getSupportFragmentManager();
        clickId(fm.findFragmentById(main.provideSlideUpContainerId()), R.id.player_control_contents_layout);
        ir.zennetro.presentation.BookCoverImageView cover = fm.findFragmentById(main.provideSlideUpContainerId()).getView().findViewById(R.id.player_index_cover);
        waitFor(() -> cover.coverImage.getDrawable() != null);
        assertTrue(cover.isShown());
        assertNotNull(cover.coverImage.getDrawable());
        TextView author = fm.findFragmentById(main.provideSlideUpContainerId()).getView().findViewById(R.id.player_book_info_authors);
        assertTrue(author.isShown());
        assertEquals("سارا محمدی", author.getText().toString());
    }

    private static androidx.recyclerview.widget.RecyclerView partRows(Fragment index) {
        return find(index.getView(), androidx.recyclerview.widget.RecyclerView.class).stream()
                .filter(r -> r.getAdapter() instanceof unnamed.IndexRvAdapter).findFirst().get();
    }

    /**
     * The system back collapses the opened panel: the contents fragment it opened with, replaced by
     * the control screen, is still the panel's listener and hears the collapse (it threw "not
     * attached to an activity").
     */
    @Test
    public void backCollapsesThePanelAfterTheContentsWereReplaced() throws Exception {
        main.playBook(ownedAudiobook());
        com.sothree.slidinguppanel.SlidingUpPanelLayout slider = main.provideSlidUpLayout();
        // computeScroll: the panel's settling step, which a drawn frame runs (Robolectric draws none)
        waitFor(() -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED; });
        main.reinitPlayerControlFragment(false); // the contents' way back to the control screen
        ShadowLooper.idleMainLooper();
        FragmentManager fm = main.getSupportFragmentManager();
        clickId(fm.findFragmentById(main.provideSlideUpContainerId()), R.id.player_play_pause_button);
        waitFor(() -> AudioPlayerService.serviceRunning);
        main.onBackPressed();
        waitFor(() -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED; });
        assertEquals(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED, slider.getPanelState());
        main.stopPlayer();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Played again while the panel is open on the control screen, the mini player hides its open
     * button; the panel collapsed, the button shows again (the control screen's own panel listener
     * kept the state from the mini player).
     */
    @Test
    public void theMiniPlayersOpenButtonReturnsWhenThePanelCollapses() throws Exception {
        main.playBook(ownedAudiobook());
        com.sothree.slidinguppanel.SlidingUpPanelLayout slider = main.provideSlidUpLayout();
        BooleanSupplier expanded = () -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED; };
        BooleanSupplier collapsed = () -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED; };
        waitFor(expanded);
        FragmentManager fm = main.getSupportFragmentManager();
        int panel = main.provideSlideUpContainerId();
        partRows(fm.findFragmentById(panel)).findViewHolderForAdapterPosition(0).itemView.performClick(); // the first part plays
        AudioPlayerService service = main.getPlayerService();
        service.getExoPlayer().setTrackSelectionParameters(service.getExoPlayer().getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        waitFor(() -> playing(service));
        main.onBackPressed(); // collapsed to the mini player, the control screen in the panel
        waitFor(collapsed);
        ir.privazo.generics.base.daggerfragment.BaseDaggerFragment control = (ir.privazo.generics.base.daggerfragment.BaseDaggerFragment) fm.findFragmentById(panel);
        control.getBottomPanelView().getBinding().infoPanel.performClick();
        waitFor(expanded);
        clickId(control, R.id.player_play_pause_button); // pause
        clickId(control, R.id.player_play_pause_button); // and play again, the panel open
        View button = control.getBottomPanelView().getBinding().actionButton;
        waitFor(() -> playing(service) && button.getVisibility() == View.GONE);
        assertEquals(View.GONE, button.getVisibility());
        main.onBackPressed();
        waitFor(collapsed); // within the 3 s part: a next part's start would show the button too
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // its 200 ms fade
        assertTrue(button.isShown() && button.getAlpha() == 1f);
        main.stopPlayer();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The library's audiobook opens the panel on its contents (it stayed hidden off the screen, or
     * ended past the top as anchored), their credits button and the cover open the book's credits (the taps threw),
     * with no label left without a name (a "Narrator: " row showed for a book with none), and the contents' back arrow
     * collapses the panel (the tap did nothing).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h640dp") // tall enough that the contents' now-playing row leaves the credits button uncovered
    public void theContentsBackArrowCollapsesThePanel() throws Exception {
        main.playBook(ownedAudiobook());
        com.sothree.slidinguppanel.SlidingUpPanelLayout slider = main.provideSlidUpLayout();
        waitFor(() -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED; });
        assertEquals(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED, slider.getPanelState());
        for (int id : new int[] {R.id.player_book_info_cast, R.id.player_index_cover}) {
            View button = main.getSupportFragmentManager().findFragmentById(main.provideSlideUpContainerId()).getView().findViewById(id);
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
            long t = android.os.SystemClock.uptimeMillis();
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)); // a touch: what covers the button takes it
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
            DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment).findFirst().get();
            assertTrue(labelled(sheet.getDialog().getWindow().getDecorView(), "ذهن آرام").isShown());
            for (TextView row : find(sheet.getDialog().getWindow().getDecorView(), TextView.class)) // the book names no narrator
                assertFalse(row.getText().toString(), row.isShown() && row.getText().toString().trim().endsWith(":"));
            sheet.dismiss();
            ShadowLooper.idleMainLooper();
        }
        View arrow = main.getSupportFragmentManager().findFragmentById(main.provideSlideUpContainerId()).getView().findViewById(R.id.player_index_back);
        assertTrue(arrow.isShown());
        arrow.performClick();
        waitFor(() -> { slider.computeScroll(); return slider.getPanelState() == com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED; });
        assertEquals(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED, slider.getPanelState());
    }
    /** In the night theme the contents' credits button and its download-all button read on the page. */
    @Test
    public void inTheNightThemeTheContentsCreditsAndDownloadButtonRead() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        main = MainScreen.start();
        main.playBook(ownedAudiobook());
        ShadowLooper.idleMainLooper();
        View contents = main.getSupportFragmentManager().findFragmentById(main.provideSlideUpContainerId()).getView(); // it opens on its contents
        for (int id : new int[] {R.id.player_book_info_cast, R.id.player_download_button}) {
            TextView word = contents.findViewById(id);
            assertTrue(word.getText().toString(), word.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(word));
        }
    }
}
