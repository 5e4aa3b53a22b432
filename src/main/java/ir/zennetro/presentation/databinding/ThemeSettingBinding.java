/*
 * View binding for a settings layout with three image-and-text pairs labelled classic, light and
 * night, a heading text with its icon and two inner LinearLayouts. bind resolves ten required
 * children by id in a fixed order, exits the labeled block at the first absent one and throws
 * NullPointerException naming that id's resource; otherwise it builds the binding. The root
 * LinearLayout is stored as both rootView and themeFrame, and the inflate overloads inflate the
 * layout and pass the result to bind.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

public final class ThemeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * carbon.widget.ImageView per the imports, so the three img fields need that class in the
   * layout, unlike themeSettingIcon.
   */
  @NonNull
  public final ImageView imgClassic;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgNight;

  @NonNull
  public final LinearLayout linearAccountPhone;

  @NonNull
  public final LinearLayout linearTheme;

  @NonNull
  public final LinearLayout themeFrame;

  @NonNull
  public final TextView themeSetting;

  /**
   * Fully qualified to get the stock android.widget.ImageView, since the short name is taken by
   * the carbon import.
   */
  @NonNull
  public final android.widget.ImageView themeSettingIcon;

  @NonNull
  public final TextView txtClassic;

  @NonNull
  public final TextView txtLight;

  @NonNull
  public final TextView txtNight;

  private ThemeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClassic,
      @NonNull ImageView imgLight, @NonNull ImageView imgNight,
      @NonNull LinearLayout linearAccountPhone, @NonNull LinearLayout linearTheme,
      @NonNull LinearLayout themeFrame, @NonNull TextView themeSetting,
      @NonNull android.widget.ImageView themeSettingIcon, @NonNull TextView txtClassic,
      @NonNull TextView txtLight, @NonNull TextView txtNight) {
    this.rootView = rootView;
    this.imgClassic = imgClassic;
    this.imgLight = imgLight;
    this.imgNight = imgNight;
    this.linearAccountPhone = linearAccountPhone;
    this.linearTheme = linearTheme;
    this.themeFrame = themeFrame;
    this.themeSetting = themeSetting;
    this.themeSettingIcon = themeSettingIcon;
    this.txtClassic = txtClassic;
    this.txtLight = txtLight;
    this.txtNight = txtNight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookup order sets which id the error names: if imgClassic and txtNight are both absent,
      // only imgClassic's id is reported.
      id = 2131363025;
      ImageView imgClassic = ViewBindings.findChildViewById(rootView, id);
      if (imgClassic == null) {
        break missingId;
      }

      id = 2131363067;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = 2131363080;
      ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      id = 2131363292;
      LinearLayout linearAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountPhone == null) {
        break missingId;
      }

      id = 2131363312;
      LinearLayout linearTheme = ViewBindings.findChildViewById(rootView, id);
      if (linearTheme == null) {
        break missingId;
      }

      // The root is cast rather than looked up and serves as themeFrame; a root of any other class
      // throws ClassCastException.
      LinearLayout themeFrame = (LinearLayout) rootView;

      id = 2131364089;
      TextView themeSetting = ViewBindings.findChildViewById(rootView, id);
      if (themeSetting == null) {
        break missingId;
      }

      id = 2131364090;
      // A view of the wrong type under this id throws ClassCastException at this assignment
      // instead of reaching the missing-view error.
      android.widget.ImageView themeSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingIcon == null) {
        break missingId;
      }

      id = 2131364185;
      TextView txtClassic = ViewBindings.findChildViewById(rootView, id);
      if (txtClassic == null) {
        break missingId;
      }

      id = 2131364258;
      TextView txtLight = ViewBindings.findChildViewById(rootView, id);
      if (txtLight == null) {
        break missingId;
      }

      id = 2131364276;
      TextView txtNight = ViewBindings.findChildViewById(rootView, id);
      if (txtNight == null) {
        break missingId;
      }

      // Argument order must match the private constructor, where several parameters share a type,
      // so a swap would compile and bind the wrong views.
      return new ThemeSettingBinding((LinearLayout) rootView, imgClassic, imgLight, imgNight,
          linearAccountPhone, linearTheme, themeFrame, themeSetting, themeSettingIcon, txtClassic,
          txtLight, txtNight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThemeSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ThemeSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but with attach false; the explicit addView needs
    // a non-null parent when attachToParent is true.
    View rootView = layoutInflater.inflate(2131558992, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
