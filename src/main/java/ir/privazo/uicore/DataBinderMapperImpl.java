package ir.privazo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.TextView;

import com.dolatkia.horizontallycardslibrary.CardViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ir.zennetro.mybook.reader.pdf.search.SearchAutoComplete;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.components.CustomListView;
import ir.zennetro.presentation.purchase.AudioButtonView;
import ir.zennetro.presentation.purchase.ButtonProgressBar;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.zennetro.presentation.purchase.SampleProgressBar;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.CheckBox;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.ExpandableEllipsizeTextView;
import ir.zennetro.presentation.views.RatingBar;
import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrIdLookup;
import unnamed.ContentItemBinding;
import unnamed.AudioPurchaseBinding;
import unnamed.FragmentInvitationLinkSw720LandBinding;
import unnamed.FragmentPagerBaseBinding;
import unnamed.BookDetailsIncludedBinding;
import unnamed.FileTypeBinding;
import ir.zennetro.mybook.databinding.ItemMemberTopInfinityBinding;
import ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding;
import unnamed.SelectInterestActionbarBinding;
import unnamed.TextBindingImpl;
import ir.zennetro.mybook.databinding.FragmentBasePaginationBinding;
import unnamed.FragmentHorizontalBookDetailsBinding;
import unnamed.FragmentLibraryCategoryBinding;
import ir.zennetro.mybook.databinding.LayoutTextTopDetailBinding;
import unnamed.ItemNotificationBinding;
import unnamed.SelectInterestLogginActionbarBinding;
import ir.zennetro.mybook.databinding.FragmentBookDetailsLastCardItemBinding;
import unnamed.FragmentBookDetailsLastCardItemLandBinding;
import unnamed.DialogFragmentSearchViewBinding;
import unnamed.ItemInvitationBookOffBinding;
import unnamed.FragmentIntroCheckInBinding;
import ir.zennetro.mybook.databinding.FragmentRulesBinding;
import unnamed.PlayerControlsBinding;
import unnamed.CheckBoxTextViewBinding;
import unnamed.DialogFragmentSelectInterestBinding;
import unnamed.DescriptionBindingImpl;
import unnamed.LayoutBindingImpl;
import unnamed.FragmentIntroRooyeshBinding;
import unnamed.ItemBookdetailsErrorBinding;
import unnamed.FragmentIntroRooyeshLandBinding;
import unnamed.LayoutIdMap2;
import unnamed.ItemInvitationIsUsedBinding;
import ir.zennetro.mybook.databinding.FragmentCheckInBinding;
import unnamed.FragmentIntroRooyeshSw400Binding;
import ir.zennetro.mybook.databinding.FragmentSendBookSuggestionBinding;
import unnamed.FragmentIntroRooyeshSw400LandBinding;
import unnamed.ItemInvitationRooyeshBinding;
import ir.zennetro.mybook.databinding.FragmentCheckInListBinding;
import unnamed.FragmentIntroRooyeshSw600Binding;
import ir.zennetro.mybook.databinding.FragmentSendDirectMessageBinding;
import unnamed.FragmentIntroRooyeshSw600LandBinding;
import ir.zennetro.mybook.databinding.ItemInvitationSubscriptionBinding;
import ir.zennetro.mybook.databinding.FragmentCheckInPrizeBinding;
import unnamed.FragmentIntroRooyeshSw720Binding;
import unnamed.FragmentWebviewAnalyticBinding;
import unnamed.FragmentIntroRooyeshSw720LandBinding;
import ir.zennetro.mybook.databinding.ItemLibraryBookFooterBinding;
import unnamed.FragmentWebviewBinding;
import unnamed.FragmentInvitationBinding;
import unnamed.BookDetailsActionbarBinding;
import ir.zennetro.mybook.databinding.LayoutAudioTopDetailBinding;
import unnamed.FragmentInvitationLinkBinding;
import unnamed.PdfLayoutBinding;
import unnamed.FragmentInvitationLinkLandBinding;
import ir.zennetro.mybook.databinding.LayoutBookmarkBinding;
import unnamed.FragmentInvitationLinkSw400Binding;
import ir.zennetro.mybook.databinding.ItemLibraryFinishedBookBinding;
import ir.zennetro.mybook.databinding.FragmentContactUsNewBinding;
import unnamed.FragmentInvitationLinkSw400LandBinding;
import unnamed.FragmentInvitationLinkSw600Binding;
import ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBinding;
import unnamed.EpubHighlightMenuBinding;
import unnamed.FragmentInvitationLinkSw600LandBinding;
import unnamed.NoConnectionScrollableLayoutLandBinding;
import unnamed.FragmentInvitationLinkSw720Binding;

/**
 * Maps each layout resource of this module to its data-binding class and lists the mappers of the
 * modules it depends on. A layout's resource id is first turned into a dense index (the LAYOUT_*
 * constants), and the index picks the switch case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes must stay distinct and greater than zero, because 0 is what the lookup returns for
   * an absent key. Each new constant needs a matching put in the static block and a case in
   * getDataBinder, or its layout is treated as foreign and gets null.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTS = 1;

  private static final int LAYOUT_BOOKDETAILSACTIONBAR = 2;

  private static final int LAYOUT_DIALOGFRAGMENTSEARCHVIEW = 3;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTINTEREST = 4;

  private static final int LAYOUT_EPUBHIGHLIGHTMENU = 5;

  private static final int LAYOUT_FRAGMENTAUDIOBOOKDETAILSTOP = 6;

  private static final int LAYOUT_FRAGMENTBASEPAGINATION = 7;

  private static final int LAYOUT_FRAGMENTBOOKDETAILSLASTCARDITEM = 8;

  private static final int LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK = 9;

  private static final int LAYOUT_FRAGMENTCHECKIN = 10;

  private static final int LAYOUT_FRAGMENTCHECKINLIST = 11;

  private static final int LAYOUT_FRAGMENTCHECKINPRIZE = 12;

  private static final int LAYOUT_FRAGMENTCONTACTUSNEW = 13;

  private static final int LAYOUT_FRAGMENTHORIZONTALBOOKDETAILS = 14;

  private static final int LAYOUT_FRAGMENTINTROCHECKIN = 15;

  private static final int LAYOUT_FRAGMENTINTROROOYESH = 16;

  private static final int LAYOUT_FRAGMENTINVITATION = 17;

  private static final int LAYOUT_FRAGMENTINVITATIONLINK = 18;

  private static final int LAYOUT_FRAGMENTLIBRARYCATEGORY = 19;

  private static final int LAYOUT_FRAGMENTPAGERBASE = 20;

  private static final int LAYOUT_FRAGMENTRULES = 21;

  private static final int LAYOUT_FRAGMENTSENDBOOKSUGGESTION = 22;

  private static final int LAYOUT_FRAGMENTSENDDIRECTMESSAGE = 23;

  private static final int LAYOUT_FRAGMENTTEXTBOOKDETAILSTOP = 24;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 25;

  private static final int LAYOUT_FRAGMENTWEBVIEWANALYTIC = 26;

  private static final int LAYOUT_ITEMBOOKDETAILSERROR = 27;

  private static final int LAYOUT_ITEMINVITATIONBOOKOFF = 28;

  private static final int LAYOUT_ITEMINVITATIONGENERICS = 29;

  private static final int LAYOUT_ITEMINVITATIONISUSED = 30;

  private static final int LAYOUT_ITEMINVITATIONROOYESH = 31;

  private static final int LAYOUT_ITEMINVITATIONSUBSCRIPTION = 32;

  private static final int LAYOUT_ITEMLIBRARYBOOKFOOTER = 33;

  private static final int LAYOUT_ITEMLIBRARYFINISHEDBOOK = 34;

  private static final int LAYOUT_ITEMMEMBERTOPINFINITY = 35;

  private static final int LAYOUT_ITEMNOTIFICATION = 36;

  private static final int LAYOUT_ITEMPDFSEARCHHEADER = 37;

  private static final int LAYOUT_ITEMPDFSEARCHVALUE = 38;

  private static final int LAYOUT_ITEMTEXT = 39;

  private static final int LAYOUT_LAYOUTAUDIOTOPDETAIL = 40;

  private static final int LAYOUT_LAYOUTBOOKMARK = 41;

  private static final int LAYOUT_LAYOUTTEXTTOPDETAIL = 42;

  private static final int LAYOUT_NOCONNECTIONSCROLLABLELAYOUT = 43;

  private static final int LAYOUT_PDFHIGHLIGHTMENU = 44;

  private static final int LAYOUT_SELECTINTERESTACTIONBAR = 45;

  private static final int LAYOUT_SELECTINTERESTLOGGINACTIONBAR = 46;

  /**
   * Keys are R.layout ids and values are the LAYOUT_* indexes. For example,
   * R.layout.fragment_check_in maps to 10, which selects case LAYOUT_FRAGMENTCHECKIN. The initial
   * capacity of 46 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once at class load, so the table is complete before any getDataBinder call. Each
    // constant here must also have a case in the switch below; otherwise getDataBinder returns
    // null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.book_details_actionbar, LAYOUT_BOOKDETAILSACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.dialog_fragment_search_view, LAYOUT_DIALOGFRAGMENTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.dialog_fragment_select_interest, LAYOUT_DIALOGFRAGMENTSELECTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.epub_highlight_menu, LAYOUT_EPUBHIGHLIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_audio_book_details_top, LAYOUT_FRAGMENTAUDIOBOOKDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_base_pagination, LAYOUT_FRAGMENTBASEPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_book_details_last_card_item, LAYOUT_FRAGMENTBOOKDETAILSLASTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_change_subscription_book, LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_check_in_list, LAYOUT_FRAGMENTCHECKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_check_in_prize, LAYOUT_FRAGMENTCHECKINPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_contact_us_new, LAYOUT_FRAGMENTCONTACTUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_horizontal_book_details, LAYOUT_FRAGMENTHORIZONTALBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_intro_check_in, LAYOUT_FRAGMENTINTROCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_intro_rooyesh, LAYOUT_FRAGMENTINTROROOYESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_invitation_link, LAYOUT_FRAGMENTINVITATIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_library_category, LAYOUT_FRAGMENTLIBRARYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_pager_base, LAYOUT_FRAGMENTPAGERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_send_book_suggestion, LAYOUT_FRAGMENTSENDBOOKSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_send_direct_message, LAYOUT_FRAGMENTSENDDIRECTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_text_book_details_top, LAYOUT_FRAGMENTTEXTBOOKDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_webview_analytic, LAYOUT_FRAGMENTWEBVIEWANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_bookdetails_error, LAYOUT_ITEMBOOKDETAILSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_invitation_book_off, LAYOUT_ITEMINVITATIONBOOKOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_invitation_generics, LAYOUT_ITEMINVITATIONGENERICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_invitation_is_used, LAYOUT_ITEMINVITATIONISUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_invitation_rooyesh, LAYOUT_ITEMINVITATIONROOYESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_invitation_subscription, LAYOUT_ITEMINVITATIONSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_library_book_footer, LAYOUT_ITEMLIBRARYBOOKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_library_finished_book, LAYOUT_ITEMLIBRARYFINISHEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_member_top_infinity, LAYOUT_ITEMMEMBERTOPINFINITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_pdf_search_header, LAYOUT_ITEMPDFSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_pdf_search_value, LAYOUT_ITEMPDFSEARCHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.layout_audio_top_detail, LAYOUT_LAYOUTAUDIOTOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.layout_bookmark, LAYOUT_LAYOUTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.layout_text_top_detail, LAYOUT_LAYOUTTEXTTOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.no_connection_scrollable_layout, LAYOUT_NOCONNECTIONSCROLLABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.pdf_highlight_menu, LAYOUT_PDFHIGHLIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.select_interest_actionbar, LAYOUT_SELECTINTERESTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.select_interest_loggin_actionbar, LAYOUT_SELECTINTERESTLOGGINACTIONBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new ir.privazo.generics.DataBinderMapperImpl());
    result.add(new ir.privazo.horizontal_cards_lib.DataBinderMapperImpl());
    result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
    result.add(new ir.privazo.register.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Converts a BR field id to its name through BrIdLookup. Whatever that map holds for the id is
    // returned unchanged.
    return BrIdLookup.brIdToString.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // module". That is why the LAYOUT_* indexes start at 1. Any layout id not in the table skips
    // the switch and ends in the null return below.
    if(localizedLayoutId > 0) {
      // The root's tag names the resource folder and the layout, for example
      // "layout-land/fragment_book_details_last_card_item_0". It is the only way to tell which
      // configuration variant of a layout was inflated, since all variants share one layout id.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this fails
      // outright instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with exact string equality and throws IllegalArgumentException
      // when no variant matches. A variant folder added to a layout's resources needs its own
      // branch here, or inflating it throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if("layout/activity_comments_0".equals(tag)) {
            return new PdfLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKDETAILSACTIONBAR: {
          if("layout/book_details_actionbar_0".equals(tag)) {
            Object viewsWithIds = BookDetailsActionbarBinding.viewsWithIds;
            // The count passed to mapBindings (4 here) is the number of views the scan records.
            // The array index of each view is fixed by the layout, with index 0 the root. If the
            // layout's views are reordered or their types change, these casts throw
            // ClassCastException or bind the wrong view.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                BookDetailsActionbarBinding.viewsWithIds);
            BookDetailsActionbarBinding binding = new BookDetailsActionbarBinding(bindingComponent, view,
                (LinearLayout) bindings[0], (TextView) bindings[3], (AudioButtonView) bindings[2],
                (ButtonProgressBar) bindings[1]);
            // -1L sets all 64 bits of the dirty mask, so every binding expression counts as
            // changed on the first evaluation.
            binding.dirtyFlags = -1L;
            // Clears the plain tag that identified the layout, which was checked above. The view's
            // ordinary tag is then free for other use after binding.
            binding.rootLayout.setTag(null);
            // Attaches this binding to the root view, so the binding can later be found from the
            // view.
            binding.setRootTag(view);
            // Requests the first evaluation now that every field is set and all flags are dirty.
            // Calling it before the tag clean-up or setRootTag would run bindings on a half-built
            // object.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for book_details_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSEARCHVIEW: {
          if("layout/dialog_fragment_search_view_0".equals(tag)) {
            Object viewsWithIds = DialogFragmentSearchViewBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                DialogFragmentSearchViewBinding.viewsWithIds);
            DialogFragmentSearchViewBinding binding = new DialogFragmentSearchViewBinding(bindingComponent, view,
                (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2],
                (SearchAutoComplete) bindings[3], (FrameLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECTINTEREST: {
          if("layout/dialog_fragment_select_interest_0".equals(tag)) {
            return new DialogFragmentSelectInterestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_EPUBHIGHLIGHTMENU: {
          if("layout/epub_highlight_menu_0".equals(tag)) {
            return new EpubHighlightMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epub_highlight_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOBOOKDETAILSTOP: {
          if("layout/fragment_audio_book_details_top_0".equals(tag)) {
            return new AudioPurchaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_book_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGINATION: {
          if("layout/fragment_base_pagination_0".equals(tag)) {
            return new FragmentBasePaginationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pagination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDETAILSLASTCARDITEM: {
          if("layout/fragment_book_details_last_card_item_0".equals(tag)) {
            Object viewsWithIds = FragmentBookDetailsLastCardItemBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                FragmentBookDetailsLastCardItemBinding.viewsWithIds);
            FragmentBookDetailsLastCardItemBinding binding = new FragmentBookDetailsLastCardItemBinding(
                bindingComponent, view, (LinearLayout) bindings[0], (MaterialCardView) bindings[2],
                (ImageView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // The landscape variant keeps the same three views at the same indexes, so the casts
          // match the portrait branch; only the binding class differs.
          if("layout-land/fragment_book_details_last_card_item_0".equals(tag)) {
            Object viewsWithIds = FragmentBookDetailsLastCardItemLandBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                FragmentBookDetailsLastCardItemLandBinding.viewsWithIds);
            FragmentBookDetailsLastCardItemLandBinding binding = new FragmentBookDetailsLastCardItemLandBinding(
                bindingComponent, view, (LinearLayout) bindings[0], (MaterialCardView) bindings[2],
                (ImageView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_book_details_last_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK: {
          if("layout/fragment_change_subscription_book_0".equals(tag)) {
            Object viewsWithIds = LayoutBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                LayoutBindingImpl.viewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            ScrollView scrollView = (ScrollView) bindings[4];
            ir.zennetro.presentation.TextView textView = (ir.zennetro.presentation.TextView) bindings[3];
            LayoutBindingImpl binding = new LayoutBindingImpl(bindingComponent, view, (View) bindings[7],
                (ir.zennetro.presentation.TextView) bindings[9], (ir.zennetro.presentation.TextView) bindings[8],
                (ConstraintLayout) bindings[1], (FrameLayout) bindings[0],
                (ir.zennetro.presentation.TextView) bindings[5], (View) bindings[6]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_change_subscription_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINLIST: {
          if("layout/fragment_check_in_list_0".equals(tag)) {
            return new FragmentCheckInListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINPRIZE: {
          if("layout/fragment_check_in_prize_0".equals(tag)) {
            return new FragmentCheckInPrizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSNEW: {
          if("layout/fragment_contact_us_new_0".equals(tag)) {
            return new FragmentContactUsNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHORIZONTALBOOKDETAILS: {
          if("layout/fragment_horizontal_book_details_0".equals(tag)) {
            // The layout has one view, the root, so index 0 of the mapped array is the
            // CardViewPager. Its tag is cleared below in the same way as a root tag.
            CardViewPager cardViewPager = (CardViewPager) ViewDataBinding.mapBindings(bindingComponent, view, 1,
                null, null)[0];
            FragmentHorizontalBookDetailsBinding binding = new FragmentHorizontalBookDetailsBinding(bindingComponent,
                view, cardViewPager);
            binding.dirtyFlags = -1L;
            binding.cardViewPager.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_horizontal_book_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROCHECKIN: {
          if("layout/fragment_intro_check_in_0".equals(tag)) {
            return new FragmentIntroCheckInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROROOYESH: {
          // The fragment_intro_rooyesh variants differ in view count: 7 for land, 5 for sw400dp, 8
          // for sw720dp-land. Because the counts and indexes differ per variant, each branch must
          // use the viewsWithIds of its own class. Branch order does not matter, since each tag
          // matches exactly one string.
          if("layout-land/fragment_intro_rooyesh_0".equals(tag)) {
            Object viewsWithIds = FragmentIntroRooyeshLandBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                FragmentIntroRooyeshLandBinding.viewsWithIds);
            ButtonWithLoading button = (ButtonWithLoading) bindings[4];
            Guideline endGuideline = (Guideline) bindings[6];
            Guideline startGuideline = (Guideline) bindings[5];
            ImageView imageView = (ImageView) bindings[1];
            FragmentIntroRooyeshLandBinding binding = new FragmentIntroRooyeshLandBinding(bindingComponent, view,
                button, (ir.zennetro.presentation.TextView) bindings[3],
                (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if("layout-sw400dp/fragment_intro_rooyesh_0".equals(tag)) {
            Object viewsWithIds = FragmentIntroRooyeshSw400Binding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                FragmentIntroRooyeshSw400Binding.viewsWithIds);
            ButtonWithLoading button = (ButtonWithLoading) bindings[4];
            ImageView imageView = (ImageView) bindings[1];
            FragmentIntroRooyeshSw400Binding binding = new FragmentIntroRooyeshSw400Binding(bindingComponent, view,
                button, (ir.zennetro.presentation.TextView) bindings[3],
                (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if("layout-sw720dp-land/fragment_intro_rooyesh_0".equals(tag)) {
            Object viewsWithIds = FragmentIntroRooyeshSw720LandBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                FragmentIntroRooyeshSw720LandBinding.viewsWithIds);
            ButtonWithLoading button = (ButtonWithLoading) bindings[4];
            Guideline bottomGuideline = (Guideline) bindings[7];
            Guideline startGuideline = (Guideline) bindings[5];
            Guideline endGuideline = (Guideline) bindings[6];
            ImageView imageView = (ImageView) bindings[1];
            FragmentIntroRooyeshSw720LandBinding binding = new FragmentIntroRooyeshSw720LandBinding(bindingComponent,
                view, button, (ir.zennetro.presentation.TextView) bindings[3],
                (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // This variant and the sw720dp, sw600dp and default ones use a constructor taking only
          // the root view. They skip the mapBindings, dirty-flag and root-tag steps done in the
          // other branches.
          if("layout-sw600dp-land/fragment_intro_rooyesh_0".equals(tag)) {
            return new FragmentIntroRooyeshSw600LandBinding(bindingComponent, view);
          }
          if("layout-sw400dp-land/fragment_intro_rooyesh_0".equals(tag)) {
            Object viewsWithIds = FragmentIntroRooyeshSw400LandBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                FragmentIntroRooyeshSw400LandBinding.viewsWithIds);
            ButtonWithLoading button = (ButtonWithLoading) bindings[4];
            Guideline endGuideline = (Guideline) bindings[6];
            Guideline startGuideline = (Guideline) bindings[5];
            ImageView imageView = (ImageView) bindings[1];
            FragmentIntroRooyeshSw400LandBinding binding = new FragmentIntroRooyeshSw400LandBinding(bindingComponent,
                view, button, (ir.zennetro.presentation.TextView) bindings[3],
                (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if("layout-sw720dp/fragment_intro_rooyesh_0".equals(tag)) {
            return new FragmentIntroRooyeshSw720Binding(bindingComponent, view);
          }
          if("layout-sw600dp/fragment_intro_rooyesh_0".equals(tag)) {
            return new FragmentIntroRooyeshSw600Binding(bindingComponent, view);
          }
          if("layout/fragment_intro_rooyesh_0".equals(tag)) {
            return new FragmentIntroRooyeshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_rooyesh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATION: {
          if("layout/fragment_invitation_0".equals(tag)) {
            Object viewsWithIds = FragmentInvitationBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                FragmentInvitationBinding.viewsWithIds);
            FragmentInvitationBinding binding = new FragmentInvitationBinding(bindingComponent, view,
                (View) bindings[2], (TabLayout) bindings[1], (ViewPager2) bindings[3]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONLINK: {
          // Eight configuration folders of fragment_invitation_link each get a class of their own.
          // A tag that names a folder not listed here reaches the throw below.
          if("layout-sw600dp-land/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkSw600LandBinding(bindingComponent, view);
          }
          if("layout/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkBinding(bindingComponent, view);
          }
          if("layout-sw400dp/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkSw400Binding(bindingComponent, view);
          }
          if("layout-sw400dp-land/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkSw400LandBinding(bindingComponent, view);
          }
          if("layout-sw720dp/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkSw720Binding(bindingComponent, view);
          }
          if("layout-sw600dp/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkSw600Binding(bindingComponent, view);
          }
          if("layout-sw720dp-land/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkSw720LandBinding(bindingComponent, view);
          }
          if("layout-land/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYCATEGORY: {
          if("layout/fragment_library_category_0".equals(tag)) {
            Object viewsWithIds = FragmentLibraryCategoryBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                FragmentLibraryCategoryBinding.viewsWithIds);
            FragmentLibraryCategoryBinding binding = new FragmentLibraryCategoryBinding(bindingComponent, view,
                (CustomListView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_library_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERBASE: {
          if("layout/fragment_pager_base_0".equals(tag)) {
            Object viewsWithIds = FragmentPagerBaseBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                FragmentPagerBaseBinding.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            TabLayout tabLayout = (TabLayout) bindings[2];
            ViewPager2 viewPager = (ViewPager2) bindings[3];
            FragmentPagerBaseBinding binding = new FragmentPagerBaseBinding(bindingComponent, view,
                coordinatorLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_pager_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULES: {
          if("layout/fragment_rules_0".equals(tag)) {
            Object viewsWithIds = FragmentRulesBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                FragmentRulesBinding.viewsWithIds);
            LinearLayout rulesLayout = (LinearLayout) bindings[1];
            FragmentRulesBinding binding = new FragmentRulesBinding(bindingComponent, view, 0);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDBOOKSUGGESTION: {
          if("layout/fragment_send_book_suggestion_0".equals(tag)) {
            Object viewsWithIds = FragmentSendBookSuggestionBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                FragmentSendBookSuggestionBinding.viewsWithIds);
            FragmentSendBookSuggestionBinding binding = new FragmentSendBookSuggestionBinding(bindingComponent, view,
                (RelativeLayout) bindings[2], (View) bindings[5], (View) bindings[7], (View) bindings[9],
                (View) bindings[3], (Button) bindings[1], (EditText) bindings[6], (EditText) bindings[10],
                (EditText) bindings[4], (EditText) bindings[8]);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // The send button is not the root, but its tag is cleared too. Only views whose tags
            // mapBindings matched get this step.
            binding.sendButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_send_book_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDDIRECTMESSAGE: {
          if("layout/fragment_send_direct_message_0".equals(tag)) {
            Object viewsWithIds = FragmentSendDirectMessageBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                FragmentSendDirectMessageBinding.viewsWithIds);
            FragmentSendDirectMessageBinding binding = new FragmentSendDirectMessageBinding(bindingComponent, view,
                (EditText) bindings[4], (View) bindings[3], (Button) bindings[1],
                (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.sendButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_send_direct_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTBOOKDETAILSTOP: {
          if("layout/fragment_text_book_details_top_0".equals(tag)) {
            Object includes = FragmentTextBookDetailsTopBinding.includes;
            // Unlike the other cases, this layout passes an includes table. The included layout's
            // binding then comes back in the array (index 1, cast to BookDetailsIncludedBinding)
            // instead of a plain view. The 21 slots cover the views and that include.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 21,
                FragmentTextBookDetailsTopBinding.includes, FragmentTextBookDetailsTopBinding.viewsWithIds);
            RelativeLayout coverLayout = (RelativeLayout) bindings[4];
            FragmentTextBookDetailsTopBinding binding = new FragmentTextBookDetailsTopBinding(bindingComponent, view,
                (LinearLayout) bindings[6], (HorizontalScrollView) bindings[5], (BookCoverImageView) bindings[2],
                (RelativeLayout) bindings[7], (ButtonProgressBar) bindings[9],
                (ir.zennetro.presentation.TextView) bindings[17], (ExpandableEllipsizeTextView) bindings[3],
                (RelativeLayout) bindings[0], (LinearLayout) bindings[19], (View) bindings[18],
                (LinearLayout) bindings[8], (InfinityRowBtnProgressBar) bindings[20], (LinearLayout) bindings[15],
                (ir.zennetro.presentation.TextView) bindings[16], (BookDetailsIncludedBinding) bindings[1],
                (ButtonProgressBar) bindings[12], (SampleProgressBar) bindings[14], (ButtonProgressBar) bindings[13],
                (ButtonProgressBar) bindings[10], (LinearLayout) bindings[11]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Links the included binding to this one so that invalidations and rebinds of the
            // outer binding also reach the included layout. This is done before setRootTag and
            // invalidateAll so the first evaluation already covers it.
            binding.setContainedBinding(binding.includedLayout);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_text_book_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_webview_0".equals(tag)) {
            Object viewsWithIds = FragmentWebviewBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                FragmentWebviewBinding.viewsWithIds);
            Object contentView = bindings[1];
            // Slot 1 is null when the layout has no view there. ContentItemBinding.bind is called
            // only on a non-null view, and a null contentItem is passed on as is.
            ContentItemBinding contentItem = contentView != null ? ContentItemBinding.bind((View) contentView) : null;
            FragmentWebviewBinding binding = new FragmentWebviewBinding(bindingComponent, view, contentItem,
                (WebView) bindings[6], (LinearLayout) bindings[0], (ImageView) bindings[4],
                (FrameLayout) bindings[2], (ir.zennetro.presentation.TextView) bindings[3],
                (ProgressBar) bindings[5]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWANALYTIC: {
          if("layout/fragment_webview_analytic_0".equals(tag)) {
            Object viewsWithIds = FragmentWebviewAnalyticBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                FragmentWebviewAnalyticBinding.viewsWithIds);
            FragmentWebviewAnalyticBinding binding = new FragmentWebviewAnalyticBinding(bindingComponent, view,
                (carbon.widget.FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2],
                (ProgressBar) bindings[5], (LinearLayout) bindings[0],
                (ir.zennetro.presentation.TextView) bindings[3], (WebView) bindings[6]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_webview_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKDETAILSERROR: {
          if("layout/item_bookdetails_error_0".equals(tag)) {
            Object viewsWithIds = ItemBookdetailsErrorBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemBookdetailsErrorBinding.viewsWithIds);
            ItemBookdetailsErrorBinding binding = new ItemBookdetailsErrorBinding(bindingComponent, view,
                (ImageView) bindings[1], (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_bookdetails_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONBOOKOFF: {
          if("layout/item_invitation_book_off_0".equals(tag)) {
            // With null for viewsWithIds, only tagged views are recorded. All 5 slots must
            // therefore be views carrying binding tags.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
            ItemInvitationBookOffBinding binding = new ItemInvitationBookOffBinding(bindingComponent, view,
                (carbon.widget.FrameLayout) bindings[0], (ir.zennetro.presentation.TextView) bindings[2],
                (ir.zennetro.presentation.TextView) bindings[3], (ir.zennetro.presentation.TextView) bindings[1],
                (ir.zennetro.presentation.TextView) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // In this layout the four text views are cleared as well as the root. The viewsWithIds
            // argument is null, so mapBindings finds these views only through their tags.
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.fourthTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_invitation_book_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONGENERICS: {
          if("layout/item_invitation_generics_0".equals(tag)) {
            Object viewsWithIds = DescriptionBindingImpl.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                DescriptionBindingImpl.viewsWithIds);
            DescriptionBindingImpl binding = new DescriptionBindingImpl(bindingComponent, view,
                (carbon.widget.FrameLayout) bindings[0], (ir.zennetro.presentation.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Only the first text view of this layout is cleared here; slot 2 is cast to a plain
            // android.widget.TextView.
            binding.firstTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_invitation_generics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONISUSED: {
          if("layout/item_invitation_is_used_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
            ItemInvitationIsUsedBinding binding = new ItemInvitationIsUsedBinding(bindingComponent, view,
                (carbon.widget.FrameLayout) bindings[0], (ir.zennetro.presentation.TextView) bindings[1],
                (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_invitation_is_used is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONROOYESH: {
          if("layout/item_invitation_rooyesh_0".equals(tag)) {
            Object viewsWithIds = ItemInvitationRooyeshBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                ItemInvitationRooyeshBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[3];
            ItemInvitationRooyeshBinding binding = new ItemInvitationRooyeshBinding(bindingComponent, view,
                (carbon.widget.FrameLayout) bindings[0], (ir.zennetro.presentation.TextView) bindings[2],
                (ir.zennetro.presentation.TextView) bindings[1], (ir.zennetro.presentation.TextView) bindings[5],
                (ir.zennetro.presentation.TextView) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Only secondTextView gets its tag cleared in this layout; the other text views are
            // only passed to the constructor.
            binding.secondTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_invitation_rooyesh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONSUBSCRIPTION: {
          if("layout/item_invitation_subscription_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
            ItemInvitationSubscriptionBinding binding = new ItemInvitationSubscriptionBinding(bindingComponent, view,
                (carbon.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[2],
                (ir.zennetro.presentation.TextView) bindings[1], (ir.zennetro.presentation.TextView) bindings[3]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // All three text views and the root are cleared. Slot 2 is the plain
            // android.widget.TextView, passed as the second constructor argument.
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_invitation_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYBOOKFOOTER: {
          if("layout/item_library_book_footer_0".equals(tag)) {
            Object viewsWithIds = ItemLibraryBookFooterBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                ItemLibraryBookFooterBinding.viewsWithIds);
            LinearLayout footerLayout = (LinearLayout) bindings[1];
            ItemLibraryBookFooterBinding binding = new ItemLibraryBookFooterBinding(bindingComponent, view,
                (LinearLayout) bindings[2], (ImageView) bindings[4], (ir.zennetro.presentation.TextView) bindings[3],
                (ir.zennetro.presentation.TextView) bindings[5], (ir.zennetro.presentation.TextView) bindings[7],
                (ImageView) bindings[6], (ProgressBar) bindings[8], (LinearLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_library_book_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYFINISHEDBOOK: {
          if("layout/item_library_finished_book_0".equals(tag)) {
            Object viewsWithIds = ItemLibraryFinishedBookBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                ItemLibraryFinishedBookBinding.viewsWithIds);
            carbon.widget.ImageView coverImage = (carbon.widget.ImageView) bindings[2];
            ItemLibraryFinishedBookBinding binding = new ItemLibraryFinishedBookBinding(bindingComponent, view,
                (View) bindings[5], (FrameLayout) bindings[6], (ir.zennetro.presentation.TextView) bindings[1],
                (FrameLayout) bindings[9], (LinearLayout) bindings[3], (ImageView) bindings[10],
                (ir.zennetro.presentation.TextView) bindings[8], (ir.zennetro.presentation.TextView) bindings[7],
                (View) bindings[4]);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_library_finished_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERTOPINFINITY: {
          if("layout/item_member_top_infinity_0".equals(tag)) {
            Object viewsWithIds = ItemMemberTopInfinityBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                ItemMemberTopInfinityBinding.viewsWithIds);
            ItemMemberTopInfinityBinding binding = new ItemMemberTopInfinityBinding(bindingComponent, view,
                (View) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[5],
                (ir.zennetro.presentation.TextView) bindings[3], (android.widget.TextView) bindings[6],
                (ir.zennetro.presentation.TextView) bindings[7]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_member_top_infinity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if("layout/item_notification_0".equals(tag)) {
            Object viewsWithIds = ItemNotificationBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                ItemNotificationBinding.viewsWithIds);
            FrameLayout imageLayout = (FrameLayout) bindings[1];
            ItemNotificationBinding binding = new ItemNotificationBinding(bindingComponent, view,
                (ir.zennetro.presentation.TextView) bindings[5], (ImageView) bindings[2],
                (ir.zennetro.presentation.TextView) bindings[4], (View) bindings[6],
                (ir.zennetro.presentation.TextView) bindings[3], (RelativeLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFSEARCHHEADER: {
          if("layout/item_pdf_search_header_0".equals(tag)) {
            // Single-view layout: index 0 is the root TextView, and it carries the only tag to
            // clear.
            ir.zennetro.presentation.TextView textView = (ir.zennetro.presentation.TextView) ViewDataBinding
                .mapBindings(bindingComponent, view, 1, null, null)[0];
            FileTypeBinding binding = new FileTypeBinding(bindingComponent, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_pdf_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFSEARCHVALUE: {
          if("layout/item_pdf_search_value_0".equals(tag)) {
            Object viewsWithIds = CheckBoxTextViewBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                CheckBoxTextViewBinding.viewsWithIds);
            CheckBoxTextViewBinding binding = new CheckBoxTextViewBinding(bindingComponent, view,
                (CheckBox) bindings[1], (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_pdf_search_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if("layout/item_text_0".equals(tag)) {
            ir.zennetro.presentation.TextView textView = (ir.zennetro.presentation.TextView) ViewDataBinding
                .mapBindings(bindingComponent, view, 1, null, null)[0];
            TextBindingImpl binding = new TextBindingImpl(bindingComponent, view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOTOPDETAIL: {
          if("layout/layout_audio_top_detail_0".equals(tag)) {
            Object viewsWithIds = LayoutAudioTopDetailBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null,
                LayoutAudioTopDetailBinding.viewsWithIds);
            LinearLayout infoLayout = (LinearLayout) bindings[5];
            LayoutAudioTopDetailBinding binding = new LayoutAudioTopDetailBinding(bindingComponent, view,
                (LinearLayout) bindings[10], (ir.zennetro.presentation.TextView) bindings[8],
                (RatingBar) bindings[7], (ir.zennetro.presentation.TextView) bindings[15], (View) bindings[9],
                (View) bindings[13], (ir.zennetro.presentation.TextView) bindings[11],
                (ir.zennetro.presentation.TextView) bindings[12], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1],
                (ir.zennetro.presentation.TextView) bindings[16], (LinearLayout) bindings[14],
                (ir.zennetro.presentation.TextView) bindings[6], (LinearLayout) bindings[4]);
            binding.dirtyFlags = -1L;
            // The three image views are cleared along with the ConstraintLayout root at index 0.
            // The same step appears for layout_text_top_detail below.
            binding.thirdImageView.setTag(null);
            binding.secondImageView.setTag(null);
            binding.firstImageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_audio_top_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKMARK: {
          if("layout/layout_bookmark_0".equals(tag)) {
            Object viewsWithIds = LayoutBookmarkBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                LayoutBookmarkBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            ir.zennetro.presentation.TextView textView = (ir.zennetro.presentation.TextView) bindings[2];
            LayoutBookmarkBinding binding = new LayoutBookmarkBinding(bindingComponent, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTTOPDETAIL: {
          if("layout/layout_text_top_detail_0".equals(tag)) {
            Object viewsWithIds = LayoutTextTopDetailBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 18, null,
                LayoutTextTopDetailBinding.viewsWithIds);
            ir.zennetro.presentation.TextView firstLabel = (ir.zennetro.presentation.TextView) bindings[12];
            ir.zennetro.presentation.TextView secondLabel = (ir.zennetro.presentation.TextView) bindings[13];
            LinearLayout infoLayout = (LinearLayout) bindings[5];
            LayoutTextTopDetailBinding binding = new LayoutTextTopDetailBinding(bindingComponent, view,
                (LinearLayout) bindings[11], (ir.zennetro.presentation.TextView) bindings[8],
                (RatingBar) bindings[7], (AppCompatImageView) bindings[10],
                (ir.zennetro.presentation.TextView) bindings[16], (View) bindings[9], (View) bindings[14],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1], (ir.zennetro.presentation.TextView) bindings[17],
                (LinearLayout) bindings[15], (ir.zennetro.presentation.TextView) bindings[6],
                (LinearLayout) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.thirdImageView.setTag(null);
            binding.secondImageView.setTag(null);
            binding.firstImageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_text_top_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCONNECTIONSCROLLABLELAYOUT: {
          // The landscape version wraps the content in a ScrollView at index 0 and has 8 views, so
          // every index from 1 up differs from the portrait branch below.
          if("layout-land/no_connection_scrollable_layout_0".equals(tag)) {
            Object viewsWithIds = NoConnectionScrollableLayoutLandBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                NoConnectionScrollableLayoutLandBinding.viewsWithIds);
            Guideline guideline = (Guideline) bindings[4];
            NoConnectionScrollableLayoutLandBinding binding = new NoConnectionScrollableLayoutLandBinding(
                bindingComponent, view, (ImageView) bindings[7], (ImageView) bindings[5],
                (ConstraintLayout) bindings[1], (ButtonWithLoading) bindings[3], (ScrollView) bindings[0],
                (ir.zennetro.presentation.TextView) bindings[2], (ir.zennetro.presentation.TextView) bindings[6]);
            binding.dirtyFlags = -1L;
            // In landscape the root is the ScrollView, so the root tag is cleared through
            // rootScrollView rather than rootLayout.
            binding.rootScrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          if("layout/no_connection_scrollable_layout_0".equals(tag)) {
            Object viewsWithIds = NoConnectionScrollableLayoutBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                NoConnectionScrollableLayoutBinding.viewsWithIds);
            Guideline guideline = (Guideline) bindings[6];
            // The portrait no-connection layout has 7 views and a ConstraintLayout root at index
            // 0. The slot that holds the ScrollView root in the landscape branch is passed null
            // here. Code using this class must allow for that field being null in portrait.
            NoConnectionScrollableLayoutBinding binding = new NoConnectionScrollableLayoutBinding(bindingComponent,
                view, (ImageView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (ButtonWithLoading) bindings[3], null, (ir.zennetro.presentation.TextView) bindings[2],
                (ir.zennetro.presentation.TextView) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for no_connection_scrollable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFHIGHLIGHTMENU: {
          if("layout/pdf_highlight_menu_0".equals(tag)) {
            Object viewsWithIds = PlayerControlsBinding.viewsWithIds;
            // The pdf_highlight_menu layout uses PlayerControlsBinding. Its 21 slots hold five
            // Circle and two Triangle views, and the constructor takes them in a different order
            // from the array indexes.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 21, null,
                PlayerControlsBinding.viewsWithIds);
            PlayerControlsBinding binding = new PlayerControlsBinding(bindingComponent, view, (View) bindings[3],
                (ir.zennetro.presentation.TextView) bindings[2], (Circle) bindings[11], (Circle) bindings[12],
                (Circle) bindings[13], (Circle) bindings[14], (Circle) bindings[15], (ImageView) bindings[8],
                (carbon.widget.LinearLayout) bindings[5], (ImageView) bindings[10], (View) bindings[7],
                (carbon.widget.LinearLayout) bindings[1], (View) bindings[16], (ImageView) bindings[9],
                (ImageView) bindings[4], (FrameLayout) bindings[18], (Triangle) bindings[20],
                (Triangle) bindings[19], (ConstraintLayout) bindings[0], (ImageView) bindings[6],
                (ImageView) bindings[17]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pdf_highlight_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTINTERESTACTIONBAR: {
          if("layout/select_interest_actionbar_0".equals(tag)) {
            Object viewsWithIds = SelectInterestActionbarBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                SelectInterestActionbarBinding.viewsWithIds);
            SelectInterestActionbarBinding binding = new SelectInterestActionbarBinding(bindingComponent, view,
                (carbon.widget.LinearLayout) bindings[0], (ImageView) bindings[2],
                (ir.zennetro.presentation.TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_interest_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTINTERESTLOGGINACTIONBAR: {
          if("layout/select_interest_loggin_actionbar_0".equals(tag)) {
            Object viewsWithIds = SelectInterestLogginActionbarBinding.viewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                SelectInterestLogginActionbarBinding.viewsWithIds);
            SelectInterestLogginActionbarBinding binding = new SelectInterestLogginActionbarBinding(bindingComponent,
                view, (carbon.widget.LinearLayout) bindings[0], (ImageView) bindings[1],
                (ir.zennetro.presentation.TextView) bindings[3], (ir.zennetro.presentation.TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_interest_loggin_actionbar is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not mine" rather than an error, so a caller that merges several mappers can go
    // on to the dependency mappers from collectDependencies. Only layouts in
    // INTERNAL_LAYOUT_ID_LOOKUP ever throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value used for "no layout", instead of failing in the map lookup.
    if (tag == null) {
      return 0;
    }
    // Tags not in LayoutIdMap2 give 0. The null check avoids the NullPointerException that
    // unboxing a missing Integer would throw.
    Integer tmpVal = LayoutIdMap2.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root to read a tag from, so there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. 0 means a layout of another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked. A known layout with an untagged first root fails here just
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is bound from several roots, so this overload returns null whether
    // or not the layout id is known.
    return null;
  }
}
