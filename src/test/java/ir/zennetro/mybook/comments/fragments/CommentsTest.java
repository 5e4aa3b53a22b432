package ir.zennetro.mybook.comments.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import unnamed.UnsubmittedCommentsFragment;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** "My comments" lists the owned books to rate; rating one moves it to the written comments. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommentsTest {
    private StubServer server;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        a = MainScreen.start();
        DemoUser.logIn(a);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list of the pager's page of the given type. */
    RecyclerView page(Class<? extends Fragment> type) {
        if (!(a.getCurrentFragment() instanceof CommentsPagerFragment) || !a.getCurrentFragment().isAdded()) return null;
        for (Fragment f : a.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rvCommentsList);
        }
        return null;
    }

    static int count(RecyclerView list) {
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Opens the first book still to rate, from the first tab of "my comments", on the given screen. */
    <T extends Fragment> T openFirstBookToRate(Class<T> screen) throws Exception {
        a.startCommentFragment();
        Wait.idleUntil(() -> page(SubmittedCommentListFragment.class) != null);
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.comments_tabs);
        tabs.getTabAt(0).select();
        Wait.idleUntil(() -> count(page(UnsubmittedCommentsFragment.class)) > 0);
        RecyclerView toRate = page(UnsubmittedCommentsFragment.class);
        assertEquals(3, count(toRate));
        toRate.measure(0, 0);
        toRate.layout(0, 0, 1080, 1920);
        toRate.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_my_comment_write).performClick();
        Wait.idleUntil(() -> screen.isInstance(a.getCurrentFragment()) && a.getCurrentFragment().getView() != null);
        return screen.cast(a.getCurrentFragment());
    }

    @Test
    public void ratingABookMovesItToMyComments() throws Exception {
        SendCommentNewFragment compose = openFirstBookToRate(SendCommentNewFragment.class);
        View form = compose.getView();
        String book = unnamed.Callback4.deserialize(compose.getArguments()).bookName;
        // level1: the stars; the screen moves on to level2 (rate details, recommendation) and shows "continue"
        ((RatingBar) form.findViewById(R.id.send_comment_level1_rating)).setRating(4);
        View send = form.findViewById(R.id.send_comment_send_button);
        Wait.until(() -> send.getVisibility() == View.VISIBLE && form.findViewById(R.id.send_comment_level1_scroll).getVisibility() == View.GONE);
        // the recommendation row scrolls clear of the "continue" button that floats over the form's bottom
        View recommend = form.findViewById(R.id.send_comment_recommend_type1);
        android.widget.ScrollView level2 = form.findViewById(R.id.send_comment_level2_scroll);
        Wait.until(() -> {
            level2.fullScroll(View.FOCUS_DOWN);
            int[] r = new int[2], b = new int[2];
            recommend.getLocationInWindow(r);
            send.getLocationInWindow(b);
            return recommend.getHeight() > 0 && r[1] + recommend.getHeight() <= b[1];
        });
        recommend.performClick();
        send.performClick(); // level3: the text
        Wait.until(() -> form.findViewById(R.id.send_comment_level2_scroll).getVisibility() == View.GONE);
        EditText text = form.findViewById(R.id.send_comment_edit_text);
        View emptyHint = form.findViewById(R.id.send_comment_empty_hint); // the empty text's hint shows until a letter is typed, and again once it is cleared
        text.setText("کتاب");
        assertEquals(View.GONE, emptyHint.getVisibility());
        text.setText("");
        assertEquals(View.VISIBLE, emptyHint.getVisibility());
        text.setText("کتاب خوبی بود");
        send.performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentsPagerFragment);
        assertEquals(a.getString(R.string.comment_submitted), ShadowToast.getTextOfLatestToast());

        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.comments_tabs);
        tabs.getTabAt(1).select();
        Wait.idleUntil(() -> count(page(SubmittedCommentListFragment.class)) == 1);
        RecyclerView mine = page(SubmittedCommentListFragment.class);
        assertEquals(1, count(mine));
        mine.measure(0, 0);
        mine.layout(0, 0, 1080, 1920);
        View row = mine.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(book, ((TextView) row.findViewById(R.id.txt_my_submitted_comment_title)).getText().toString());
        assertEquals("کتاب خوبی بود", ((TextView) row.findViewById(R.id.my_submitted_comment_text)).getText().toString());
        String date = ((TextView) row.findViewById(R.id.txt_my_submitted_comment_date)).getText().toString();
        assertTrue(date, !date.isEmpty() && !date.contains("T")); // the server's date as the row shows it, not a timestamp
        tabs.getTabAt(0).select(); // the rated book left the books to rate
        Wait.idleUntil(() -> count(page(UnsubmittedCommentsFragment.class)) == 2);
        assertEquals(2, count(page(UnsubmittedCommentsFragment.class)));
    }

    @Test
    public void starsSetOnABookToRateOpenTheRatingScreenWithThem() throws Exception {
        a.startCommentFragment();
        Wait.idleUntil(() -> count(page(UnsubmittedCommentsFragment.class)) > 0);
        RecyclerView toRate = page(UnsubmittedCommentsFragment.class);
        toRate.measure(0, 0);
        toRate.layout(0, 0, 1080, 1920);
        RatingBar stars = toRate.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_comments_rating_bar);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4, true); // as a touch on the fourth star
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof SendCommentNewFragment && a.getCurrentFragment().getView() != null);
        assertEquals(4f, unnamed.Callback4.deserialize(a.getCurrentFragment().getArguments()).rate, 0f);
    }

    @Test
    public void theShimmerRowsOfBothPagesInflate() {
        unnamed.CommentsShimmerAdapter shimmer = new unnamed.CommentsShimmerAdapter(null);
        shimmer.submitItems(java.util.Arrays.asList(new unnamed.ShimmerItem("UnsubmittedCommentFragmentTag"),
                new unnamed.ShimmerItem(SubmittedCommentListFragment.FRAGMENT_TYPE)), true);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(a);
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = shimmer.onCreateViewHolder(parent, shimmer.getItemViewType(i));
            shimmer.onBindViewHolder(row, i);
            assertEquals(i == 0 ? unnamed.UnsubmittedCommentsShimmerViewHolder.class : unnamed.SubmittedCommentsShimmerViewHolder.class, row.getClass());
        }
    }

    @Test
    public void aCommentWithoutStarsIsNotSent() throws Exception {
        SendCommentNewFragment compose = openFirstBookToRate(SendCommentNewFragment.class);
        ShadowLooper.idleMainLooper();
        // without stars the screen stays on level1: no send button
        assertEquals(View.GONE, compose.getView().findViewById(R.id.send_comment_send_button).getVisibility());
        assertEquals(View.VISIBLE, compose.getView().findViewById(R.id.send_comment_level1_scroll).getVisibility());
        assertTrue(a.getCurrentFragment() instanceof SendCommentNewFragment);
    }
    @Test
    public void theNewCommentFlowRatesOnTheRatingScreen() throws Exception {
        server.catalog.extra.put("commentsNewFlow", true); // the server's config turns the new flow on
        // The start's config answer (initUrl's client took its address before this server was up) to the app's handler.
        try (java.io.Reader config = new java.io.InputStreamReader(new java.net.URL(server.url() + "/base.reader.example/v2/config/url").openStream(), "UTF-8")) {
            new ir.zennetro.mybook.core.CoreUrlCallback((ir.zennetro.mybook.core.MyBookApplication) a.getApplication())
                    .success(new com.google.gson.Gson().fromJson(config, ir.privazo.dataprovider.data.response.CoreUrlResponse.class), null);
        }
        Wait.idleUntil(() -> a.commonServiceProxy.getCoreUrl().commentsNewFlow);
        assertTrue(a.commonServiceProxy.getCoreUrl().commentsNewFlow);
        View form = openFirstBookToRate(CommentRatingFragment.class).getView();
        // the submit card lies below the recommendation cards (the form scrolls), not over the question
        assertTrue(form.findViewById(R.id.cv_submit_comment).getTop() >= form.findViewById(R.id.ll_suggestion_container).getBottom());
        TextView yes = form.findViewById(R.id.cv_suggest_yes).findViewById(R.id.txt_suggest_yes); // each card holds its word
        assertEquals(a.getString(R.string.comment_selected_remmndation_yes), yes == null ? null : yes.getText().toString());
        ((RatingBar) form.findViewById(R.id.comment_rating_ratebar)).setRating(5);
        form.findViewById(R.id.cv_suggest_yes).performClick();
        form.findViewById(R.id.cv_submit_comment).performClick();
        // the screen leaves at once; the saved rating's toast follows
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentsPagerFragment
                && a.getString(R.string.comment_submitted).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(a.getString(R.string.comment_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentDeletedOnTheRatingScreenLeavesMyComments() throws Exception {
        ratingABookMovesItToMyComments(); // "my comments" stays below the rating screen
        int book = ((java.util.List<com.google.gson.JsonObject>) server.catalog.extra.get("reviews")).get(0).get("bookId").getAsInt();
        a.startSendCommentFragment(book, "", "", ""); // the book's "write a comment": the comment, on level2
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof SendCommentNewFragment && a.getCurrentFragment().getView() != null);
        ShadowLooper.idleMainLooper();
        ((RatingBar) a.getCurrentFragment().getView().findViewById(R.id.send_comment_level2_rating)).setRating(0); // the stars taken back
        Wait.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick(); // delete it
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentsPagerFragment && count(page(SubmittedCommentListFragment.class)) == 0);
        assertEquals(0, count(page(SubmittedCommentListFragment.class)));
    }

    /** The comments tab of the signed-in writer's page, once its comments arrived. */
    ir.zennetro.mybook.fragments.CommentsListFragment openMyPage() {
        unnamed.UserInfo me = a.commonServiceProxy.getUser();
        a.startUserProfileFragment(ir.zennetro.mybook.fragments.ProfilePagerFragment.TAB_COMMENTS, me.id, null, me.nickname, me.nickname, false);
        java.util.concurrent.atomic.AtomicReference<ir.zennetro.mybook.fragments.CommentsListFragment> tab = new java.util.concurrent.atomic.AtomicReference<>();
        Wait.idleUntil(() -> {
            if (!(a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.ProfilePagerFragment) || !a.getCurrentFragment().isAdded()) return false;
            for (Fragment f : a.getCurrentFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof ir.zennetro.mybook.fragments.CommentsListFragment && f.getView() != null
                        && ((ir.zennetro.mybook.fragments.CommentsListFragment) f).getListItems().size() > 0) tab.set((ir.zennetro.mybook.fragments.CommentsListFragment) f);
            }
            return tab.get() != null;
        });
        return tab.get();
    }

    @Test
    public void aLikedCommentShowsLikedWhenItsWritersPageOpensAgain() throws Exception {
        ratingABookMovesItToMyComments();
        ir.zennetro.mybook.fragments.CommentsListFragment tab = openMyPage();
        android.widget.ListView list = firstListView(tab.getView());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewById(R.id.textView_like).performClick();
        unnamed.Callback4 liked = (unnamed.Callback4) tab.getListItems().get(0);
        Wait.idleUntil(() -> !liked.isLocked); // the server took the vote
        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(((unnamed.Callback4) openMyPage().getListItems().get(0)).isLiked);
        // a writer's comment shows its book's cover in the avatar's place; a tap opens the book
        list = firstListView(a.getCurrentFragment().getView());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View cover = list.findViewById(R.id.commentWidget_book_cover_wiget);
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() > 0);
        assertTrue(!list.findViewById(R.id.imageView_widgetComment_share).isShown()); // only quote comments and replies share
        cover.performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment);
        assertTrue(a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment);
    }

    @Test
    public void aCommentsTextIsSentFromItsDetailsScreen() throws Exception {
        unnamed.Callback4 comment = new unnamed.Callback4(4); // rated on the rating screen, the text still to write
        comment.bookId = server.catalog.books.keySet().iterator().next();
        comment.recommendation = unnamed.Comment.YesIDo;
        a.startCommentTextDetailsFragment(comment);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentTextDetailsFragment && a.getCurrentFragment().getView() != null);
        View form = a.getCurrentFragment().getView();
        ((EditText) form.findViewById(R.id.comment_content_edit)).setText("متن نظر");
        form.findViewById(R.id.comment_content_submit).performClick();
        Wait.idleUntil(() -> !(a.getCurrentFragment() instanceof CommentTextDetailsFragment));
        assertTrue(String.valueOf(a.getCurrentFragment()), !(a.getCurrentFragment() instanceof CommentTextDetailsFragment));
    }

    @Test
    public void aBlankCommentTextIsRefusedWithTheAppsMessage() throws Exception {
        unnamed.Callback4 comment = new unnamed.Callback4(4);
        comment.bookId = server.catalog.books.keySet().iterator().next();
        comment.recommendation = unnamed.Comment.YesIDo;
        a.startCommentTextDetailsFragment(comment);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentTextDetailsFragment && a.getCurrentFragment().getView() != null);
        View form = a.getCurrentFragment().getView();
        ((EditText) form.findViewById(R.id.comment_content_edit)).setText("   ");
        form.findViewById(R.id.comment_content_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.comment_validation_error), ShadowToast.getTextOfLatestToast());
        assertTrue(a.getCurrentFragment() instanceof CommentTextDetailsFragment);
    }

    @Test
    public void aQuoteOpensItsCommentsAndTakesANewOne() throws Exception {
        a.startQuoteFragment(1, 0, 0, null, true); // a book's quotes
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.QuoteListFragment
                && a.findViewById(R.id.quote_item_comment_row) != null);
        a.findViewById(R.id.quote_item_comment_row).performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof QuoteCommentsListFragment && a.getCurrentFragment().getView() != null);
        QuoteCommentsListFragment quote = (QuoteCommentsListFragment) a.getCurrentFragment();
        android.widget.ListView list = a.findViewById(R.id.quote_comments_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920); // its loading row asks for the comments
        Wait.idleUntil(() -> !QuoteCommentsListFragment.getCommentAdapter(quote).hasMore);
        View avatar = list.findViewById(R.id.quote_item_profile), nickname = list.findViewById(R.id.quote_item_nickname);
        assertTrue(nickname.getTop() >= avatar.getBottom()); // the writer's nickname lies below the avatar, not over it
        ((EditText) a.findViewById(R.id.quote_comments_input)).setText("جمله‌ی زیبایی است");
        a.findViewById(R.id.quote_comments_send_button).performClick();
        Wait.idleUntil(() -> QuoteCommentsListFragment.getCommentAdapter(quote).comments != null
                && !QuoteCommentsListFragment.getCommentAdapter(quote).comments.isEmpty());
        java.util.List<?> comments = QuoteCommentsListFragment.getCommentAdapter(quote).comments;
        assertTrue(ShadowToast.getTextOfLatestToast(), comments != null && !comments.isEmpty());
        assertEquals("جمله‌ی زیبایی است", ((unnamed.Callback4) comments.get(comments.size() - 1)).comment);
        assertEquals("", ((EditText) a.findViewById(R.id.quote_comments_input)).getText().toString());
    }

    @Test
    public void aBooksCommentButtonOpensTheRatingScreenWithTheUsersComment() throws Exception {
        int book = server.catalog.findUser("demo@example.com").owned.iterator().next();
        // what a library book's sheet (and the desk's rate dialog) calls for "write a comment"
        a.startSendCommentFragment(book, "", "", "");
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof SendCommentNewFragment && a.getCurrentFragment().getView() != null);
        unnamed.Callback4 comment = unnamed.Callback4.deserialize(a.getCurrentFragment().getArguments());
        assertEquals(book, comment.bookId);
        assertEquals(server.catalog.books.get(book).title, comment.bookName);
    }

    @Test
    public void aSubmittedCommentOpensWithItsRepliesAndTakesANewOne() throws Exception {
        ratingABookMovesItToMyComments();
        RecyclerView mine = page(SubmittedCommentListFragment.class);
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentRepliesFragment && a.getCurrentFragment().getView() != null);
        CommentRepliesFragment replies = (CommentRepliesFragment) a.getCurrentFragment();
        Wait.idleUntil(() -> replies.getListItems() != null && replies.getListItems().size() == 1);
        assertEquals("کتاب خوبی بود", ((unnamed.Callback4) replies.getListItems().get(0)).comment); // the comment heads its replies
        ((EditText) a.findViewById(R.id.txtComment)).setText("پاسخ من");
        a.findViewById(R.id.btnReply).performClick();
        Wait.idleUntil(() -> replies.getListItems().size() == 2);
        assertEquals("پاسخ من", ((unnamed.Callback4) replies.getListItems().get(1)).comment);
    }

    @Test
    public void aRatingEditedFromMyCommentsShowsInTheList() throws Exception {
        ratingABookMovesItToMyComments(); // 4 stars
        page(SubmittedCommentListFragment.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_my_submitted_comment_edit_icon).performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentRatingFragment && a.getCurrentFragment().getView() != null);
        View form = a.getCurrentFragment().getView();
        ((RatingBar) form.findViewById(R.id.comment_rating_ratebar)).setRating(2);
        form.findViewById(R.id.cv_submit_comment).performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentsPagerFragment && page(SubmittedCommentListFragment.class) != null);
        RecyclerView mine = page(SubmittedCommentListFragment.class);
        Wait.idleUntil(() -> {
            mine.measure(0, 0);
            mine.layout(0, 0, 1080, 1920);
            return ((RatingBar) mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_my_submitted_comment_rating_bar)).getRating() == 2f;
        });
        assertEquals(2f, ((RatingBar) mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_my_submitted_comment_rating_bar)).getRating(), 0f);
    }

    /** Editing the stars of a written comment keeps its text (the rating screen sets no text). */
    @Test
    public void aRatingEditedFromMyCommentsKeepsItsText() throws Exception {
        aRatingEditedFromMyCommentsShowsInTheList(); // "کتاب خوبی بود", 4 stars, edited to 2
        View row = page(SubmittedCommentListFragment.class).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("کتاب خوبی بود", ((TextView) row.findViewById(R.id.my_submitted_comment_text)).getText().toString());
    }

    @Test
    public void theRatingScreensWordsReadOnTheirFaces() throws Exception {
        ratingABookMovesItToMyComments(); // 4 stars, then its edit icon in "my comments"
        page(SubmittedCommentListFragment.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_my_submitted_comment_edit_icon).performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentRatingFragment && a.getCurrentFragment().getView() != null);
        View form = a.getCurrentFragment().getView();
        for (int id : new int[] {R.id.comment_rating_title, R.id.comment_rating_subtitle, R.id.txt_comment_rating_suggest_to_others}) {
            assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((TextView) form.findViewById(id)));
        }
        // the three recommendation buttons' words (unpicked, then picked) and the send button's word, each on its card
        int[][] cards = {{R.id.cv_suggest_yes, R.id.txt_suggest_yes}, {R.id.cv_suggest_not_sure, R.id.txt_suggest_not_sure},
                {R.id.cv_suggest_no, R.id.txt_suggest_no}, {R.id.cv_submit_comment, R.id.txt_next_button_text}};
        for (int[] card : cards) assertTrue(readsOnCard(form, card));
        for (int i = 0; i < 3; i++) {
            form.findViewById(cards[i][0]).performClick();
            assertTrue(readsOnCard(form, cards[i]));
        }
    }

    /** In the night theme the rating screen's title, its subtitle, its recommendation question and its empty stars read on the page. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the stars are drawn to be seen
    public void inTheNightThemeTheRatingScreensQuestionsAndStarsRead() throws Exception {
        unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
        ratingABookMovesItToMyComments(); // then its edit icon in "my comments" opens the rating screen
        page(SubmittedCommentListFragment.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_my_submitted_comment_edit_icon).performClick();
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentRatingFragment && a.getCurrentFragment().getView() != null);
        View form = a.getCurrentFragment().getView();
        for (int id : new int[] {R.id.comment_rating_title, R.id.comment_rating_subtitle, R.id.txt_comment_rating_suggest_to_others}) {
            assertTrue(reads(form, id));
        }
        assertTrue(emptyStarsRead(form.findViewById(R.id.comment_rating_ratebar)));
    }

    /** In the night theme the empty stars of a book to rate in "my comments" and of the comment text screen read on the page. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the stars are drawn to be seen
    public void inTheNightThemeTheEmptyStarsOfABookToRateAndOfTheTextScreenRead() throws Exception {
        unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
        a.startCommentFragment();
        Wait.idleUntil(() -> count(page(UnsubmittedCommentsFragment.class)) > 0);
        RecyclerView toRate = page(UnsubmittedCommentsFragment.class);
        toRate.measure(0, 0);
        toRate.layout(0, 0, 1080, 1920);
        assertTrue(emptyStarsRead(toRate.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_comments_rating_bar)));
        unnamed.Callback4 comment = new unnamed.Callback4(4); // rated on the rating screen, the text still to write
        comment.bookId = server.catalog.books.keySet().iterator().next();
        a.startCommentTextDetailsFragment(comment);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentTextDetailsFragment && a.getCurrentFragment().getView() != null);
        assertTrue(emptyStarsRead(a.getCurrentFragment().getView().findViewById(R.id.comment_content_rating)));
    }

    /** The colour of the bar's empty stars as drawn (native graphics mode): the most opaque pixel across its middle. */
    public static int emptyStar(RatingBar stars) {
        return star(stars, 0); // every star empty
    }

    /** The colour of the bar's stars at that rating as drawn (native graphics mode): the most opaque pixel across its middle. */
    public static int star(RatingBar stars, float rating) {
        stars.setRating(rating);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(stars.getWidth(), stars.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        stars.draw(new android.graphics.Canvas(drawn));
        int star = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            int pixel = drawn.getPixel(x, drawn.getHeight() / 2);
            if (pixel >>> 24 > star >>> 24) star = pixel;
        }
        return star;
    }

    /** The bar's empty stars read on the face behind the bar. */
    public static boolean emptyStarsRead(RatingBar stars) {
        int star = emptyStar(stars);
        return star != 0 && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(stars, star);
    }

    /** In the night theme the send screen's own words (its title, the rate details' title, the hint and the empty text's hint) read on the page. */
    @Test
    public void inTheNightThemeTheSendScreensWordsRead() throws Exception {
        unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
        View form = openFirstBookToRate(SendCommentNewFragment.class).getView();
        assertTrue(reads(form, R.id.send_comment_title));
        ((RatingBar) form.findViewById(R.id.send_comment_level1_rating)).setRating(4);
        android.widget.ScrollView level2 = form.findViewById(R.id.send_comment_level2_scroll);
        View recommend = form.findViewById(R.id.send_comment_recommend_type1), send = form.findViewById(R.id.send_comment_send_button);
        Wait.until(() -> {
            level2.fullScroll(View.FOCUS_DOWN); // the recommendation row clear of the button over the form's bottom
            int[] r = new int[2], b = new int[2];
            recommend.getLocationInWindow(r);
            send.getLocationInWindow(b);
            return level2.isShown() && send.isShown() && recommend.getHeight() > 0 && r[1] + recommend.getHeight() <= b[1];
        });
        assertTrue(reads(form, R.id.send_comment_rate_details_title));
        recommend.performClick();
        send.performClick();
        Wait.until(() -> form.findViewById(R.id.send_comment_level3_scroll).getVisibility() == View.VISIBLE);
        assertTrue(reads(form, R.id.send_comment_hint_text) && reads(form, R.id.send_comment_empty_hint));
    }

    /** In the night theme the rows of "my comments" (book, text, date, replies) read on the page. */
    @Test
    public void inTheNightThemeMyCommentsRead() throws Exception {
        unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
        ratingABookMovesItToMyComments();
        View row = page(SubmittedCommentListFragment.class).findViewHolderForAdapterPosition(0).itemView;
        for (int id : new int[] {R.id.txt_my_submitted_comment_title, R.id.my_submitted_comment_text,
                R.id.txt_my_submitted_comment_date, R.id.txt_my_submitted_comment_replies_count}) {
            assertTrue(reads(row, id));
        }
    }

    /** In the night theme the comment text screen's hint reads on the page. */
    @Test
    public void inTheNightThemeTheTextScreensHintReads() throws Exception {
        unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
        unnamed.Callback4 comment = new unnamed.Callback4(4);
        comment.bookId = server.catalog.books.keySet().iterator().next();
        a.startCommentTextDetailsFragment(comment);
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof CommentTextDetailsFragment && a.getCurrentFragment().getView() != null);
        assertTrue(reads(a.getCurrentFragment().getView(), R.id.comment_content_hint_text));
    }

    /** A quote card's share icon lies within the card. */
    @Test
    public void aQuotesShareIconLiesWithinItsCard() throws Exception {
        a.startQuoteFragment(1, 0, 0, null, true); // a book's quotes
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.QuoteListFragment
                && a.findViewById(R.id.quote_item_share) != null && a.findViewById(R.id.quote_item_share).getWidth() > 0);
        View share = a.findViewById(R.id.quote_item_share), card = a.findViewById(R.id.quote_item_card);
        int[] s = new int[2], c = new int[2];
        share.getLocationInWindow(s);
        card.getLocationInWindow(c);
        assertTrue(share.isShown() && s[0] >= c[0] && s[0] + share.getWidth() <= c[0] + card.getWidth());
    }

    /** In the night theme a quote card's date and comment count read on the card. */
    @Test
    public void inTheNightThemeAQuotesDateAndCommentCountRead() throws Exception {
        unnamed.ThemeManager.applyTheme(a, 2, null); // the night theme, as picked in settings
        a.startQuoteFragment(1, 0, 0, null, true); // a book's quotes
        Wait.idleUntil(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.QuoteListFragment
                && a.findViewById(R.id.quote_item_comment_row) != null);
        assertTrue(reads(a.getCurrentFragment().getView(), R.id.quote_item_date) && reads(a.getCurrentFragment().getView(), R.id.quote_item_comment_count));
    }

    static boolean reads(View in, int id) {
        return ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((TextView) in.findViewById(id));
    }

    /** The word (card[1]) reads on its card's (card[0]) face: a contrast of at least 3 to 1. */
    static boolean readsOnCard(View form, int[] card) {
        int face = ((com.google.android.material.card.MaterialCardView) form.findViewById(card[0])).getCardBackgroundColor().getDefaultColor();
        return androidx.core.graphics.ColorUtils.calculateContrast(((TextView) form.findViewById(card[1])).getCurrentTextColor(), face) >= 3;
    }

    static android.widget.ListView firstListView(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView hit = firstListView(((android.view.ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
