/*
 * Binds the activity_settings screen: a header, two plain views and eight menu rows, each row
 * wrapped in its own MenuItemBinding. bind looks up every child of the ConstraintLayout root in
 * alphabetical field order. Row roots are found as plain views and passed to MenuItemBinding.bind;
 * the header is cast, and line01 and line02 stay plain views. The returned holder lets code reach
 * each row's inner views through the row's field name.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuItemBinding block;

  @NonNull
  public final MenuItemBinding dropout;

  @NonNull
  public final MenuItemBinding email;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final MenuItemBinding inactive;

  /**
   * Kept as a bare View with no cast, so any view type with id line01 is accepted.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final MenuItemBinding logout;

  @NonNull
  public final MenuItemBinding password;

  @NonNull
  public final MenuItemBinding phone;

  @NonNull
  public final MenuItemBinding push;

  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MenuItemBinding block,
      @NonNull MenuItemBinding dropout, @NonNull MenuItemBinding email,
      @NonNull LovetingWhiteHeader header, @NonNull MenuItemBinding inactive,
      @NonNull View line01, @NonNull View line02, @NonNull MenuItemBinding logout,
      @NonNull MenuItemBinding password, @NonNull MenuItemBinding phone,
      @NonNull MenuItemBinding push) {
    this.rootView = rootView;
    this.block = block;
    this.dropout = dropout;
    this.email = email;
    this.header = header;
    this.inactive = inactive;
    this.line01 = line01;
    this.line02 = line02;
    this.logout = logout;
    this.password = password;
    this.phone = phone;
    this.push = push;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached. The caller places it, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.block;
      View block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }
      // Each row gets its own MenuItemBinding, so the eight rows never share view references even
      // though they use the same binding class.
      MenuItemBinding binding_block = MenuItemBinding.bind(block);

      id = R.id.dropout;
      View dropout = rootView.findViewById(id);
      if (dropout == null) {
        break missingId;
      }
      MenuItemBinding binding_dropout = MenuItemBinding.bind(dropout);

      id = R.id.email;
      View email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }
      MenuItemBinding binding_email = MenuItemBinding.bind(email);

      id = R.id.header;
      // Unlike the rows, the header is used directly as a view. The cast throws ClassCastException
      // if it is not a LovetingWhiteHeader.
      LovetingWhiteHeader header = (LovetingWhiteHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inactive;
      View inactive = rootView.findViewById(id);
      if (inactive == null) {
        break missingId;
      }
      MenuItemBinding binding_inactive = MenuItemBinding.bind(inactive);

      id = R.id.line01;
      View line01 = rootView.findViewById(id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line02;
      // Neither line view is cast or nested, so only its presence is checked.
      View line02 = rootView.findViewById(id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.logout;
      View logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }
      MenuItemBinding binding_logout = MenuItemBinding.bind(logout);

      id = R.id.password;
      View password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }
      MenuItemBinding binding_password = MenuItemBinding.bind(password);

      id = R.id.phone;
      View phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      MenuItemBinding binding_phone = MenuItemBinding.bind(phone);

      id = R.id.push;
      View push = rootView.findViewById(id);
      if (push == null) {
        break missingId;
      }
      MenuItemBinding binding_push = MenuItemBinding.bind(push);

      // Each nested binding was created as soon as its root was found, so all eight row binds have
      // already run by this point.
      return new SettingsBinding((ConstraintLayout) rootView, binding_block, binding_dropout,
          binding_email, header, binding_inactive, line01, line02, binding_logout,
          binding_password, binding_phone, binding_push);
    }
    // For example, with password missing, block through logout pass and five rows are already
    // bound. The message names password, and phone and push are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
