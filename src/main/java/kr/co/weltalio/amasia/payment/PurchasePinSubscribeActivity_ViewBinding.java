/*
 * Wires the five item views in PurchasePinSubscribeActivity's layout to its onClick method, and
 * removes that wiring on unbind. The constructor looks up each id in the source view and keeps a
 * reference, so the listener can be removed later. It then installs a debouncing listener that
 * forwards the clicked view. unbind may run only once: it drops the activity reference first, then
 * detaches and forgets every listener.
 */
package kr.co.weltalio.amasia.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PurchasePinSubscribeActivity_ViewBinding implements Unbinder {
  private PurchasePinSubscribeActivity target;

  private View item1View;

  private View item2View;

  private View item3View;

  private View item4View;

  private View item5View;

  @UiThread
  public PurchasePinSubscribeActivity_ViewBinding(final PurchasePinSubscribeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, using the given description, if item1 is not in the source
    // view; the same holds for items two to five.
    view = Utils.findRequiredView(source, R.id.item1, "method 'onClick'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a PurchasePinSubscribeItemView, so each item id
        // must name a view of that type in the layout or the click fails.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, PurchasePinSubscribeItemView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "method 'onClick'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, PurchasePinSubscribeItemView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "method 'onClick'");
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, PurchasePinSubscribeItemView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "method 'onClick'");
    item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, PurchasePinSubscribeItemView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.item5, "method 'onClick'");
    item5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, PurchasePinSubscribeItemView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so a second call throws rather than touch views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    item4View.setOnClickListener(null);
    item4View = null;
    item5View.setOnClickListener(null);
    item5View = null;
  }
}
