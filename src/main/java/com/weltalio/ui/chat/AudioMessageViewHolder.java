/*
 * Binds a voice chat message and plays it on tap. Each bind shows the duration, creates a new
 * MediaPlayer that prepares the message text as its data source in the background, and builds a
 * countdown timer that fills the progress bar over the voice time. A tap on the content area
 * starts the player and the timer together, but only once the current player reports it is
 * prepared. onDetach stops and releases the player, cancels the timer and clears both fields so
 * the next bind starts from scratch.
 */
package com.weltalio.ui.chat;

import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import java.io.IOException;

import kr.co.weltalio.amasia.binding.MyVoiceChatItemBinding;
import kr.co.weltalio.amasia.model.MessageModel;

public final class AudioMessageViewHolder extends BaseViewHolder<Chat> {

    private final MyVoiceChatItemBinding binding;
    private final Resources resources;

    private MediaPlayer mediaPlayer;
    private CountDownTimer countDownTimer;
    private int tickCount;
    /**
     * Set to true only by the prepared callback of the player currently held in mediaPlayer, and
     * reset to false on each bind that builds a player.
     */
    private boolean prepared;

    public AudioMessageViewHolder(@NonNull MyVoiceChatItemBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        resources = getContext().getResources();
    }

    private void playAudio(){
        // A player that is still preparing ignores the tap. The timer is held back too, so the
        // progress bar cannot run ahead of audio that has not started.
        if(mediaPlayer != null && !prepared){
            return;
        }
        if(mediaPlayer != null){
            mediaPlayer.start();
        }
        if(countDownTimer != null){
            countDownTimer.start();
        }
    }

    private void updateVoice(@NonNull MessageModel messageModel){
        final int voiceSeconds;
        String seconds;
        // Converts milliseconds to whole seconds, rounding up and clamping to 0..30. For example,
        // 4200 ms gives 4.2, which rounds up to 5 and shows as "00:05"; 45000 ms shows as "00:30";
        // a negative time shows as "00:00".
        voiceSeconds = (int) Math.min(Math.max(Math.ceil(messageModel.getVoiceTime() / 1000.0), 0), 30);
        if (voiceSeconds >= 10) {
            seconds = String.valueOf(voiceSeconds);
        }
        else {
            seconds = "0" + voiceSeconds;
        }
        binding.playerStateTextView.setText("00:" + seconds);
        binding.progressBar.setProgress(0);

        // Runs after the duration text is set, so an expired message shows the expired label in
        // its place.
        if (messageModel.getVoiceStatus() == MessageModel.VoiceStatus.EXPIRED) {
            binding.playerStateTextView.setText(resources.getString(R.string.chat_room_photo_expired));
            binding.playerStateImageView.setImageResource(R.drawable.icon_chatroom_mute);
        }
    }

    @Override
    public void bind(@NonNull Chat data, int position) {
        final MessageModel message = data.getMessage();
        if(message != null) {
            binding.autoDeleteImageView.setVisibility(message.isSetExpired() ? View.VISIBLE : View.INVISIBLE);
            binding.timeTextView.setText(message.getFormattedCreatedTime());
            binding.unreadCountTextView.setText(message.isReadToString());

            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            prepared = false;
            player.setOnPreparedListener(mp -> {
                // The callback runs later on the main looper, after mediaPlayer has been assigned
                // below. Comparing against the field keeps a player from an earlier bind that
                // finishes preparing late from marking the new one ready.
                if (mp == mediaPlayer) {
                    prepared = true;
                }
            });
            try {
                player.setDataSource(message.getMessage());
                player.prepareAsync();
            } catch (IOException e) {
                // Propagate the I/O error unchanged
                throw rethrow(e);
            }
            mediaPlayer = player;

            // Ticks every millisecond. Progress is the elapsed share of the total: with voiceTime
            // 2000 and 500 ms left, it is 1500 / 2000 * 100 = 75.
            countDownTimer = new CountDownTimer(message.getVoiceTime(), 1) {
                @Override
                public void onTick(long l) {
                    tickCount++;
                    binding.progressBar.setProgress((int)((double)(message.getVoiceTime() - l) / message.getVoiceTime()*100));
                }

                @Override
                public void onFinish() {
                    binding.progressBar.setProgress(100);
                }
            };

            updateVoice(message);
        }
        binding.contentArea.setOnClickListener( v -> playAudio());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onDetach() {
        MediaPlayer player = this.mediaPlayer;
        if(player != null){
            // stop is called only while the player is playing. Release follows in every case so
            // the native player is freed.
            if(player.isPlaying()){
                player.stop();
            }
            player.release();
        }
        this.tickCount = 0;
        CountDownTimer timer = this.countDownTimer;
        if(timer != null){
            timer.cancel();
        }
        // Clearing both fields makes a later tap before the next bind do nothing in playAudio.
        this.countDownTimer = null;
        this.mediaPlayer = null;
    }
}
