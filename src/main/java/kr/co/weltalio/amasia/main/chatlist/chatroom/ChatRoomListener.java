package kr.co.weltalio.amasia.main.chatlist.chatroom;

import android.media.MediaPlayer;

import java.io.IOException;

import kr.co.weltalio.amasia.model.MessageModel;

/**
 * Plays a chat room's voice messages, one at a time, and tells the screen which row to redraw.
 * onItemChanged may be called off the main thread.
 */
public abstract class ChatRoomListener {
    private MediaPlayer player;
    private MessageModel playingVoice;
    private int playingPosition = -1;

    public abstract void onItemChanged(int position);

    public abstract void onVoiceChanged(MessageModel voice);

    /**
     * Stops the voice at position when it is the one playing; otherwise stops any other and plays
     * this one from its URL.
     */
    public void toggleVoice(MessageModel voice, int position) {
        boolean wasPlaying = voice == playingVoice;
        stopVoice();
        if (wasPlaying) {
            return;
        }
        player = new MediaPlayer();
        playingVoice = voice;
        playingPosition = position;
        voice.setVoiceStatus(MessageModel.VoiceStatus.PLAYING);
        onVoiceChanged(voice);
        onItemChanged(position);
        try {
            player.setDataSource(voice.getMessage());
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopVoice());
            player.prepareAsync();
        } catch (IOException e) {
            stopVoice();
        }
    }

    /**
     * Stops the voice that is playing, if any; its row goes back to its stored state.
     */
    public void stopVoice() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
        MessageModel voice = playingVoice;
        int position = playingPosition;
        playingVoice = null;
        playingPosition = -1;
        voice.setVoiceStatus(null);
        onVoiceChanged(voice);
        onItemChanged(position);
    }
}
