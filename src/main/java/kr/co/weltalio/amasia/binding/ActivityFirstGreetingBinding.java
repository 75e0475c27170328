/*
 * Binds the activity_first_greeting layout to typed fields. The layout holds a header, text-entry
 * views (an edit field, a count row, info text and layout, a character-count text and an image
 * button) and a record area with four voice_* image views. inflate creates the tree from the
 * layout and passes it to bind. bind checks all thirteen child ids in a fixed order and either
 * builds the instance or throws, naming the first id it could not find. The instance keeps the
 * root privately and exposes every child as a public final field.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ActivityFirstGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countView;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Looked up by the id myinfo_change_first_msg_edit, not by an id matching the field name. The
   * other firstMsg fields use the same myinfo_change_first_msg_ prefix, so renaming a field here
   * does not change which view it binds.
   */
  @NonNull
  public final EditText firstMsgEditText;

  @NonNull
  public final TextView firstMsgInfo;

  @NonNull
  public final RelativeLayout firstMsgInfoLayout;

  @NonNull
  public final TextView firstMsgTextCount;

  /**
   * Bound to myinfo_change_first_msg_xbtn. Because it is declared as ImageView, the view under
   * that id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView firstMsgXButton;

  @NonNull
  public final RelativeLayout recordView;

  @NonNull
  public final ConstraintLayout textGreetingArea;

  @NonNull
  public final ImageView voiceDeleteView;

  @NonNull
  public final ImageView voiceMicView;

  @NonNull
  public final ImageView voicePlayView;

  @NonNull
  public final ImageView voicePlusView;

  /**
   * Private, so bind is the path that creates instances, and only after all thirteen views are
   * confirmed present.
   */
  private ActivityFirstGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countView, @NonNull LovetingWhiteHeader header,
      @NonNull EditText firstMsgEditText, @NonNull TextView firstMsgInfo,
      @NonNull RelativeLayout firstMsgInfoLayout, @NonNull TextView firstMsgTextCount,
      @NonNull ImageView firstMsgXButton, @NonNull RelativeLayout recordView,
      @NonNull ConstraintLayout textGreetingArea, @NonNull ImageView voiceDeleteView,
      @NonNull ImageView voiceMicView, @NonNull ImageView voicePlayView,
      @NonNull ImageView voicePlusView) {
    this.rootView = rootView;
    this.countView = countView;
    this.header = header;
    this.firstMsgEditText = firstMsgEditText;
    this.firstMsgInfo = firstMsgInfo;
    this.firstMsgInfoLayout = firstMsgInfoLayout;
    this.firstMsgTextCount = firstMsgTextCount;
    this.firstMsgXButton = firstMsgXButton;
    this.recordView = recordView;
    this.textGreetingArea = textGreetingArea;
    this.voiceDeleteView = voiceDeleteView;
    this.voiceMicView = voiceMicView;
    this.voicePlayView = voicePlayView;
    this.voicePlusView = voicePlusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView below.
    // If attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_first_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstGreetingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. The
    // lookups run top to bottom. If both record_view and voice_mic_view were absent, the chain
    // would stop at record_view, since it comes first, and only that id would appear in the
    // message.
    missingId: {
      id = R.id.count_view;
      // findViewById searches rootView and its descendants and returns the match as the declared
      // type. If the view under this id is of another type, the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      LinearLayout countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_edit;
      EditText firstMsgEditText = rootView.findViewById(id);
      if (firstMsgEditText == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_info;
      TextView firstMsgInfo = rootView.findViewById(id);
      if (firstMsgInfo == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_info_layout;
      RelativeLayout firstMsgInfoLayout = rootView.findViewById(id);
      if (firstMsgInfoLayout == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_text_count;
      TextView firstMsgTextCount = rootView.findViewById(id);
      if (firstMsgTextCount == null) {
        break missingId;
      }

      id = R.id.myinfo_change_first_msg_xbtn;
      ImageView firstMsgXButton = rootView.findViewById(id);
      if (firstMsgXButton == null) {
        break missingId;
      }

      id = R.id.record_view;
      RelativeLayout recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.textGreetingArea;
      ConstraintLayout textGreetingArea = rootView.findViewById(id);
      if (textGreetingArea == null) {
        break missingId;
      }

      id = R.id.voice_delete_view;
      ImageView voiceDeleteView = rootView.findViewById(id);
      if (voiceDeleteView == null) {
        break missingId;
      }

      id = R.id.voice_mic_view;
      ImageView voiceMicView = rootView.findViewById(id);
      if (voiceMicView == null) {
        break missingId;
      }

      id = R.id.voice_play_view;
      ImageView voicePlayView = rootView.findViewById(id);
      if (voicePlayView == null) {
        break missingId;
      }

      id = R.id.voice_plus_view;
      ImageView voicePlusView = rootView.findViewById(id);
      if (voicePlusView == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new ActivityFirstGreetingBinding((ConstraintLayout) rootView, countView, header,
          firstMsgEditText, firstMsgInfo, firstMsgInfoLayout, firstMsgTextCount, firstMsgXButton,
          recordView, textGreetingArea, voiceDeleteView, voiceMicView, voicePlayView,
          voicePlusView);
    }
    // getResourceName returns the full package:type/entry name. The message therefore ends with a
    // name such as one ending in id/voice_plus_view. An id with no resource name would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
