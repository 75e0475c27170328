/*
 * Connects the single-choice activity's grid field and send button to its layout. The constructor
 * looks up the RecyclerView and the send view by id and routes send clicks to sendResult. unbind
 * removes that listener, clears both references and may be called only once.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class GalleryDetailSingleChoiceActivity_ViewBinding implements Unbinder {
  private GalleryDetailSingleChoiceActivity target;

  /**
   * Kept so unbind can take the click listener off the send button.
   */
  private View sendView;

  @UiThread
  public GalleryDetailSingleChoiceActivity_ViewBinding(final GalleryDetailSingleChoiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "method 'sendResult'");
    sendView = view;
    // The debouncing listener drops a quick repeat click, so a double tap does not call sendResult
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.sendResult();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryDetailSingleChoiceActivity target = this.target;
    // A null target means the bindings were already cleared; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
