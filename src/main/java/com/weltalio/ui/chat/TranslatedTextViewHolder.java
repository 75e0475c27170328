/*
 * Binds an incoming text message together with its translation. The translated text comes first
 * from the chat item, then from the ChatPrefs cache, and otherwise from on-device language
 * detection. When the detected language differs from the device language, the translate button is
 * armed to fetch a translation on tap. The injected fields are filled through the application
 * component on every bind, before any of them is read.
 */
package com.weltalio.ui.chat;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.GlobalApplication;
import com.weltalio.di.AppInjector;
import com.weltalio.model.Chat;
import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetTranslationUseCase;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kr.co.weltalio.amasia.binding.ChatTranslatedTextItemBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class TranslatedTextViewHolder extends BaseViewHolder<Chat> {

    public interface TranslationDelegate {
    }

    @Inject
    public UserPrefs prefs;

    @Inject
    public ChatPrefs chatPref;

    @Inject
    public GetTranslationUseCase postTranslate;

    private final ChatTranslatedTextItemBinding binding;
    private final TranslationDelegate delegate;

    public TranslatedTextViewHolder(@NonNull final ChatTranslatedTextItemBinding binding, @NonNull final TranslationDelegate delegate) {
        super(binding.getRoot());
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public void bind(@NonNull Chat data, final int position) {
        // Injection runs on every bind. If the application or its component is missing, the
        // injected fields keep their earlier values and may be null.
        GlobalApplication app = GlobalApplication.Companion.getInstance();
        if(app != null){
            AppInjector injector = app.getAppComponent();
            if(injector != null){
                injector.injectTranslatedTextViewHolder(this);
            }
        }

        binding.profileImage.setVisibility(data.isSame() ? View.INVISIBLE : View.VISIBLE);
        binding.nicknameText.setVisibility(data.isSame() ? View.GONE : View.VISIBLE);
        // Clears any translate action left over from a message this holder showed before.
        binding.translateButton.setOnClickListener(null);
        binding.translateLabel.setVisibility(View.VISIBLE);

        UserModel user = data.getReceiver();
        if (user != null) {
            binding.nicknameText.setText(user.getNickname());

            Glide.with(getContext())
                    .asBitmap()
                    .load(user.getImageUrl())
                    .circleCrop()
                    .into(binding.profileImage);

            binding.profileImage.setOnClickListener( view -> {
                final Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
                getContext().startActivity(intent);
            });
        }

        final MessageModel message = data.getMessage();
        if (message != null) {
            binding.messageText.setText(message.getMessage());
            binding.timeText.setText(message.getFormattedCreatedTime());

            // Only a non-empty translated text counts. An empty string falls through to the cache
            // lookup below.
            boolean chatDataHasTranslatedText = data.getTranslatedText() != null && data.getTranslatedText().length() > 0;
            if (chatDataHasTranslatedText) {
                binding.translatedTextView.setText(data.getTranslatedText());
                binding.translatedTextView.setVisibility(View.VISIBLE);
                binding.translatingProgress.setVisibility(View.GONE);
                return;
            }

            ChatPrefs chatPref = getChatPref();
            final String messageText = message.getMessage();
            // The cache is keyed by the original message text, so identical messages share one
            // stored translation.
            if (chatPref.hasTranslation(messageText)) {
                String textFromPref = chatPref.getTranslation(messageText);
                binding.translatedTextView.setText(textFromPref);
                binding.translatedTextView.setVisibility(View.VISIBLE);
                binding.translatingProgress.setVisibility(View.GONE);
                return;
            }

            binding.translatedTextView.setVisibility(View.GONE);

            // Texts shorter than five characters, such as "hi", skip detection and hide the whole
            // translation area.
            if (message.getMessage().length() < 5) {
                hideTranslation();
                return;
            }

            binding.translatingProgress.setVisibility(View.VISIBLE);

            String localLang = Locale.getDefault().getLanguage();
            String receiverLang = user != null && user.getLang() != null ? user.getLang().toLowerCase(Locale.ROOT) : null;
            // Not acted on; the detected language of the message decides below
            boolean requiresTranslation = !localLang.equals(receiverLang);

            // Detection is asynchronous; the callback is dropped when the holder shows another
            // message by then.
            LanguageIdentification.getClient().identifyLanguage(message.getMessage())
                    .addOnSuccessListener(languageCode -> {
                        // messageText is compared with the text now in the view, which bind set
                        // earlier for the message it is showing.
                        if (messageText.contentEquals(binding.messageText.getText())) {
                            onLanguageDetected(localLang, this, message, languageCode);
                        }
                    });
        }
    }

    /**
     * Static and given the holder explicitly, it compares the device language code with the
     * detected code. For example, "en" and "ko" arm the translate button, while "en" and "en" hide
     * the translation area.
     */
    private static void onLanguageDetected(String localLang, TranslatedTextViewHolder holder, MessageModel message, String languageCode) {
        boolean requiresTranslation = !Objects.equals(localLang, languageCode);
        if (requiresTranslation) {
            holder.binding.translateButton.setOnClickListener((v) -> {
                GetTranslationUseCase useCase = holder.getPostTranslate();
                String query = message.getMessage();
                // The request sends the message text and handles the result on the Kotlin side. A
                // failure is ignored, and an empty result leaves the views as they are.
                useCase.invoke(new GetTranslationUseCase.Request(query), (it) -> {
                    it.fold(
                            (failure) -> Unit.INSTANCE,
                            (text) -> {
                                if(text.length() > 0) {
                                    holder.binding.translatedTextView.setText(text);
                                    holder.binding.translatedTextView.setVisibility(View.VISIBLE);
                                    holder.binding.translatingProgress.setVisibility(View.GONE);
                                }
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
            });
            // The spinner is hidden at once because the translation now waits for a tap.
            holder.binding.translatingProgress.setVisibility(View.GONE);
            return;

        }

        holder.hideTranslation();
    }

    /**
     * Hides the label, the translated text and the spinner together, leaving only the original
     * message.
     */
    private void hideTranslation() {
        binding.translateLabel.setVisibility(View.GONE);
        binding.translatedTextView.setVisibility(View.GONE);
        binding.translatingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onDetach() {

    }

    /**
     * The static onLanguageDetected and the bind path read the injected fields through these
     * getters.
     */
    public ChatPrefs getChatPref() {
        return chatPref;
    }

    public GetTranslationUseCase getPostTranslate() {
        return postTranslate;
    }
}
