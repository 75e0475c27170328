/*
 * Attaches one shared click handler, CSActivity.onClick, to each of the seven menu rows of the
 * customer-service screen. The constructor looks up each row by id, stores it and sets a
 * debouncing listener, so the activity's switch picks the action by view id. unbind removes all
 * seven listeners and may be called only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

/**
 * One field per row is kept only so unbind can detach each listener later.
 */
public class CSActivity_ViewBinding implements Unbinder {
  private CSActivity target;

  private View noticeView;

  private View faqView;

  private View feedbackView;

  private View useClauseView;

  private View privateInfoClauseView;

  private View gpsClauseView;

  private View checkUpdateView;

  /**
   * All seven lookups are required, so a layout missing any of these ids fails during binding, not
   * on the first tap.
   */
  @UiThread
  public CSActivity_ViewBinding(final CSActivity target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for each row; storing it in its own field before moving on
    // keeps that row reachable for unbind.
    view = Utils.findRequiredView(source, R.id.cs_notice, "method 'onClick'");
    noticeView = view;
    // Each listener forwards the tapped view itself, which is what onClick switches on; debouncing
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_faq, "method 'onClick'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_use_clause, "method 'onClick'");
    useClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_private_info_clause, "method 'onClick'");
    privateInfoClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_gps_clause, "method 'onClick'");
    gpsClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_check_update, "method 'onClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each stored row loses its listener and then its reference, so no row keeps the activity
    // alive through a forwarding listener.
    noticeView.setOnClickListener(null);
    noticeView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    useClauseView.setOnClickListener(null);
    useClauseView = null;
    privateInfoClauseView.setOnClickListener(null);
    privateInfoClauseView = null;
    gpsClauseView.setOnClickListener(null);
    gpsClauseView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
