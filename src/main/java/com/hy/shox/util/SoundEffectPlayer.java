/*
 * Plays one bundled sound through a SoundPool of up to 16 streams on the music stream. loadSound
 * starts an asynchronous load. When the pool reports completion, onLoadComplete posts message 0 to
 * a main-looper Handler, which plays the sound at a volume scaled to the current music volume.
 * Every load completion therefore triggers one play, and release unloads the sound, frees the pool
 * and clears the singleton.
 */
package com.hy.shox.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hy.zore_edg.R;

public class SoundEffectPlayer implements SoundPool.OnLoadCompleteListener {
    private static SoundEffectPlayer instance = null;

    private SoundPool soundPool;
    private int soundId = -1;

    private Context context;
    private AudioManager audioManager;

    private int streamId = -1;

    private Handler handler;

    private boolean loaded = false;

    public SoundEffectPlayer(Context context) {
        this.context = context;

        soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(this);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    playLoadedSound();
                }
            }
        };
    }

    public static synchronized SoundEffectPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundEffectPlayer(context);
        }
        return instance;
    }

    private void playLoadedSound() {
        // Play at the current music stream volume
        int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The volume is the ratio of current to maximum for both channels; for example, 7 of 15
        // gives about 0.47.
        float volume = currVolume / (float) maxVolume;
        //左右声道音量
     streamId = soundPool.play(soundId, volume, volume, 1, 0, 1f);
    }

    public void loadSound() {
        soundId = soundPool.load(context, R.raw.camera, 0);
    }

    public void release() {
        // A loaded sound is unloaded first (soundId -1 means none); the pool is always released.
        if (soundId != -1) {
            soundPool.unload(soundId);
            soundId = -1;
        }
        soundPool.release();
        // Clearing instance lets getInstance build a new pool, because this object's pool has been
        // released and cannot play again.
        instance = null;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        loaded = true;
        handler.sendEmptyMessage(0);
    }

}
