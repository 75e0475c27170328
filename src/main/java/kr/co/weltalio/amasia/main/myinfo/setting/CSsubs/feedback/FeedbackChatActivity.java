/*
 * Runs a support chat screen where the user picks a feedback category, sends text or a gallery
 * photo, and sees earlier questions and answers in a RecyclerView. onCreate injects dependencies,
 * records whether an existing thread came in the intent, and invokes the injected presenter.
 * setupChat then builds feedbackList, starting with a title message, and attaches the adapter.
 * Sending goes through sendFeedback, which posts the message and only after the server responds
 * appends it to feedbackList and notifies the adapter. The adapter reads feedbackList directly and
 * picks one of four row layouts by sender and by text or photo.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.GetFeedBackMessage;
import com.weltalio.usecase.Result;
import com.weltalio.util.Analytics;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.model.FeedbackModel;
import kr.co.weltalio.amasia.model.response.AddFeedBackResponse;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.ui.SelectableButton;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMAsyncTask;
import kr.co.weltalio.amasia.util.AMDateUtil;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.ApiUrls;

import retrofit2.Response;

public class FeedbackChatActivity extends AMActivity {
    @BindView(R.id.header)
    LovetingWhiteHeader header;
    /**
     * Shared with the adapter, which reads it for counts, view types and binding. After setupChat,
     * index 0 holds the title message, so for an existing chat the passed messages start at index
     * 1.
     */
    private List<FeedbackModel> feedbackList;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.edit_text_area)
    LinearLayout editTextArea;
    /**
     * Order matters: a button's index in this array becomes feedbackType, so type0 through type9
     * map to 0 to 9 and type99 maps to 10.
     */
    @BindViews({R.id.type0, R.id.type1, R.id.type2, R.id.type3, R.id.type4, R.id.type5, R.id.type6, R.id.type7, R.id.type8, R.id.type9, R.id.type99})
    SelectableButton[] selectableButtons;
    @BindDrawable(R.drawable.btn_main_arrow)
    Drawable downArrow;
    @BindDrawable(R.drawable.btn_main_arrow_on)
    Drawable upArrow;
    @BindView(R.id.category_arrow_btn)
    ImageButton categoryImageBtn;
    @BindView(R.id.category_arrow_holder)
    LinearLayout categoryArrowView;
    @BindView(R.id.category_view)
    LinearLayout categoryView;
    @BindView(R.id.category_title_textview)
    TextView categoryTItleTextView;
    @BindView(R.id.message_edittext)
    EditText msgEditText;
    /**
     * True when the intent lacks the thread extra; setupChat uses it to choose between loading the
     * passed list and starting empty.
     */
    private boolean isNewChat;
    /**
     * Index of the selected category button. It is sent as the "type" field and stored in each
     * locally added message; it starts at 0, the first button.
     */
    private int feedbackType = 0;

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; "my"
     * marks a question from this user, "your" an answer.
     */
    private final int TYPE_MY_TEXT = 0;
    private final int TYPE_MY_PHOTO = 1;
    private final int TYPE_YOUR_TEXT = 2;
    private final int TYPE_YOUR_PHOTO = 3;
    private FeedbackChatActivity.FeedbackAdapter feedbackAdapter;

    @Inject
    GetFeedBackMessage chatPresenter;

    @Inject
    UserPrefs userProfile;

    /**
     * Kept for the inner view holders, which need a Context for strings and Glide.
     */
    private Context activityContext;

    /**
     * Handles a back button and an FAQ button by id. The FAQ branch opens the same page as
     * onFaqClick, choosing the URL by the stored gender flag.
     */
    private View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.back_button) {
                FeedbackChatActivity.this.finish();
            } else if (v.getId() == R.id.faq_btn) {
                Intent intent = new Intent(FeedbackChatActivity.this, WebViewActivity.class);
                intent.putExtra("HEADER_TITLE_INTENT_KEY", getString(R.string.setting_faq));
                intent.putExtra("Go_TO_URL_INTENT_KEY", ApiUrls.INSTANCE.getFaqUrl(
                        userProfile.isGenderFemale() ? "F" : "M"));
                startActivity(intent);
            }
        }
    };

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Row views are the click targets, set in onCreateViewHolder, so the layout position
            // maps straight to the feedbackList index.
            int pos = recyclerView.getChildLayoutPosition(v);
            FeedbackModel item = feedbackList.get(pos);
            // Photo messages carry the image URL as their message, as uploadImage sends it, so
            // that URL goes to the image viewer; clicks on text rows do nothing.
            if (!item.isText()) {
                //photo
                Intent intent = new Intent(FeedbackChatActivity.this, ImageActivity.class);
                intent.putExtra("INTENT_IMAGE_ACTIVITY_URL", item.getMessage());
                startActivity(intent);
            }
        }
    };

    /**
     * Precondition: feedbackList is non-empty. setupChat ensures this by inserting the title
     * message in both branches.
     */
    private FeedbackModel getLastFeedback() {
        return feedbackList.get(feedbackList.size()-1);
    }

    /**
     * Builds the list and UI state from the given title. For an existing chat the list comes from
     * the intent and the category is locked. For a new chat the list holds only the title message.
     * Always returns null.
     */
    Object setupChat(String feedbackTitle) {
        if (!isNewChat) {
            feedbackList = (ArrayList<FeedbackModel>) getIntent().getSerializableExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME");
            List<FeedbackModel> mainFeedbackList = feedbackList;
            // Inserting at 0 shifts the passed messages by one. For example, a thread of 3 becomes
            // 4 items with its first message at index 1, which the type lookup below relies on.
            mainFeedbackList.add(0,  FeedbackModel.createFirstMsg(this, feedbackTitle, feedbackList.get(0).getCreatedAt()));
            categoryArrowView.setVisibility(View.GONE);
            feedbackType = feedbackList.get(1).getType();
            hideCategory();
        }
        else {
            feedbackList = new ArrayList<>();
            feedbackList.add(0, FeedbackModel.createFirstMsg(this, feedbackTitle, null));
        }

        // A thread whose last message is marked as ended hides the input area, so nothing more can
        // be sent.
        if (getLastFeedback().isEnd())
            editTextArea.setVisibility(View.GONE);

        feedbackAdapter = new FeedbackAdapter();
        recyclerView.setAdapter(feedbackAdapter);
        // Scrolls to the newest item, index count minus 1; for a new chat that is 0, the title
        // message.
        recyclerView.smoothScrollToPosition(feedbackAdapter.getItemCount()-1);

        // Listeners are attached only here, so category selection takes effect only after
        // setupChat has run.
        for (SelectableButton button: selectableButtons) {
            button.setSelectableListener(selectionListener);
        }

        updateCategoryTitle();

        return null;
    }

    private SelectableButton.OnSelectListener selectionListener = new SelectableButton.OnSelectListener() {
        @Override
        public void onSelectionChanged(View view, boolean isSelection) {

            // Makes the buttons act like a radio group: selecting one clears every other and
            // records its index. For example, picking the third button sets feedbackType to 2 and
            // refreshes the title. A tap that deselects is undone, so one button stays selected.
            if (isSelection) {
                for (int i = 0; i < selectableButtons.length; i++) {
                    if (selectableButtons[i].getId() != view.getId())
                        selectableButtons[i].setSelected(false);
                    else {
                        feedbackType = i;
                        updateCategoryTitle();
                    }
                }
            }
            else {
                ((SelectableButton)view).setSelected(true);
            }

            // Collapses the category panel half a second after any selection change, whichever
            // branch ran.
            AMAsyncTask.after(FeedbackChatActivity.this, 500, new Runnable() {
                @Override
                public void run() {
                    hideCategory();
                }
            });
        }
    };

    /**
     * Fills the feedback_chat_category text with the name of the type for feedbackType and shows
     * it as the panel title.
     */
    private void updateCategoryTitle() {
        String categoryName = FeedbackModel.FeedbackType.byInt(feedbackType).toString(this);
        String helloText = String.format(getString(R.string.feedback_chat_category), categoryName);
        categoryTItleTextView.setText(helloText);
    }

    /**
     * Always returns null; fold picks one of the two handlers by outcome.
     */
    Unit registerEvents(Result result) {
        // failures are ignored; a title starts the chat
        result.fold(FeedbackExceptionHandler.INSTANCE, new FeedbackTextHandler(this));

        return null;
    }

    static Object ignoreError(Exception exception) {
        return null;
    }

    /**
     * Showing the panel sets downArrow and hiding it sets upArrow, so the icon follows the panel
     * state.
     */
    private void showCategory() {
        categoryView.setVisibility(View.VISIBLE);
        categoryImageBtn.setImageDrawable(downArrow);
    }

    private void hideCategory() {
        categoryView.setVisibility(View.GONE);
        categoryImageBtn.setImageDrawable(upArrow);
    }

    @OnClick
    void onClickCategoryArrowBtn() {
        // Toggles the panel based on its current visibility.
        if (categoryView.getVisibility() == View.VISIBLE) {
            hideCategory();
        } else {
            showCategory();
        }
    }

    @OnClick
    void onClickGalleryBtn() {
        Intent pickerIntent = new Intent(FeedbackChatActivity.this, GalleryActivity.class);
        // Limits the picker to one image; request code 1003 is matched in onActivityResult.
        pickerIntent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 1);
        startActivityForResult(pickerIntent, 1003);
    }

    @OnClick
    void onClickSendBtn() {
        String msg = msgEditText.getText().toString();
        // Messages under five characters are rejected: "hi" (2) shows a toast, while "hello" (5)
        // is sent with type "text".
        if (msg != null && msg.length() >= 5) {
            sendFeedback(msg, "text");
        } else {
            Toast.makeText(this, getString(R.string.feedback_chat_too_short), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the @Inject fields are set before any later
        // step uses them.
        GlobalApplication.getInstance().getAppComponent().injectFeedbackChatActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_chat);

        header.setTitle(getString(R.string.feedback_title));
        header.setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.SEARCH, this::onFaqClick);
        activityContext = this;

        // setupChat reads this flag; it is assigned before the presenter call below.
        isNewChat = !getIntent().hasExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME");

        chatPresenter.invoke(new GetFeedBackMessage.Request(""), new FeedbackMessageHandler(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not just on creation.
        Analytics.INSTANCE.logScreenView(ScreenName.CS_CHAT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and null intents are ignored; only the gallery request 1003 is
        // handled.
        if(resultCode == Activity.RESULT_OK && intent != null) {
            if(requestCode == 1003) {
                //이미지
                ArrayList<String> images = (ArrayList<String>) intent.getSerializableExtra("INTENT_ALBUM_IMG_LIST");
                // The picker was limited to one image, so only the first path is used.
                debugLog(images.get(0));

                uploadImage(images.get(0));
            }

        }
    }

    private void uploadImage(String path) {
        // Upload failures show a toast. On success the returned URL is sent as an "image" message.
        new AMFileUploader(this).uploadBitmap(path, "other", new ApiCallback<AMResponse<String>>(){
            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(FeedbackChatActivity.this, getString(R.string.upload_image_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response<AMResponse<String>> response) {
                // When success is false, nothing is sent and no toast is shown.
                if(response.body().success) {
                    String imgUrl = response.body().data;

                    sendFeedback(imgUrl, "image");
                }
            }
        });

    }

    private void sendFeedback(String msg, String msgType) {
        // The keyboard is hidden before sending, for both text and image messages.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(msgEditText.getWindowToken(), 0);

        // Reuses the thread id of the last message. When that is null a new id is made, and the
        // same value goes into the request and into the locally added message.
        String threadId = getLastFeedback().getThreadId() == null ?
                createThreadId() : getLastFeedback().getThreadId();

        JsonBodyBuilder json = new JsonBodyBuilder();
        json.put("userId", UserSession.getInstance().user.getUserId());
        json.put("threadId", threadId);
        json.put("type", feedbackType);
        json.put("message", msg);
        json.put("messageType", msgType);
        json.put("qna", "Q");
        json.put("isEnd", false);

        // The request uses the progress-showing API. The list and input change only in onResponse,
        // so a failed send leaves the list and the typed text as they were.
        ApiProvider.INSTANCE.getApiWithProgress(this).addFeedback(json.toRequestBody()).enqueue(new ApiCallback<AMResponse<AddFeedBackResponse>>(this) {
            @Override
            public void onResponse(Response<AMResponse<AddFeedBackResponse>> response) {
                // The local message is built from the sent values, not from the response body.
                FeedbackModel nModel = new FeedbackModel(threadId,
                        feedbackType, msg, msgType, "Q");

                feedbackList.add(nModel);
                feedbackAdapter.notifyItemInserted(feedbackList.size()-1);
                recyclerView.smoothScrollToPosition(feedbackList.size()-1);
                msgEditText.setText("");
                // After a send the category can no longer be changed, as in the existing-chat
                // branch of setupChat.
                categoryArrowView.setVisibility(View.GONE);
                hideCategory();
                Toast.makeText(FeedbackChatActivity.this, getString(R.string.feedback_chat_ok), Toast.LENGTH_SHORT).show();

                if(response.body().data != null) {

                    // A closed question shows a dialog that back and outside touches cannot
                    // dismiss; its OK button finishes the screen.
                    if (response.body().data.isClosedQuestion()) {
                        Dialog dialog = BasicDialogBuilder.createOneBtn(FeedbackChatActivity.this, getString(R.string.dialog_content_cschat_finish)).setOKBtnClickListener(view -> {
                            finish();
                        });
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //////////////////////// recycler view ///////////////////////////////
    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.BaseViewHolder> {

        /**
         * Reads the activity's feedbackList directly; the adapter keeps no copy, so any change to
         * the list needs a matching notify call.
         */
        public FeedbackModel getFeedbackModel(int pos) {
            return feedbackList.get(pos);
        }

        @Override
        public int getItemViewType(int position) {
            // Questions are this user's messages and map to the MY types. For example, an answer
            // with a photo gives TYPE_YOUR_PHOTO (3).
            FeedbackModel msg = getFeedbackModel(position);
            boolean isMy = msg.isQuestion();
            boolean isText = msg.isText();
            if(isMy) {
                return isText ? TYPE_MY_TEXT : TYPE_MY_PHOTO;
            }
            else {
                return isText ? TYPE_YOUR_TEXT : TYPE_YOUR_PHOTO;
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            BaseViewHolder viewHolder = null;

            if (viewType == TYPE_YOUR_TEXT) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_your, parent, false);
                viewHolder = new YourViewHolder(v);
            } else if(viewType == TYPE_MY_TEXT) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_my, parent, false);
                viewHolder = new MyViewHolder(v);
            }
            else if(viewType == TYPE_YOUR_PHOTO) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_your_photo, parent, false);
                viewHolder = new YourPhotoViewHolder(v);
            }
            else {
                // This branch takes TYPE_MY_PHOTO and any other code not matched above.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_my_photo, parent, false);
                viewHolder = new MyPhotoViewHolder(v);
            }

            // Every row view shares itemClickListener, which resolves the position from the view
            // itself.
            v.setOnClickListener(itemClickListener);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.bind(getFeedbackModel(position), position);
        }

        @Override
        public int getItemCount() {
            return feedbackList.size();
        }

        /**
         * Base for the four row holders; it binds annotated views on construction and leaves
         * per-row display to bind(msg, pos).
         */
        abstract class BaseViewHolder extends RecyclerView.ViewHolder {

            public BaseViewHolder(View andClearItem) {
                super(andClearItem);
                ButterKnife.bind(this, andClearItem);
            }

            abstract void bind(FeedbackModel msg, int pos);
        }

        class YourViewHolder extends BaseViewHolder {
            @BindView(R.id.start_view)
            LinearLayout startDateView;
            @BindView(R.id.end_view)
            LinearLayout endDateView;
            @BindView(R.id.message_textview)
            TextView messageTextView;
            @BindView(R.id.start_date_textview)
            TextView startDateTextView;
            @BindView(R.id.end_date_textview)
            TextView endDateTextView;

            public YourViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            void bind(FeedbackModel msg, int pos) {
                messageTextView.setText(msg.getMessage());

                // Only the first row shows a start label: the creation time when the message has
                // one, otherwise the feedback_chat_start text.
                if(pos == 0) {
                    startDateView.setVisibility(View.VISIBLE);
                    startDateTextView.setText(msg.hasCreatedAt() ? msg.getCreatedMins() : activityContext.getString(R.string.feedback_chat_start));
                }
                else
                    startDateView.setVisibility(View.GONE);

                // The end label appears only on the last row when that message ends the thread,
                // with the end title before the time. Visibility is reset on every bind because
                // holders are reused.
                if(pos == feedbackList.size()-1 && msg.isEnd()) {
                    endDateView.setVisibility(View.VISIBLE);
                    endDateTextView.setText(getString(R.string.feedback_chat_end_title) + " " + msg.getCreatedMins());
                }
                else {
                    endDateView.setVisibility(View.GONE);
                }
            }
        }

        class YourPhotoViewHolder extends BaseViewHolder {
            @BindView(R.id.photo_imageview)
            ImageView imageView;
            @BindView(R.id.end_view)
            LinearLayout endDateView;
            @BindView(R.id.end_date_textview)
            TextView endDateTextView;

            public YourPhotoViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            @Override
            void bind(FeedbackModel msg, int pos) {
                // The message is the image URL, which Glide loads center-cropped.
                Glide.with(activityContext).load(msg.getMessage()).centerCrop().into(imageView);
                // Uses the same end-of-thread rule as text answers, but the label shows only the
                // time.
                if(pos == feedbackList.size()-1 && msg.isEnd()) {
                    endDateView.setVisibility(View.VISIBLE);
                    endDateTextView.setText(msg.getCreatedMins());
                }
                else {
                    endDateView.setVisibility(View.GONE);
                }

            }
        }

        class MyViewHolder extends BaseViewHolder {
            @BindView(R.id.message_textview)
            TextView messageTextView;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            void bind(FeedbackModel msg, int pos) {
                messageTextView.setText(msg.getMessage());
            }
        }

        class MyPhotoViewHolder extends BaseViewHolder {
            @BindView(R.id.photo_imageview)
            ImageView imageView;

            public MyPhotoViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            @Override
            void bind(FeedbackModel msg, int pos) {
                Glide.with(activityContext).load(msg.getMessage()).centerCrop().into(imageView);


            }
        }
    }

    private String createThreadId() {
        // Joins the user id, an underscore and the current time as yyyyMMddHHmmss; for example,
        // user id u1 gives "u1_" followed by 14 digits.
        return UserSession.getInstance().user.getUserId() + "_" + AMDateUtil.getCurrent("yyyyMMddHHmmss");
    }

    /**
     * Target of the header's search button. It opens the FAQ web page titled setting_faq, with the
     * F or M URL chosen by the gender flag.
     */
    private void onFaqClick(View v) {
        Intent intent = new Intent(FeedbackChatActivity.this, WebViewActivity.class);
        intent.putExtra("HEADER_TITLE_INTENT_KEY", getString(R.string.setting_faq));
        intent.putExtra("Go_TO_URL_INTENT_KEY", ApiUrls.INSTANCE.getFaqUrl(
                userProfile.isGenderFemale() ? "F" : "M"));
        startActivity(intent);
    }
}
