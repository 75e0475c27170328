/*
 * Gives typed access to the activity_find_account_id_list layout, whose views include a ListView,
 * two buttons and a header under a LinearLayout root. inflate builds the layout, attaches it only
 * on request and passes the root to bind. bind looks up the five ids in a fixed order and returns
 * a binding holding all of them, or throws naming the first one missing.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FindAccountIdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final Button findAccountUserListFindPwdBtn;

  @NonNull
  public final Button findAccountUserListLoginBtn;

  /**
   * Only the ListView reference is held; its adapter and items are not set here.
   */
  @NonNull
  public final ListView findAccountUserListView;

  @NonNull
  public final LovetingWhiteHeader header;

  private FindAccountIdListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainTextView, @NonNull Button findAccountUserListFindPwdBtn,
      @NonNull Button findAccountUserListLoginBtn, @NonNull ListView findAccountUserListView,
      @NonNull LovetingWhiteHeader header) {
    this.rootView = rootView;
    this.explainTextView = explainTextView;
    this.findAccountUserListFindPwdBtn = findAccountUserListFindPwdBtn;
    this.findAccountUserListLoginBtn = findAccountUserListLoginBtn;
    this.findAccountUserListView = findAccountUserListView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAccountIdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountIdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. A true
    // attachToParent then adds it through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_find_account_id_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAccountIdListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.explainTextView;
      TextView explainTextView = rootView.findViewById(id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.find_account_user_List_find_pwd_btn;
      Button findAccountUserListFindPwdBtn = rootView.findViewById(id);
      if (findAccountUserListFindPwdBtn == null) {
        break missingId;
      }

      id = R.id.find_account_user_List_login_btn;
      Button findAccountUserListLoginBtn = rootView.findViewById(id);
      if (findAccountUserListLoginBtn == null) {
        break missingId;
      }

      id = R.id.find_account_user_List_view;
      ListView findAccountUserListView = rootView.findViewById(id);
      if (findAccountUserListView == null) {
        break missingId;
      }

      // header is searched last. If both explainTextView and header are absent, only
      // explainTextView is reported.
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new FindAccountIdListBinding((LinearLayout) rootView, explainTextView,
          findAccountUserListFindPwdBtn, findAccountUserListLoginBtn, findAccountUserListView,
          header);
    }
    // getResourceName gives the full package, type and entry name for id, for example that of
    // find_account_user_List_view when the ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
