/*
 * Turns a view inflated from one of this module's data-binding layouts into the generated binding
 * class for it. getDataBinder maps the Android layout id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small internal code and switches on that code. Inside the switch it picks the binding class by
 * the root view's tag, which names the resource directory of the layout variant that was inflated.
 * getLayoutId works the other way, from a tag to a layout id, through the nested
 * InnerLayoutIdLookup map. collectDependencies lists the mappers of the libraries this module
 * builds on, so that layouts and ids unknown here can be served by them.
 */
package ir.privazo.register;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.privazo.register.databinding.ActivityRegisterBindingImpl;
import ir.privazo.register.databinding.BottomsheetContactNotFoundBindingImpl;
import ir.privazo.register.databinding.BottomsheetDuplicateAccountBindingImpl;
import ir.privazo.register.databinding.BottomsheetMultipleDeviceBindingImpl;
import ir.privazo.register.databinding.BottomsheetRegisterBindingImpl;
import ir.privazo.register.databinding.FragmentChangePasswordBindingImpl;
import ir.privazo.register.databinding.FragmentLoginBindingImpl;
import ir.privazo.register.databinding.FragmentLoginBindingSw400dpImpl;
import ir.privazo.register.databinding.FragmentLoginBindingSw400dpLandImpl;
import ir.privazo.register.databinding.FragmentLoginBindingSw600dpImpl;
import ir.privazo.register.databinding.FragmentLoginBindingSw600dpLandImpl;
import ir.privazo.register.databinding.FragmentLoginBindingSw720dpImpl;
import ir.privazo.register.databinding.FragmentLoginBindingSw720dpLandImpl;
import ir.privazo.register.databinding.FragmentOtpBindingImpl;
import ir.privazo.register.databinding.FragmentPasswordBindingImpl;
import ir.privazo.register.databinding.FragmentPasswordBindingLandImpl;
import ir.privazo.register.databinding.FragmentPasswordBindingSw400dpImpl;
import ir.privazo.register.databinding.FragmentPasswordBindingSw400dpLandImpl;
import ir.privazo.register.databinding.FragmentPasswordBindingSw600dpImpl;
import ir.privazo.register.databinding.FragmentPasswordBindingSw600dpLandImpl;
import ir.privazo.register.databinding.FragmentPasswordBindingSw720dpImpl;
import ir.privazo.register.databinding.FragmentRegisterWebviewBindingImpl;
import ir.zennetro.mybook.databinding.FragmentRulesBindingImpl;
import ir.privazo.register.databinding.ItemLoginBindingImpl;
import ir.privazo.register.databinding.ItemLoginBindingSw600dpImpl;
import ir.privazo.register.databinding.ItemLoginBindingSw600dpLandImpl;
import ir.privazo.register.databinding.ItemLoginBindingSw720dpLandImpl;
import ir.privazo.register.databinding.ItemLoginHeaderBindingImpl;
import ir.privazo.register.databinding.ItemRulesBindingImpl;
import ir.privazo.register.databinding.LoginSliderBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 1;

  private static final int LAYOUT_BOTTOMSHEETCONTACTNOTFOUND = 2;

  private static final int LAYOUT_BOTTOMSHEETDUPLICATEACCOUNT = 3;

  private static final int LAYOUT_BOTTOMSHEETMULTIPLEDEVICE = 4;

  private static final int LAYOUT_BOTTOMSHEETREGISTER = 5;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTCOMPLETEINFO = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTLOGINWEBVIEW = 9;

  private static final int LAYOUT_FRAGMENTOTP = 10;

  private static final int LAYOUT_FRAGMENTPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTREGISTERWEBVIEW = 12;

  private static final int LAYOUT_FRAGMENTRULES = 13;

  private static final int LAYOUT_ITEMLOGIN = 14;

  private static final int LAYOUT_ITEMLOGINHEADER = 15;

  private static final int LAYOUT_ITEMRULES = 16;

  private static final int LAYOUT_LOGINSLIDER = 17;

  /**
   * Keys are R.layout ids and values are the codes above; the map is filled once in the static
   * block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every code put here has a matching case in getDataBinder's switch. Adding a layout means
    // adding both the entry and the case, or the call falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_contact_not_found, LAYOUT_BOTTOMSHEETCONTACTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_duplicate_account, LAYOUT_BOTTOMSHEETDUPLICATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_multiple_device, LAYOUT_BOTTOMSHEETMULTIPLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_register, LAYOUT_BOTTOMSHEETREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_webview, LAYOUT_FRAGMENTREGISTERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login, LAYOUT_ITEMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_header, LAYOUT_ITEMLOGINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rules, LAYOUT_ITEMRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_slider, LAYOUT_LOGINSLIDER);
  }

  /**
   * Builds a new list on each call with the mappers of the data-binding base adapters, carbon and
   * two other project modules. The data binding runtime asks these for the layouts and binding ids
   * this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new ir.privazo.generics.DataBinderMapperImpl());
    result.add(new ir.privazo.mservice_presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * module's. It throws when the layout is known but the root tag is missing or not one it
   * expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_otp maps to 10 and reaches the LAYOUT_FRAGMENTOTP case, while
    // a layout id from another module maps to 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to any variant, so this throws instead of
      // returning null, which would look the same as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the tag is compared by equals against the accepted strings. No two of
      // those strings are equal, so the order of the checks does not change the result. A tag that
      // matches none of them throws IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONTACTNOTFOUND: {
          if ("layout/bottomsheet_contact_not_found_0".equals(tag)) {
            return new BottomsheetContactNotFoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_contact_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDUPLICATEACCOUNT: {
          if ("layout/bottomsheet_duplicate_account_0".equals(tag)) {
            return new BottomsheetDuplicateAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_duplicate_account is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMULTIPLEDEVICE: {
          if ("layout/bottomsheet_multiple_device_0".equals(tag)) {
            return new BottomsheetMultipleDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_multiple_device is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREGISTER: {
          if ("layout/bottomsheet_register_0".equals(tag)) {
            return new BottomsheetRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // fragment_login has seven variants, and the tag tells which resource directory the
        // inflated root came from. For example, a root tagged
        // "layout-sw600dp-land/fragment_login_0" gets FragmentLoginBindingSw600dpLandImpl.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout-sw720dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          if ("layout-sw400dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw400dpImpl(bindingComponent, view);
          }
          if ("layout-sw400dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw400dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout-sw720dp-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw720dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        // Besides the smallest-width variants, fragment_password also accepts a plain
        // "layout-land" variant.
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout-land/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingLandImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw400dp/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingSw400dpImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout-sw400dp-land/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingSw400dpLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERWEBVIEW: {
          if ("layout/fragment_register_webview_0".equals(tag)) {
            return new FragmentRegisterWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULES: {
          if ("layout/fragment_rules_0".equals(tag)) {
            return new FragmentRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        // item_login accepts only these four tags; a root inflated from any other directory
        // variant reaches the throw.
        case  LAYOUT_ITEMLOGIN: {
          if ("layout-sw600dp/item_login_0".equals(tag)) {
            return new ItemLoginBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/item_login_0".equals(tag)) {
            return new ItemLoginBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/item_login_0".equals(tag)) {
            return new ItemLoginBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw720dp-land/item_login_0".equals(tag)) {
            return new ItemLoginBindingSw720dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINHEADER: {
          if ("layout/item_login_header_0".equals(tag)) {
            return new ItemLoginHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_login_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULES: {
          if ("layout/item_rules_0".equals(tag)) {
            return new ItemRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSLIDER: {
          if ("layout/login_slider_0".equals(tag)) {
            return new LoginSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_slider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no internal code, because every mapped code either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // Only default-directory tags are keys. So "layout/item_login_0" yields R.layout.item_login,
    // while "layout-sw600dp/item_login_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts with several root views. For a known layout it checks only the first
   * view's tag and throws when that tag is missing. Every path returns null, so no layout is bound
   * through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the binding id in BindingIds.IDS and casts the entry to String; an entry of any
    // other type makes the cast throw ClassCastException.
    return (String) BindingIds.IDS.get(localId);
  }

  /** The layout tags of this module ("layout/name_0") and their layout ids, for getLayoutId. */
  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class so the map is built on the first getLayoutId call rather than when
     * the mapper class loads. It holds the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by
     * tag.
     */
    static final java.util.HashMap<String, Integer> keys = new java.util.HashMap<String, Integer>(17);

    static {
      keys.put("layout/activity_register_0", R.layout.activity_register);
      keys.put("layout/bottomsheet_contact_not_found_0", R.layout.bottomsheet_contact_not_found);
      keys.put("layout/bottomsheet_duplicate_account_0", R.layout.bottomsheet_duplicate_account);
      keys.put("layout/bottomsheet_multiple_device_0", R.layout.bottomsheet_multiple_device);
      keys.put("layout/bottomsheet_register_0", R.layout.bottomsheet_register);
      keys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      keys.put("layout/fragment_login_0", R.layout.fragment_login);
      keys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      keys.put("layout/fragment_password_0", R.layout.fragment_password);
      keys.put("layout/fragment_register_webview_0", R.layout.fragment_register_webview);
      keys.put("layout/fragment_rules_0", R.layout.fragment_rules);
      keys.put("layout/item_login_0", R.layout.item_login);
      keys.put("layout/item_login_header_0", R.layout.item_login_header);
      keys.put("layout/item_rules_0", R.layout.item_rules);
      keys.put("layout/login_slider_0", R.layout.login_slider);
    }
  }
}
