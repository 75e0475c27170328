/*
 * Wires VoiceRecordingFragment's annotated views and click handlers to a root view, and undoes all
 * of it in unbind. The constructor looks up five fields and three clickable areas and fails if any
 * id is missing. The cancel and empty areas both forward to onClickCancelView, and the send button
 * forwards to onClickSend. unbind nulls the fields, detaches each listener and throws if it is
 * called twice.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.voice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class VoiceRecordingFragment_ViewBinding implements Unbinder {
  private VoiceRecordingFragment target;
  /**
   * These references are kept so that unbind can detach their listeners.
   */
  private View cancelAreaView;
  private View emptyAreaView;
  private View sendButtonView;

  @UiThread
  public VoiceRecordingFragment_ViewBinding(VoiceRecordingFragment target, View source) {
    this.target = target;

    target.recordingBar = Utils.findRequiredView(source, R.id.red_bar, "field 'recordingBar'");
    target.barBg = Utils.findRequiredView(source, R.id.red_bar_bg, "field 'barBg'");
    target.autoDeleteView = Utils.findRequiredView(source, R.id.auto_delete, "field 'autoDeleteView'");
    target.voiceHintTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_hint, "field 'voiceHintTextView'", TextView.class);
    target.sendTextView = Utils.findRequiredViewAsType(source, R.id.send_textview, "field 'sendTextView'", TextView.class);

    cancelAreaView = Utils.findRequiredView(source, R.id.cancel_area, "method 'onClickCancelView'");
    // Debouncing listeners ignore further clicks until the current one has been handled on the
    // main thread, which limits double taps.
    cancelAreaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickCancelView(clickedView);
      }

    });

    // This routes to the same handler as cancel_area, but onClickCancelView checks the view id, so
    // a tap here changes nothing.
    emptyAreaView = Utils.findRequiredView(source, R.id.empty_area, "method 'onClickCancelView'");
    emptyAreaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickCancelView(clickedView);
      }

    });

    sendButtonView = Utils.findRequiredView(source, R.id.send_btn, "method 'onClickSend'");
    sendButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickSend(clickedView);
      }

    });
  }

  @Override
  public void unbind() {
    VoiceRecordingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordingBar = null;
    target.barBg = null;
    target.autoDeleteView = null;
    target.voiceHintTextView = null;
    target.sendTextView = null;

    // Detaching the listeners releases the anonymous classes that capture the fragment, so the
    // views no longer reach it.
    cancelAreaView.setOnClickListener(null);
    cancelAreaView = null;
    emptyAreaView.setOnClickListener(null);
    emptyAreaView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
