/*
 * Displays a text message from the other chat member with an optional translation. bind fills in
 * the text, time, nickname and profile, then chooses one of four translation states from the two
 * users' languages, the channel's preference and the message's translated text. When no
 * translation exists yet, ML Kit detects the language asynchronously and
 * translateIfLanguageDiffers asks AMTranslateUtil for a translation. A tap on the translate icon
 * calls reTranslate.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMTranslateUtil;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

public class YourMessageViewHolder extends BaseViewHolder {
    @BindView(R.id.profile_imageview) GradeImageView profileImageView;
    @BindView(R.id.message_textview) TextView messageTextView;
    @BindView(R.id.time_textview) TextView timeTextView;
    @BindView(R.id.name_textview) TextView nameTextView;

    @BindView(R.id.translate_textview) TextView translateTextView;
    @BindView(R.id.translate_icon) View translateIconView;
    @BindView(R.id.translate_line) View translateLineView;

    /**
     * Set on every bind so that reTranslate knows which message to send.
     */
    private MessageModel message;

    public YourMessageViewHolder(View view) {
        super(view);
    }

    /**
     * Translation is on unless the preference stored under the channel id plus
     * "translate_disabled" is true. For channel "c1" the key is "c1translate_disabled".
     */
    private boolean shouldTranslate(String channelId) {
        return !AmasiaPreferences.getInstance().getBoolean(channelId + "translate_disabled");
    }

    /**
     * Requests a translation only when the detected code differs from the session user's language.
     * The last argument is false here and true in reTranslate.
     */
    private void translateIfLanguageDiffers(MessageModel message, String languageCode) {
        if (!UserSession.getInstance().user.getLang().equals(languageCode)) {
            new AMTranslateUtil(getItemView().getContext()).translate(
                    message.getChannelId(),
                    message.getId(),
                    message.getMessage(),
                    shouldTranslate(message.getChannelId()),
                    false);
        }
    }

    @Override
    public View getNameView() {
        return nameTextView;
    }

    @Override
    public View getProfileView() {
        return profileImageView;
    }

    @Override
    public View getTimeView() {
        return timeTextView;
    }

    @Override
    public void bind(MessageModel message, UserModel user) {
        this.message = message;
        messageTextView.setText(message.getMessage());
        timeTextView.setText(message.getFormattedCreatedTime());
        nameTextView.setText(user.getNickname());
        profileImageView.setProfile(user.getImageUrl(), null, null);

        profileImageView.setOnClickListener((view -> {
            Intent intent = new Intent(view.getContext(), ProfileActivity.class);
            intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
            view.getContext().startActivity(intent);
        }));

        // If both users share a language or the channel has translation disabled, the translated
        // text, icon and line are all hidden.
        if (user.getLang().equals(UserSession.getInstance().user.getLang()) || !shouldTranslate(message.getChannelId())) {
            translateTextView.setVisibility(View.GONE);
            translateIconView.setVisibility(View.GONE);
            translateLineView.setVisibility(View.GONE);
        } else if (message.getTranslatedText() == null) {
            translateIconView.setVisibility(View.VISIBLE);
            translateLineView.setVisibility(View.VISIBLE);
            translateTextView.setVisibility(View.GONE);

            // Detect the message language and translate only when it differs from the user's
            LanguageIdentifier languageIdentifier =
                    LanguageIdentification.getClient();
            // The callback uses the message passed to bind, not the field. A row rebound before
            // detection finishes therefore still requests a translation for the earlier message.
            languageIdentifier.identifyLanguage(message.getMessage())
                    .addOnSuccessListener((languageCode -> translateIfLanguageDiffers(message, languageCode)))
                    .addOnFailureListener(e -> {
                    });
        } else if (message.getTranslatedText().equals("")) {
            translateIconView.setVisibility(View.VISIBLE);
            translateLineView.setVisibility(View.VISIBLE);
            translateTextView.setVisibility(View.GONE);
        } else {
            // A non-empty translation appears below the line and the icon is hidden, so
            // reTranslate cannot be tapped in this state.
            translateTextView.setText(message.getTranslatedText());
            translateTextView.setVisibility(View.VISIBLE);
            translateLineView.setVisibility(View.VISIBLE);
            translateIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the message field, so it only works after at least one bind.
     */
    @OnClick(R.id.translate_icon)
    void reTranslate() {
        new AMTranslateUtil(getItemView().getContext()).translate(
                message.getChannelId(),
                message.getId(),
                message.getMessage(),
                shouldTranslate(message.getChannelId()),
                true);
    }
}
