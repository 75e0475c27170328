/*
 * Lets the user pick one of nine fixed background colors and returns it to the calling activity as
 * a hex string. onCreate pairs each SelectedView with the color at the same index in colors. It
 * then preselects a color by sending a synthetic click through onClick, which records the choice
 * in selectedIndex. The header's OK button calls returnSelectedColor, which puts the chosen string
 * under a result key chosen by the "type" extra and finishes.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.side;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ChatViewType;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.ui.SelectedView;
import kr.co.weltalio.amasia.util.AMActivity;

public class ColorChoiceActivity extends AMActivity implements View.OnClickListener {
  private SelectedView[] colorViews;
  /**
   * A value of -1 means nothing is chosen, and both confirm paths return early without setting a
   * result while it holds.
   */
  private int selectedIndex = -1;
  /**
   * Index i here pairs with viewIds[i] in onCreate, so both arrays must keep the same length and
   * order.
   */
  private final String[] colors = {
      "#e9ebee", "#f0f6dc", "#f0f8e2", "#e4f8eb", "#daeff7", "#d7e6f7", "#dfe4f8", "#f8e2eb",
      "#f9e7f7"
  };
  private ChatViewType mRoomType = ChatViewType.ROOM;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_color_choice);

    LovetingWhiteHeader header = findViewById(R.id.header);
    header.setTextButton(getString(R.string.ok), this::returnSelectedColor);
    header.setTitle(getIntent().getStringExtra("INTENT_COLOR_CHOICE_TITLE"));

    // If the extra is absent this is null, which is not ROOM, so the result goes under the list
    // key.
    mRoomType = (ChatViewType) getIntent().getSerializableExtra("type");

    int[] viewIds = {
        R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5, R.id.color6, R.id.color7,
        R.id.color8, R.id.color9
    };

    colorViews = new SelectedView[viewIds.length];
    for (int i = 0; i < viewIds.length; i++) {
      colorViews[i] = findViewById(viewIds[i]);
      colorViews[i].setOnClickListener(this);
    }
    // The match is an exact, case-sensitive string comparison, so "#daeff7" selects index 4. An
    // unlisted value leaves selectedIndex at -1, and OK does nothing until the user taps a color.
    String colorStr = getIntent().getStringExtra("INTENT_COLOR_CHOICE_SELECTED");
    if (colorStr != null) {
      for (int i = 0; i < colors.length; i++) {
        if (colors[i].equals(colorStr)) {
          onClick(colorViews[i]);
        }
      }
    } else {
      onClick(colorViews[0]);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Analytics.INSTANCE.logScreenView(ScreenName.CHAT_CHANGE_ROOM_COLOR);
  }

  private void returnSelectedColor(View view) {
    if (selectedIndex == -1) {
      return;
    }
    Intent returnIntent = new Intent();
    if (mRoomType == ChatViewType.ROOM) {
      returnIntent.putExtra("INTENT_CHAT_ROOM_COLOR", colors[selectedIndex]);
    } else {
      returnIntent.putExtra("INTENT_CHAT_ROOM_LIST_COLOR", colors[selectedIndex]);
    }
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.back_button) {
      finish();
      return;
    }
    if (view.getId() == R.id.ok) {
      if (selectedIndex == -1) {
        return;
      }
      Intent returnIntent = new Intent();
      if (mRoomType == ChatViewType.ROOM) {
        returnIntent.putExtra("INTENT_CHAT_ROOM_COLOR", colors[selectedIndex]);
      } else {
        returnIntent.putExtra("INTENT_CHAT_ROOM_LIST_COLOR", colors[selectedIndex]);
      }
      setResult(RESULT_OK, returnIntent);
      finish();
      return;
    }
    // Hides the view at the old selectedIndex, shows the tapped one and records its index. A click
    // on any other view falls through and does nothing.
    for (int i = 0; i < colorViews.length; i++) {
      if (view == colorViews[i]) {
        if (selectedIndex != -1) {
          colorViews[selectedIndex].setVisibility(View.INVISIBLE);
        }
        colorViews[i].setVisibility(View.VISIBLE);
        selectedIndex = i;
        return;
      }
    }
  }
}
