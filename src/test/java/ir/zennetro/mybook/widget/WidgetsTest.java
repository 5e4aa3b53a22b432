/*
 * Exercises the home-screen widgets through Robolectric's shadow widget manager. Each test creates
 * a widget for a provider and layout, reads the view built from what the provider pushed, and
 * checks cell visibility, labels, fit, or the intent a tap starts. Library contents come either
 * from books written straight into the default Realm after a demo login, or from a real download
 * through the main screen. The audio widget and PlayService exchange broadcasts and service
 * starts, which the shadow application records and the tests read back. A fresh stub server runs
 * for each test.
 */
package ir.zennetro.mybook.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import com.privazo.taaghcheplayer.MyAudioWidgetProvider;
import com.privazo.taaghcheplayer.PlayService;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** The home-screen widgets as the widget manager updates them and as their taps reach the app. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WidgetsTest {
    private StubServer server;
    private Application app;
    /**
     * Shadow of the real AppWidgetManager: it creates widget instances for providers and returns
     * the views built from their updates.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Bound once per test to the application Robolectric created for that test.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @After
    public void tearDown() {
        // A layout pass of the main screen left pending would run in the next test before it has
        // an application: run what is queued while this test still has one.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        server.stop();
    }

    @Test
    public void libraryWidgetWithNoDownloadedBookHidesItsCells() {
        // createWidget makes a widget instance of this provider and layout and has the provider
        // update it. Here nobody is logged in and no book is stored.
        int id = widgets.createWidget(MyLibraryWidgetProviders.class, R.layout.apptg_mylibrary_widget);
        View widget = widgets.getViewFor(id);
        // All five cells must be GONE; none may stay visible with nothing in it.
        for (int cell : new int[]{R.id.first_book_lyt, R.id.second_book_lyt, R.id.third_book_lyt, R.id.fourth_book_lyt, R.id.fifth_book_lyt}) {
            assertEquals(View.GONE, widget.findViewById(cell).getVisibility());
        }
    }

    /** A library audiobook with its files: the widget draws it in its first cell (the cell's cover takes the image). */
    @Test
    public void libraryWidgetShowsTheLibrarysAudiobook() throws Exception {
        DemoUser.logIn();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // One Audio book with a single audio file. The ownership value 10 is the one every book
        // stored by these tests carries.
        realm.executeTransaction(r -> {
            ir.privazo.dataprovider.data.BookWrapper book = new ir.privazo.dataprovider.data.BookWrapper();
            book.realmSet$id(778); book.realmSet$type("Audio"); book.realmSet$ownershipState(10);
            ir.privazo.dataprovider.data.BookFile file = new ir.privazo.dataprovider.data.BookFile();
            file.setId(9778); file.setType(ir.privazo.dataprovider.data.BookFile.AUDIO_TYPE);
            book.realmSet$fileRefs(new io.realm.RealmList<>(file));
            // copyToRealmOrUpdate inserts or replaces by primary key, storing the book and its
            // linked file together.
            r.copyToRealmOrUpdate(book);
        });
        // The transaction has committed before the widget is created, so the widget's first update
        // can find the book.
        realm.close();
        View widget = widgets.getViewFor(widgets.createWidget(MyLibraryWidgetProviders.class, R.layout.apptg_mylibrary_widget));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.first_book_lyt).getVisibility());
        // An audiobook cell shows its default audiobook view; the text book test checks
        // first_book_default_view instead.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.first_audiobook_default_view).getVisibility());
        // With a single book, only the first cell is visible.
        assertEquals(View.GONE, widget.findViewById(R.id.second_book_lyt).getVisibility());
    }

    /** A downloaded text book of the library shows in the library widget's cell as a text book. */
    @Test
    public void libraryWidgetShowsTheLibrarysTextBook() throws Exception {
        DemoUser.logIn();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            ir.privazo.dataprovider.data.BookWrapper book = new ir.privazo.dataprovider.data.BookWrapper();
            // A Text book with no file list but with presentFileFilter set, and the same ownership
            // value as the other stored books.
            book.realmSet$id(779); book.realmSet$type("Text"); book.realmSet$presentFileFilter(1); book.realmSet$ownershipState(10);
            r.copyToRealmOrUpdate(book);
        });
        realm.close();
        View widget = widgets.getViewFor(widgets.createWidget(MyLibraryWidgetProviders.class, R.layout.apptg_mylibrary_widget));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.first_book_lyt).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.first_book_default_view).getVisibility());
    }

    @Test
    public void audioWidgetShowsItsEmptyStateAndAsksThePlayerForItsStatus() {
        // Creating the audio widget alone must show its empty view and send a start to
        // PlayService.
        int id = widgets.createWidget(MyAudioWidgetProvider.class, R.layout.my_audio_widget_row_1);
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.empty).getVisibility());
        // getNextStartedService returns started services in start order. The loop skips any others
        // until PlayService's start intent is reached.
        Intent asked = shadowOf(app).getNextStartedService();
        while (asked != null && !PlayService.class.getName().equals(asked.getComponent().getClassName())) {
            asked = shadowOf(app).getNextStartedService();
        }
        assertEquals("ACTION_PULL_STATUS", asked.getAction());
    }

    /** The audio widget's empty state and buttons read as words, and a tap on its body opens the main screen. */
    @Test
    public void audioWidgetControlsReadAndItsBodyTakesTheTap() {
        View widget = widgets.getViewFor(widgets.createWidget(MyAudioWidgetProvider.class, R.layout.my_audio_widget_row_1));
        for (int word : new int[]{R.id.empty, R.id.playerWidgetSeekLaterButton, R.id.playerWidgetSeekFurtherButton, R.id.playerWidgetPreviousButton, R.id.playerWidgetNextButton}) {
            // Each control is cast to TextView, so all five must be text views with non-empty
            // words.
            assertEquals(true, ((android.widget.TextView) widget.findViewById(word)).getText().length() > 0);
        }
        // Clears activity starts recorded earlier, so the next one read is the one from the click.
        shadowOf(app).clearNextStartedActivities();
        // The click on the widget's root view must start MainActivity.
        widget.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** While the player buffers (PlayService's state 5) a spinner stands in the widget where its play button was. */
    @Test
    public void audioWidgetShowsItsSpinnerWhileThePlayerBuffers() throws Exception {
        DemoUser.logIn();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            ir.privazo.dataprovider.data.BookWrapper book = new ir.privazo.dataprovider.data.BookWrapper();
            book.realmSet$id(783); book.realmSet$type("Audio"); book.realmSet$ownershipState(10);
            ir.privazo.dataprovider.data.BookFile file = new ir.privazo.dataprovider.data.BookFile();
            file.setId(7830); file.setType(ir.privazo.dataprovider.data.BookFile.AUDIO_TYPE);
            book.realmSet$fileRefs(new io.realm.RealmList<>(file));
            r.copyToRealmOrUpdate(book);
        });
        realm.close();
        int id = widgets.createWidget(MyAudioWidgetProvider.class, R.layout.my_audio_widget_row_1);
        // the host knows the placed widget's provider (the widget reads its sizes)
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName(app, MyAudioWidgetProvider.class);
        // putWidgetInfo registers the provider for this id, so the provider can look up the placed
        // widget's info while handling the broadcast.
        widgets.putWidgetInfo(id, info);
        // The broadcast is addressed explicitly to MyAudioWidgetProvider and carries book id 783
        // and the buffering state.
        app.sendBroadcast(new Intent(app, MyAudioWidgetProvider.class).setAction("ir.zennetro.mybook.widget.action.book")
                .putExtra("ir.zennetro.mybook.widget.intent.book", 783).putExtra("ir.zennetro.mybook.widget.intent.audio.state_new", PlayService.STATE_BUFFERING));
        // Idling the main looper lets the provider handle the broadcast and push its update before
        // the view is read.
        ShadowLooper.idleMainLooper();
        View widget = widgets.getViewFor(id);
        // Passing 0 for both specs means UNSPECIFIED with size 0, so each view takes its own size.
        // Without a measure pass, getMeasuredWidth would still be 0.
        widget.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View spinner = widget.findViewById(R.id.playerWidgetLoadingProgress);
        // INVISIBLE, not GONE: the play button keeps its space while the spinner is visible.
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.playerWidgetPlayPauseButton).getVisibility());
        assertEquals(true, spinner.getVisibility() == View.VISIBLE && spinner.getMeasuredWidth() > 0);
    }

    /** The audio widget shows the audiobook listened to last (the app's sort code 2), not the first by title, and at its declared size its cover, title and controls fit. */
    @Test
    public void audioWidgetShowsTheLastPlayedAudiobook() throws Exception {
        DemoUser.logIn();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Two audiobooks: 781 titled Alef and read at 1000, and 782 titled Be and read at
            // 2000. Title order would pick Alef and latest reading time picks Be, so the assertion
            // tells the two orderings apart.
            for (int id : new int[]{781, 782}) {
                ir.privazo.dataprovider.data.BookWrapper book = new ir.privazo.dataprovider.data.BookWrapper();
                book.realmSet$id(id); book.realmSet$type("Audio"); book.realmSet$ownershipState(10);
                book.realmSet$title(id == 781 ? "Alef" : "Be"); book.realmSet$lastReadingTime(id == 781 ? 1000 : 2000);
                ir.privazo.dataprovider.data.BookFile file = new ir.privazo.dataprovider.data.BookFile();
                // File ids are the book id times ten (7810 and 7820), so the two files do not
                // collide.
                file.setId(id * 10); file.setType(ir.privazo.dataprovider.data.BookFile.AUDIO_TYPE);
                book.realmSet$fileRefs(new io.realm.RealmList<>(file));
                r.copyToRealmOrUpdate(book);
            }
        });
        realm.close();
        View widget = widgets.getViewFor(widgets.createWidget(MyAudioWidgetProvider.class, R.layout.my_audio_widget_row_1));
        assertEquals("Be", ((android.widget.TextView) widget.findViewById(R.id.playerWidgetTitleText)).getText().toString());
        // laid out at the size the widget declares, its cover, title, play/pause and next controls lie inside it
        android.content.res.XmlResourceParser declared = app.getResources().getXml(R.xml.media_widget_audio);
        // Advances the parser to the first start tag, the root element holding minWidth and
        // minHeight. obtainStyledAttributes reads the attributes at the parser's current position.
        while (declared.next() != org.xmlpull.v1.XmlPullParser.START_TAG) { }
        // Index 0 is minWidth and index 1 is minHeight, in pixels. A missing attribute gives 0 and
        // an empty bounds rectangle.
        android.content.res.TypedArray size = app.obtainStyledAttributes(declared, new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        android.graphics.Rect bounds = new android.graphics.Rect(0, 0, size.getDimensionPixelSize(0, 0), size.getDimensionPixelSize(1, 0));
        // EXACTLY specs force the widget to the declared size, and layout places it at the origin
        // so child rectangles can be compared with bounds directly.
        widget.measure(View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, bounds.width(), bounds.height());
        for (int shown : new int[]{R.id.playerWidgetCover, R.id.playerWidgetTitleText, R.id.playerWidgetPlayPauseButton, R.id.playerWidgetNextButton}) {
            View view = widget.findViewById(shown);
            android.graphics.Rect at = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
            ((android.view.ViewGroup) widget).offsetDescendantRectToMyCoords(view, at);
            // The message names the view and both rectangles. For example, a view spanning x 200
            // to 260 inside bounds 0 to 250 fails because it sticks out, and so does an empty
            // rectangle.
            assertEquals(app.getResources().getResourceEntryName(shown) + " at " + at + " in " + bounds, true, view.getVisibility() == View.VISIBLE && !at.isEmpty() && bounds.contains(at));
        }
    }

    @Test
    public void audioWidgetButtonReachesThePlayServiceWhichAnswersTheWidget() {
        Intent button = new Intent(app, PlayService.class).setAction("ACTION_PULL_STATUS");
        // Starts PlayService with the pull-status action, flags 0 and start id 1, the way the
        // widget's button would reach it.
        Robolectric.buildService(PlayService.class, button).create().startCommand(0, 1);
        Intent answer = null;
        // Keeps the last broadcast with the widget action, so a later answer overrides an earlier
        // one.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("ir.zennetro.mybook.widget.action.book".equals(sent.getAction())) answer = sent;
        }
        assertEquals(MyAudioWidgetProvider.class.getName(), answer.getComponent().getClassName());
        // The -1 default makes a missing state extra fail instead of matching.
        assertEquals(PlayService.STATE_STOPPED, answer.getIntExtra("ir.zennetro.mybook.widget.intent.audio.state_new", -1));
    }

    @Test
    public void textWidgetTapOnABookWithoutItsFileOpensTheMainScreen() throws Exception {
        // The main screen is started and the demo user logged in on it before the tap arrives.
        DemoUser.logIn(MainScreen.start());
        shadowOf(app).clearNextStartedActivities();
        // Book id 1 has no file stored, and a tap on such a book must start MainActivity.
        Intent tap = new Intent(app, TextWidgetProvider.class).setAction("ir.zennetro.mybook.widget.action.book")
                .putExtra("ir.zennetro.mybook.widget.intent.book", 1);
        app.sendBroadcast(tap);
        // Idling runs the provider's handling of the broadcast, so the activity it starts is
        // recorded.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The text widget's empty view (shown while its grid has no book) reads as words. */
    @Test
    public void textWidgetEmptyViewReads() {
        View widget = widgets.getViewFor(widgets.createWidget(TextWidgetProvider.class, R.layout.widget_text_layout));
        // The count view is the empty view's text and must not be blank.
        assertEquals(true, ((android.widget.TextView) widget.findViewById(R.id.count)).getText().length() > 0);
    }

    /** A downloaded book's cover, which the app fetches, shows in the library widget's cell and in the text widget's row. */
    @Test
    public void widgetsShowTheCoverOfADownloadedBook() throws Exception {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        ir.privazo.downloader.BookDownloadTest.download(a);
        // Waits up to 8000 ms for the repository to hold a cached cover under id 4 before any
        // widget is created.
        assertEquals(true, ir.zennetro.mybook.Wait.idleUntil(8000, () -> a.getBookCoverRepository().getCachedCoverUri(4) != null));
        View widget = widgets.getViewFor(widgets.createWidget(MyLibraryWidgetProviders.class, R.layout.apptg_mylibrary_widget));
        // The cell's cover must be a BitmapDrawable, meaning an actual bitmap.
        assertEquals(true, ((android.widget.ImageView) widget.findViewById(R.id.first_book_cover)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        TextWidgetService service = Robolectric.buildService(TextWidgetService.class).create().get();
        android.widget.RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent());
        // onCreate is called on the factory before any row is requested.
        rows.onCreate();
        // the host asks for a row off the main thread
        java.util.concurrent.FutureTask<android.widget.RemoteViews> row = new java.util.concurrent.FutureTask<>(() -> rows.getViewAt(0));
        new Thread(row).start();
        ir.zennetro.mybook.Wait.idleUntil(8000, row::isDone);
        // apply inflates the row's RemoteViews into a view with no parent, so its image view can
        // be inspected.
        View drawn = row.get().apply(app, null);
        assertEquals(true, ((android.widget.ImageView) drawn.findViewById(R.id.image_view)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void textWidgetServiceListsTheLibrarysDownloadedTextBooks() throws Exception {
        DemoUser.logIn(MainScreen.start());
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            ir.privazo.dataprovider.data.BookWrapper book = new ir.privazo.dataprovider.data.BookWrapper();
            book.realmSet$id(777); book.realmSet$type("Text"); book.realmSet$presentFileFilter(1); book.realmSet$ownershipState(10);
            r.copyToRealmOrUpdate(book);
        });
        realm.close();
        TextWidgetService service = Robolectric.buildService(TextWidgetService.class).create().get();
        android.widget.RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent());
        rows.onCreate();
        // Exactly one row is expected: the single stored text book.
        assertEquals(1, rows.getCount());
    }
}
