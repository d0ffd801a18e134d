/*
 * Checks three app singletons under Robolectric: GalleryStore hands out one shared list,
 * SoundEffectPlayer plays its camera sound only after the pool reports it loaded, and TaskExecutor
 * runs work on a thread of its own pool.
 */
package com.hy.shox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;

import com.hy.shox.model.GalleryInfo;
import com.hy.zore_edg.R;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void galleryStoreSharesOneLiveList() {
        GalleryInfo item = new GalleryInfo();
        // The item is added through one getInstance call and found through another, so both must
        // return the same mutable list rather than copies.
        GalleryStore.getInstance().getGalleryList().add(item);
        assertTrue(GalleryStore.getInstance().getGalleryList().contains(item));
    }

    @Test
    public void shutterSoundPlaysOnceLoadedAtMusicVolume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // This is integer halving: with a maximum of 15 the level is 7, and the expected playback
        // volume is 7/15.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        SoundEffectPlayer player = SoundEffectPlayer.getInstance(context);
        player.loadSound();
        // soundPool is private, so its Robolectric shadow is reached by reflection.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(player, "soundPool"));
        assertFalse(pool.wasResourcePlayed(R.raw.camera));
        pool.notifyResourceLoaded(R.raw.camera, true);
        // Idling the main looper runs anything the load notification queued there before the
        // playback is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSoundPool.Playback playback = pool.getResourcePlaybacks(R.raw.camera).get(0);
        assertEquals((max / 2) / (float) max, playback.leftVolume, 1e-6);
        assertEquals(playback.leftVolume, playback.rightVolume, 0);

        player.release();
        // After release, getInstance builds a fresh player; that one is released too, so no player
        // carries into other tests.
        assertNotSame(player, SoundEffectPlayer.getInstance(context));
        SoundEffectPlayer.getInstance(context).release();
    }

    @Test
    public void taskRunsOnAPoolThread() throws Exception {
        BlockingQueue<Thread> ranOn = new ArrayBlockingQueue<>(1);
        Thread task = new Thread(() -> ranOn.add(Thread.currentThread()));
        // The Thread is only used as a Runnable and is never started, so its run executes on an
        // executor thread whose default name begins with pool-.
        TaskExecutor.getInstance().execute(task);
        Thread thread = ranOn.poll(2, TimeUnit.SECONDS);
        assertNotSame(Thread.currentThread(), thread);
        assertNotSame(task, thread);
        assertTrue(thread.getName().startsWith("pool-"));
    }
}
