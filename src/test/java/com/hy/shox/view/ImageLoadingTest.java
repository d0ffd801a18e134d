/*
 * Checks that Glide, under Robolectric, hands out the app's ImageRequestManager with
 * ImageRequestOptions and decodes a real PNG file into a bitmap of the same size.
 */
package com.hy.shox.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    @After
    public void tearDown() {
        // Clears the Glide singleton so the next test builds it anew.
        Glide.tearDown();
    }

    @Test
    public void glideUsesTheAppsManagerAndLoadsAFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "frame.png");
        // A real 48 x 32 PNG on disk, so loading goes through Glide's file decoding.
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", file);

        RequestManager manager = Glide.with(context);
        assertTrue(manager instanceof ImageRequestManager);
        assertTrue(ReflectionHelpers.getField(manager, "requestOptions") instanceof ImageRequestOptions);
        // The cast selects the load(Object) overload.
        FutureTarget<Bitmap> future = manager.asBitmap().load((Object) file).submit();
        long end = System.currentTimeMillis() + 5000;
        // Glide delivers results on the main thread, which Robolectric runs only when idled, so
        // the loop idles it until the future completes or 5 seconds pass.
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Bitmap bitmap = future.get();
        assertEquals(48, bitmap.getWidth());
        assertEquals(32, bitmap.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
    }
}
