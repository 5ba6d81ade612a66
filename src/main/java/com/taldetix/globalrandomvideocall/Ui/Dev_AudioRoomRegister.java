/*
 * Reuses the whole video-room form and its save flow, and overrides only the title text and which
 * profile flag saveProfile sets before the registration is recorded.
 */
package com.taldetix.globalrandomvideocall.Ui;

import com.taldetix.globalrandomvideocall.R;

/**
 * Profile form of the free audio room (request code 2000): the same form as the video room, saving
 * the audio profile.
 */
public class Dev_AudioRoomRegister extends Dev_RoomRegister {

    @Override
    public int getTitleRes() {
        return R.string.register_audio_title;
    }

    @Override
    public void saveProfile() {
        userSession.setAudioProfile(true);
    }
}
