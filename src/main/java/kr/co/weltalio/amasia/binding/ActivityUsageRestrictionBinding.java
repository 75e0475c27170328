/*
 * Binds the activity_usage_restriction layout, whose root is a RelativeLayout, to typed fields.
 * The fields are a plain view named line, six numbered info text views, a Button and an
 * IconButton. inflate creates the tree from the layout and passes it to bind. bind looks up the
 * nine children in a fixed order and either builds the instance or throws, naming the first
 * missing id. getRoot returns the same RelativeLayout that bind received.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.IconButton;

public final class ActivityUsageRestrictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView usageRestrictionInfo1;

  @NonNull
  public final TextView usageRestrictionInfo2;

  @NonNull
  public final TextView usageRestrictionInfo3;

  @NonNull
  public final TextView usageRestrictionInfo4;

  @NonNull
  public final TextView usageRestrictionInfo5;

  @NonNull
  public final TextView usageRestrictionInfo6;

  /**
   * Bound from usage_restriction_q_btn. It must be a Button or a subclass, or the lookup
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button usageRestrictionQBtn;

  /**
   * IconButton is kr.co.weltalio.amasia.util.IconButton. The view under
   * usage_restriction_shut_down_btn must be that class or a subclass of it.
   */
  @NonNull
  public final IconButton usageRestrictionShutDownBtn;

  /**
   * Private, so every instance comes from bind, after all nine lookups have succeeded.
   */
  private ActivityUsageRestrictionBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView usageRestrictionInfo1, @NonNull TextView usageRestrictionInfo2,
      @NonNull TextView usageRestrictionInfo3, @NonNull TextView usageRestrictionInfo4,
      @NonNull TextView usageRestrictionInfo5, @NonNull TextView usageRestrictionInfo6,
      @NonNull Button usageRestrictionQBtn, @NonNull IconButton usageRestrictionShutDownBtn) {
    this.rootView = rootView;
    this.line = line;
    this.usageRestrictionInfo1 = usageRestrictionInfo1;
    this.usageRestrictionInfo2 = usageRestrictionInfo2;
    this.usageRestrictionInfo3 = usageRestrictionInfo3;
    this.usageRestrictionInfo4 = usageRestrictionInfo4;
    this.usageRestrictionInfo5 = usageRestrictionInfo5;
    this.usageRestrictionInfo6 = usageRestrictionInfo6;
    this.usageRestrictionQBtn = usageRestrictionQBtn;
    this.usageRestrictionShutDownBtn = usageRestrictionShutDownBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the caller receives a detached RelativeLayout
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it when asked. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_usage_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageRestrictionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break carries the failing id out of the block.
    // With info3 and info5 both absent, the chain stops at usage_restriction_info3 and the later
    // ids are never checked.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info1;
      TextView usageRestrictionInfo1 = rootView.findViewById(id);
      if (usageRestrictionInfo1 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info2;
      TextView usageRestrictionInfo2 = rootView.findViewById(id);
      if (usageRestrictionInfo2 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info3;
      TextView usageRestrictionInfo3 = rootView.findViewById(id);
      if (usageRestrictionInfo3 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info4;
      TextView usageRestrictionInfo4 = rootView.findViewById(id);
      if (usageRestrictionInfo4 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info5;
      TextView usageRestrictionInfo5 = rootView.findViewById(id);
      if (usageRestrictionInfo5 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info6;
      TextView usageRestrictionInfo6 = rootView.findViewById(id);
      if (usageRestrictionInfo6 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_q_btn;
      Button usageRestrictionQBtn = rootView.findViewById(id);
      if (usageRestrictionQBtn == null) {
        break missingId;
      }

      id = R.id.usage_restriction_shut_down_btn;
      IconButton usageRestrictionShutDownBtn = rootView.findViewById(id);
      if (usageRestrictionShutDownBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, not ConstraintLayout as in most of these bindings.
      // Passing a view of another class throws ClassCastException.
      return new ActivityUsageRestrictionBinding((RelativeLayout) rootView, line,
          usageRestrictionInfo1, usageRestrictionInfo2, usageRestrictionInfo3,
          usageRestrictionInfo4, usageRestrictionInfo5, usageRestrictionInfo6,
          usageRestrictionQBtn, usageRestrictionShutDownBtn);
    }
    // Turns the failing id into its full resource name for the message, so the error shows which
    // entry, for example usage_restriction_q_btn, is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
