/*
 * Wires a MemberLongClickMenuDialog to its layout and releases it again. The one-argument
 * constructor searches the dialog's window decor view, so the dialog's content view must be set
 * before binding. The two-argument one writes the found views and resources straight into the
 * dialog's fields and gives each menu item the same click routing. unbind clears those fields and
 * listeners, and may run only once per binding.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

/**
 * Binds MemberLongClickMenuDialog's views, drawable, colour and string, and routes the four menu
 * items (chat, following, report, block) to its onClick.
 */
public class MemberLongClickMenuDialog_ViewBinding implements Unbinder {
  private MemberLongClickMenuDialog target;

  private View[] menuViews;

  @UiThread
  public MemberLongClickMenuDialog_ViewBinding(MemberLongClickMenuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberLongClickMenuDialog_ViewBinding(final MemberLongClickMenuDialog target, View source) {
    this.target = target;

    target.followingTextView = Utils.findRequiredViewAsType(source, R.id.menu_following, "field 'followingTextView' and method 'onClick'", TextView.class);
    target.followingImageView = Utils.findRequiredViewAsType(source, R.id.menu_following_imageview, "field 'followingImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'nameTextView'", TextView.class);
    target.menuBlockTextView = Utils.findRequiredViewAsType(source, R.id.menu_block, "field 'menuBlockTextView' and method 'onClick'", TextView.class);
    // followingTextView and menuBlockTextView reuse the fields bound just above, so those
    // assignments must come first; chat and report have no fields and are looked up only for their
    // clicks.
    menuViews = new View[] {
        Utils.findRequiredView(source, R.id.menu_chat, "method 'onClick'"), target.followingTextView,
        Utils.findRequiredView(source, R.id.menu_report, "method 'onClick'"), target.menuBlockTextView};
    for (View view : menuViews) {
      // The debouncing listener ignores clicks until its posted re-enable runs after the first
      // one, so a fast double tap reaches onClick once; v tells onClick which item was tapped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    // These resources are read once here, and unbind leaves them in place, unlike the views.
    Context context = source.getContext();
    target.favoriteOn = ContextCompat.getDrawable(context, R.drawable.favorite_on);
    target.redColor = ContextCompat.getColor(context, R.color.ycRedColor);
    target.unFollowTitle = context.getResources().getString(R.string.profile_following_btn_2);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLongClickMenuDialog target = this.target;
    // A second unbind throws; target is nulled first, so the binding keeps no reference to the
    // dialog afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingTextView = null;
    target.followingImageView = null;
    target.nameTextView = null;
    target.menuBlockTextView = null;

    // The listeners are removed through menuViews because chat and report have no dialog field to
    // reach them by.
    for (View view : menuViews) {
      view.setOnClickListener(null);
    }
    menuViews = null;
  }
}
