/*
 * Binds one voice chat message to a list row. The avatar and nickname are hidden when
 * data.isSame() is true, and tapping the avatar opens the receiver's profile. A MediaPlayer is
 * prepared asynchronously from the message text as its data source, alongside a CountDownTimer
 * that drives the progress bar. Tapping the content area starts both only once the player is
 * prepared and the message is not expired. onDetach stops and releases the player, cancels the
 * timer and clears the playback state that bind set up.
 */
package com.weltalio.ui.chat;

import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import kr.co.weltalio.amasia.binding.ChatMessageBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

import lombok.SneakyThrows;

public final class ChatMessageViewHolder extends BaseViewHolder<Chat> {
    /*
        음성 메시지가 만료되었을 때 호출됩니다.
     */
    public interface ExpiredListener {
        void onVoiceExpired(final Chat chat);
    }

    private final ChatMessageBinding binding;
    private final ExpiredListener delegate;
    private final Resources resources;

    /**
     * Replaced on each bind; the prepared listener compares against this field so that an earlier
     * player finishing preparation late cannot mark the current one ready.
     */
    private MediaPlayer mediaPlayer;
    private CountDownTimer countDownTimer;
    private int elapsedSeconds;
    private boolean prepared;

    public ChatMessageViewHolder(ChatMessageBinding binding, ExpiredListener delegate){
        super(binding.getRoot());
        this.binding = binding;
        this.delegate = delegate;
        this.resources = getContext().getResources();
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {

        // Stops only a playing player before release, then nulls both objects so a later tap on a
        // recycled row finds nothing to start.
        if(mediaPlayer != null) {
            if(mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
        }
        prepared = false;
        elapsedSeconds = 0;
        if(null != countDownTimer)
            countDownTimer.cancel();
        countDownTimer = null;
        mediaPlayer = null;
    }

    @Override
    public void onRelease() {
    }

    @SneakyThrows
    @Override
    public void bind(final Chat data, int position) {

        // INVISIBLE keeps the avatar's space so bubbles stay aligned, while GONE removes the
        // nickname line entirely.
        binding.profileImageView.setVisibility(data.isSame() ? View.INVISIBLE : View.VISIBLE);
        binding.nicknameTextView.setVisibility(data.isSame() ? View.GONE : View.VISIBLE);

        // UserModel
        final UserModel receiver = data.getReceiver();
        if(receiver != null) {
            binding.nicknameTextView.setText(receiver.getNickname());
            Glide.with(getContext()).asBitmap().load(receiver.getImageUrl()).circleCrop().into(binding.profileImageView);
            binding.profileImageView.setOnClickListener(v -> {
                final Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", receiver.getUserId());

                getContext().startActivity(intent);
            });
        }


        // MessageModel
        final MessageModel message = data.getMessage();
        // Without a message the row keeps its previous player, timer and click listener from an
        // earlier bind.
        if(message == null) {
            return ;
        }
        binding.autoDeleteImageView.setVisibility(message.isSetExpired() ?  View.VISIBLE : View.INVISIBLE);
        binding.timeTextView.setText(message.getFormattedCreatedTime());

        // voice 정보를 갱신합니다.
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setDataSource(message.getMessage());
        // Reset before the new player so taps are ignored until its own prepare callback fires.
        prepared = false;
        player.setOnPreparedListener(mp -> {
            if (mp == mediaPlayer)
                prepared = true;
        });
        player.prepareAsync();
        mediaPlayer = player;
        // Runs for the voice duration in milliseconds with a 1 ms tick; it is created here but
        // only started by the tap handler.
        countDownTimer = new CountDownTimer(message.getVoiceTime(), 1) {
            @Override
            public void onFinish() {
                binding.progressBar.setProgress(100);
                // Only messages flagged to expire are switched to EXPIRED, redrawn and reported to
                // the listener; others just end with a full bar.
                if (message.isSetExpired()) {
                    message.setVoiceStatus(MessageModel.VoiceStatus.EXPIRED);
                    refreshVoiceInfo(message);

                    // listener 에게 알립니다.
                    if (delegate != null) {
                        delegate.onVoiceExpired(data);
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                elapsedSeconds++;
                // Elapsed fraction as a percentage, e.g. voiceTime 10000 with 7500 ms left gives
                // 2500 / 10000 × 100 = 25.
                binding.progressBar.setProgress((int)((double)(message.getVoiceTime()-millisUntilFinished) / message.getVoiceTime() * 100));


            }
        };
        refreshVoiceInfo(message);
        binding.contentArea.setOnClickListener(v -> {

            // Expired messages ignore taps, and an unprepared player is also skipped rather than
            // started early.
            if(!message.isExpired()) {
                if(mediaPlayer != null && prepared) {
                    mediaPlayer.start();
                    if(countDownTimer != null)
                        countDownTimer.start();
                }
            }
        });
    }

    private void refreshVoiceInfo(final MessageModel model) {
        // Rounds up to whole seconds and caps at 30, e.g. 4200 ms gives "00:05" and 45000 ms gives
        // "00:30"; negatives become 0.
        double originSeconds = Math.ceil(model.getVoiceTime() / 1000.0);
        final int maxSeconds = 30;
        int seconds = (int) (originSeconds > maxSeconds ? maxSeconds : originSeconds);
        seconds = seconds < 0 ? 0 : seconds;
        final String secondString = seconds >= 10 ? String.valueOf(seconds) : "0" + seconds;
        binding.playerStateTextView.setText("00:" + secondString);
        binding.progressBar.setProgress(0);

        MessageModel.VoiceStatus status = model.getVoiceStatus();
        // The expired text and mute icon replace the duration set just above.
        if(status == MessageModel.VoiceStatus.EXPIRED) {
            binding.playerStateTextView.setText(resources.getString(R.string.chat_room_photo_expired));
            binding.playerStateImageView.setImageResource(R.drawable.icon_chatroom_mute);
        }
    }
}
