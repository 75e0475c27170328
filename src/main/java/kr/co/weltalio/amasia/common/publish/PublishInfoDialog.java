/*
 * A dialog telling the user about a subscription event for one or more publishers, with the text
 * chosen by the mode constant. onCreate removes the title, makes the window background
 * transparent, inflates the layout, binds the views and calls bindInfo. The expired mode fetches
 * the first publisher from the server and caches it in GlobalUserPool. The other modes read cached
 * users synchronously and join their nicknames.
 */
package kr.co.weltalio.amasia.common.publish;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.Grade;

import retrofit2.Response;

public class PublishInfoDialog extends Dialog {

    /**
     * Filled from the constructor's varargs; bindInfo reads userIds[0], so at least one id is
     * needed, and outside the expired mode every id must already be in GlobalUserPool.
     */
    private String [] userIds;
    private int mode;
    /**
     * SubscribeResultListener passes the literal 0, which is this start mode.
     */
    public static final int MODE_SUBSCRIBE_START = 0;
    public static final int MODE_SUBSCRIBE_START_FREE = 1;
    public static final int MODE_SUBSCRIBE_EXPIRED = 2;
    public static final int MODE_SUBSCRIBE_EXTENDED = 3;

    @BindView(R.id.info_textview)
    TextView infoTextView;

    @BindView(R.id.title_textview)
    TextView titleTextView;

    @BindView(R.id.grade_imageview)
    GradeImageView gradeImageView;

    public PublishInfoDialog(@NonNull Context context, int mode, String... userIds) {
        super(context);
        this.mode = mode;
        this.userIds = userIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_publish_info);
        // Binding comes after setContentView so the views exist before bindInfo writes to them.
        ButterKnife.bind(this);
        bindInfo();
    }

    private void loadUserInfo() {
        ApiProvider.INSTANCE.getApi().userInfo(userIds[0]).enqueue(new ApiCallback<AMResponse<UserModel>>() {
            @Override
            public void onResponse(Response<AMResponse<UserModel>> response) {
                // The fetched user is cached for later screens. The message uses the first
                // nickname plus the total id count, so three expired ids give the first
                // publisher's name and 3.
                GlobalUserPool.getInstance().put(userIds[0], response.body().data);
                titleTextView.setText(getContext().getString(R.string.publish_dialog_title_expired));
                infoTextView.setText(String.format(getContext().getString(R.string.publish_dialog_expired), response.body().data.getNickname(), userIds.length));
                gradeImageView.setGrade(response.body().data.getImageUrl(), Grade.GRADE_PUBLISHER);
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure only the title is set; the info text and image keep their layout
                // defaults.
                titleTextView.setText(getContext().getString(R.string.publish_dialog_title_expired));
            }
        });
    }

    private void bindInfo() {
        if (mode == MODE_SUBSCRIBE_EXPIRED) {
            loadUserInfo();
            return;
        }
        String title = "";
        String info = "";
        String nickname = "";
        // Builds a comma list: nicknames Ann and Bo give "Ann,Bo,", and the substring below drops
        // the last comma to give "Ann,Bo".
        for (String id : userIds) {
            nickname += GlobalUserPool.getInstance().get(id).getNickname();
            nickname += ",";
        }
        nickname = nickname.substring(0, nickname.length() - 1);

        // A mode outside the handled cases leaves title and info as empty strings.
        switch (mode) {
            case MODE_SUBSCRIBE_START:
                title = getContext().getString(R.string.publish_dialog_title_start);
                info = String.format(getContext().getString(R.string.publish_dialog_start), nickname, nickname);
                break;
            case MODE_SUBSCRIBE_START_FREE:
                title = getContext().getString(R.string.publish_dialog_title_start_free);
                info = String.format(getContext().getString(R.string.publish_dialog_start_free), nickname);
                break;
            case MODE_SUBSCRIBE_EXTENDED:
                title = getContext().getString(R.string.publish_dialog_title_extended);
                info = String.format(getContext().getString(R.string.publish_dialog_extended), nickname);
                break;
        }
        titleTextView.setText(title);
        infoTextView.setText(info);
        // The image always comes from the first id, even when several nicknames are listed.
        gradeImageView.setGrade(GlobalUserPool.getInstance().get(userIds[0]).getImageUrl(), Grade.GRADE_PUBLISHER);
    }

    @OnClick(R.id.ok_btn)
    void onClickOk() {
        dismiss();
    }
}
