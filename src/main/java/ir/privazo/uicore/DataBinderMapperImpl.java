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

import ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBindingImpl;
import ir.zennetro.mybook.databinding.FragmentBasePaginationBindingImpl;
import ir.zennetro.mybook.databinding.FragmentCheckInBindingImpl;
import ir.zennetro.mybook.databinding.FragmentCheckInListBindingImpl;
import ir.zennetro.mybook.databinding.FragmentCheckInPrizeBindingImpl;
import ir.zennetro.mybook.databinding.FragmentInvitationLinkBindingImpl;
import ir.zennetro.mybook.databinding.FragmentInvitationLinkBindingLandImpl;
import ir.zennetro.mybook.databinding.FragmentInvitationLinkBindingSw400dpImpl;
import ir.zennetro.mybook.databinding.FragmentRulesBindingImpl;
import ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBindingImpl;
import ir.zennetro.mybook.databinding.FragmentWebviewAnalyticBindingImpl;
import ir.zennetro.mybook.databinding.ItemInvitationSubscriptionBindingImpl;
import ir.zennetro.mybook.databinding.ItemLibraryBookFooterBindingImpl;
import ir.zennetro.mybook.databinding.ItemLibraryFinishedBookBindingImpl;
import ir.zennetro.mybook.databinding.ItemMemberTopInfinityBindingImpl;
import ir.zennetro.mybook.databinding.LayoutAudioTopDetailBindingImpl;
import ir.zennetro.mybook.databinding.LayoutTextTopDetailBindingImpl;
import ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBindingImpl;
import ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBindingLandImpl;
import unnamed.ChangeBookSubscriptionBinding;
import unnamed.FragmentInvitationBindingImpl;
import unnamed.BrIdLookup;
import unnamed.FragmentHorizontalBookDetailsBinding;
import unnamed.LayoutIdMap2;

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
   * capacity of 46 was the number of puts in the static block before the cut ones.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once at class load, so the table is complete before any getDataBinder call. Each
    // constant here must also have a case in the switch below; otherwise getDataBinder returns
    // null for that layout.
    // Cut: the puts of the layouts whose cases below are cut (no data binding of them exists).
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_audio_book_details_top, LAYOUT_FRAGMENTAUDIOBOOKDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_base_pagination, LAYOUT_FRAGMENTBASEPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_change_subscription_book, LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_check_in_list, LAYOUT_FRAGMENTCHECKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_check_in_prize, LAYOUT_FRAGMENTCHECKINPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_horizontal_book_details, LAYOUT_FRAGMENTHORIZONTALBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_invitation_link, LAYOUT_FRAGMENTINVITATIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_text_book_details_top, LAYOUT_FRAGMENTTEXTBOOKDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.fragment_webview_analytic, LAYOUT_FRAGMENTWEBVIEWANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_invitation_subscription, LAYOUT_ITEMINVITATIONSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_library_book_footer, LAYOUT_ITEMLIBRARYBOOKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_library_finished_book, LAYOUT_ITEMLIBRARYFINISHEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.item_member_top_infinity, LAYOUT_ITEMMEMBERTOPINFINITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.layout_audio_top_detail, LAYOUT_LAYOUTAUDIOTOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.layout_text_top_detail, LAYOUT_LAYOUTTEXTTOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.zennetro.mybook.t3.fekrname.R.layout.no_connection_scrollable_layout, LAYOUT_NOCONNECTIONSCROLLABLELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new ir.privazo.generics.DataBinderMapperImpl());
    // Cut: the horizontal_cards_lib mapper (left out: its layouts are not in res/ and its bindings' bases exist nowhere).
    result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
    result.add(new ir.privazo.register.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Converts a BR field id to its name through BrIdLookup. Whatever that map holds for the id is
    // returned unchanged.
    return BrIdLookup.keys.get(id);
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
          // Cut: the layout/activity_comments_0 branch -> PdfLayoutBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKDETAILSACTIONBAR: {
          // Cut: the layout/book_details_actionbar_0 branch -> BookDetailsActionbarBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for book_details_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSEARCHVIEW: {
          // Cut: the layout/dialog_fragment_search_view_0 branch -> DialogFragmentSearchViewBinding (its put is cut: the search module's mapper binds that layout with its built DialogFragmentSearchViewBindingImpl).
          throw new IllegalArgumentException("The tag for dialog_fragment_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECTINTEREST: {
          // Cut: the layout/dialog_fragment_select_interest_0 branch -> DialogFragmentSelectInterestBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for dialog_fragment_select_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_EPUBHIGHLIGHTMENU: {
          // Cut: the layout/epub_highlight_menu_0 branch -> EpubHighlightMenuBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for epub_highlight_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOBOOKDETAILSTOP: {
          if("layout/fragment_audio_book_details_top_0".equals(tag)) {
            return new FragmentAudioBookDetailsTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_book_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGINATION: {
          if("layout/fragment_base_pagination_0".equals(tag)) {
            return new FragmentBasePaginationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pagination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDETAILSLASTCARDITEM: {
          // Cut: the 2 branches of fragment_book_details_last_card_item (layout, layout-land) -> FragmentBookDetailsLastCardItemBinding ... (the layout is not in res/).
          throw new IllegalArgumentException("The tag for fragment_book_details_last_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESUBSCRIPTIONBOOK: {
          if("layout/fragment_change_subscription_book_0".equals(tag)) {
            // ChangeBookSubscriptionBinding maps the views and clears the tags itself.
            return new ChangeBookSubscriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_subscription_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINLIST: {
          if("layout/fragment_check_in_list_0".equals(tag)) {
            return new FragmentCheckInListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINPRIZE: {
          if("layout/fragment_check_in_prize_0".equals(tag)) {
            return new FragmentCheckInPrizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSNEW: {
          // Cut: the layout/fragment_contact_us_new_0 branch -> FragmentContactUsNewBindingImpl (the Impl is left out: its numeric view ids are pinned to views of other layouts, so it could not map the res/ layout; nothing inflates that layout).
          throw new IllegalArgumentException("The tag for fragment_contact_us_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHORIZONTALBOOKDETAILS: {
          if("layout/fragment_horizontal_book_details_0".equals(tag)) {
            // The layout has one view, the root, so index 0 of the mapped array is the
            // CardViewPager. Its tag is cleared below in the same way as a root tag.
            // (mapBindings is protected in ViewDataBinding: for one view and no ids it gives the root itself.)
            CardViewPager cardViewPager = (CardViewPager) view;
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
          // Cut: the layout/fragment_intro_check_in_0 branch -> FragmentIntroCheckInBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for fragment_intro_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROROOYESH: {
          // Cut: the 8 branches of fragment_intro_rooyesh (layout, -land, -sw400dp[-land], -sw600dp[-land], -sw720dp[-land]) -> FragmentIntroRooyesh*Binding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for fragment_intro_rooyesh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATION: {
          if("layout/fragment_invitation_0".equals(tag)) {
            // FragmentInvitationBindingImpl maps the views and clears the tags itself.
            return new FragmentInvitationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONLINK: {
          // Cut: the layout-sw600dp-land branch -> FragmentInvitationLinkSw600LandBinding (the folder is not in res/; no binding of it exists).
          if("layout/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkBindingImpl(bindingComponent, view);
          }
          if("layout-sw400dp/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkBindingSw400dpImpl(bindingComponent, view);
          }
          // Cut: the layout-sw400dp-land, -sw720dp, -sw600dp and -sw720dp-land branches -> FragmentInvitationLinkSw*Binding (those folders are not in res/; no binding of them exists).
          if("layout-land/fragment_invitation_link_0".equals(tag)) {
            return new FragmentInvitationLinkBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYCATEGORY: {
          // Cut: the layout/fragment_library_category_0 branch -> FragmentLibraryCategoryBinding (the res/ layout has no binding tags: the built FragmentLibraryCategoryBinding is a plain ViewBinding, and no data binding of it exists).
          throw new IllegalArgumentException("The tag for fragment_library_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERBASE: {
          // Cut: the layout/fragment_pager_base_0 branch -> FragmentPagerBaseBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for fragment_pager_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULES: {
          if("layout/fragment_rules_0".equals(tag)) {
            // FragmentRulesBindingImpl maps the views and clears the tags itself.
            return new FragmentRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDBOOKSUGGESTION: {
          // Cut: the layout/fragment_send_book_suggestion_0 branch -> FragmentSendBookSuggestionBindingImpl (the Impl is left out).
          throw new IllegalArgumentException("The tag for fragment_send_book_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDDIRECTMESSAGE: {
          // Cut: the layout/fragment_send_direct_message_0 branch -> FragmentSendDirectMessageBindingImpl (the Impl is left out).
          throw new IllegalArgumentException("The tag for fragment_send_direct_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTBOOKDETAILSTOP: {
          if("layout/fragment_text_book_details_top_0".equals(tag)) {
            // FragmentTextBookDetailsTopBindingImpl maps the views and clears the tags itself.
            return new FragmentTextBookDetailsTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_book_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          // Cut: the layout/fragment_webview_0 branch -> FragmentWebviewBinding (the layout in res/ has no binding tags: a plain ViewBinding inflates it, and no data binding of it exists).
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWANALYTIC: {
          if("layout/fragment_webview_analytic_0".equals(tag)) {
            // FragmentWebviewAnalyticBindingImpl maps the views and clears the tags itself.
            return new FragmentWebviewAnalyticBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKDETAILSERROR: {
          // Cut: the layout/item_bookdetails_error_0 branch -> ItemBookdetailsErrorBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for item_bookdetails_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONBOOKOFF: {
          // Cut: the layout/item_invitation_book_off_0 branch -> ItemInvitationBookOffBinding (the layout in res/ has no binding tags: a plain ViewBinding inflates it, and no data binding of it exists).
          throw new IllegalArgumentException("The tag for item_invitation_book_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONGENERICS: {
          // Cut: the layout/item_invitation_generics_0 branch -> DescriptionBindingImpl (the layout in res/ has no binding tags: a plain ViewBinding inflates it, and no data binding of it exists).
          throw new IllegalArgumentException("The tag for item_invitation_generics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONISUSED: {
          // Cut: the layout/item_invitation_is_used_0 branch -> ItemInvitationIsUsedBinding (the layout in res/ has no binding tags: a plain ViewBinding inflates it, and no data binding of it exists).
          throw new IllegalArgumentException("The tag for item_invitation_is_used is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONROOYESH: {
          // Cut: the layout/item_invitation_rooyesh_0 branch -> ItemInvitationRooyeshBinding (the layout in res/ has no binding tags: a plain ViewBinding inflates it, and no data binding of it exists).
          throw new IllegalArgumentException("The tag for item_invitation_rooyesh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONSUBSCRIPTION: {
          if("layout/item_invitation_subscription_0".equals(tag)) {
            // ItemInvitationSubscriptionBindingImpl maps the views and clears the tags itself.
            return new ItemInvitationSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYBOOKFOOTER: {
          if("layout/item_library_book_footer_0".equals(tag)) {
            // ItemLibraryBookFooterBindingImpl maps the views and clears the tags itself.
            return new ItemLibraryBookFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_library_book_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYFINISHEDBOOK: {
          if("layout/item_library_finished_book_0".equals(tag)) {
            // ItemLibraryFinishedBookBindingImpl maps the views and clears the tags itself.
            return new ItemLibraryFinishedBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_library_finished_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERTOPINFINITY: {
          if("layout/item_member_top_infinity_0".equals(tag)) {
            return new ItemMemberTopInfinityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_top_infinity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          // Cut: the layout/item_notification_0 branch -> ItemNotificationBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFSEARCHHEADER: {
          // Cut: the layout/item_pdf_search_header_0 branch -> FileTypeBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for item_pdf_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFSEARCHVALUE: {
          // Cut: the layout/item_pdf_search_value_0 branch -> CheckBoxTextViewBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for item_pdf_search_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          // Cut: the layout/item_text_0 branch -> TextBindingImpl (the res/ layout has no binding tags: it is the row of the view binding ir.zennetro.mybook.databinding.ItemTextBinding).
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOTOPDETAIL: {
          if("layout/layout_audio_top_detail_0".equals(tag)) {
            // LayoutAudioTopDetailBindingImpl maps the views and clears the tags itself.
            return new LayoutAudioTopDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_top_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKMARK: {
          // Cut: the layout/layout_bookmark_0 branch -> LayoutBookmarkBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for layout_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTTOPDETAIL: {
          if("layout/layout_text_top_detail_0".equals(tag)) {
            // LayoutTextTopDetailBindingImpl maps the views and clears the tags itself.
            return new LayoutTextTopDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_top_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCONNECTIONSCROLLABLELAYOUT: {
          // The landscape version wraps the content in a ScrollView at index 0 and has 8 views, so
          // every index from 1 up differs from the portrait branch below.
          if("layout-land/no_connection_scrollable_layout_0".equals(tag)) {
            // NoConnectionScrollableLayoutBindingLandImpl maps the views and clears the tags itself.
            return new NoConnectionScrollableLayoutBindingLandImpl(bindingComponent, view);
          }
          if("layout/no_connection_scrollable_layout_0".equals(tag)) {
            // NoConnectionScrollableLayoutBindingImpl maps the views and clears the tags itself.
            return new NoConnectionScrollableLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_connection_scrollable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFHIGHLIGHTMENU: {
          // Cut: the layout/pdf_highlight_menu_0 branch -> PlayerControlsBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for pdf_highlight_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTINTERESTACTIONBAR: {
          // Cut: the layout/select_interest_actionbar_0 branch -> SelectInterestActionbarBinding (the layout is not in res/).
          throw new IllegalArgumentException("The tag for select_interest_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTINTERESTLOGGINACTIONBAR: {
          // Cut: the layout/select_interest_loggin_actionbar_0 branch -> SelectInterestLogginActionbarBinding (the layout is not in res/).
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
