/*
 * Gives typed access to the five child views of the item_setting_block row, with a RelativeLayout
 * as root. Only the three-argument inflate is offered, so callers always supply a parent (or null)
 * and an attach flag. bind checks the children in a fixed order and stops at the first one
 * missing. The error therefore names only that view, and any later missing views show up one at a
 * time as each is fixed.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class BlockedUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSettingBlockAge;

  @NonNull
  public final TextView itemSettingBlockLocal;

  @NonNull
  public final ImageView itemSettingBlockSexImage;

  @NonNull
  public final AppCompatImageView itemSettingBlockUserImage;

  @NonNull
  public final TextView itemSettingBlockUserName;

  private BlockedUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSettingBlockAge, @NonNull TextView itemSettingBlockLocal,
      @NonNull ImageView itemSettingBlockSexImage,
      @NonNull AppCompatImageView itemSettingBlockUserImage,
      @NonNull TextView itemSettingBlockUserName) {
    this.rootView = rootView;
    this.itemSettingBlockAge = itemSettingBlockAge;
    this.itemSettingBlockLocal = itemSettingBlockLocal;
    this.itemSettingBlockSexImage = itemSettingBlockSexImage;
    this.itemSettingBlockUserImage = itemSettingBlockUserImage;
    this.itemSettingBlockUserName = itemSettingBlockUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it. Attaching is left to the
    // explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedUserItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_setting_block_age;
      TextView itemSettingBlockAge = (TextView) rootView.findViewById(id);
      if (itemSettingBlockAge == null) {
        break missingId;
      }

      id = R.id.item_setting_block_local;
      TextView itemSettingBlockLocal = (TextView) rootView.findViewById(id);
      if (itemSettingBlockLocal == null) {
        break missingId;
      }

      id = R.id.item_setting_block_sex_image;
      ImageView itemSettingBlockSexImage = (ImageView) rootView.findViewById(id);
      if (itemSettingBlockSexImage == null) {
        break missingId;
      }

      // This child is cast to AppCompatImageView rather than ImageView, so the inflated view must
      // be of that type or the cast throws ClassCastException.
      id = R.id.item_setting_block_user_image;
      AppCompatImageView itemSettingBlockUserImage =
          (AppCompatImageView) rootView.findViewById(id);
      if (itemSettingBlockUserImage == null) {
        break missingId;
      }

      id = R.id.item_setting_block_user_name;
      TextView itemSettingBlockUserName = (TextView) rootView.findViewById(id);
      if (itemSettingBlockUserName == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new BlockedUserItemBinding((RelativeLayout) rootView, itemSettingBlockAge,
          itemSettingBlockLocal, itemSettingBlockSexImage, itemSettingBlockUserImage,
          itemSettingBlockUserName);
    }
    // id still holds the failed lookup's id. For example, if only the user image is absent, the
    // message ends with the resource name of item_setting_block_user_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
