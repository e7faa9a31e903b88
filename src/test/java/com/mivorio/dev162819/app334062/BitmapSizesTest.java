/*
 * Checks that the sample size doubles until the image fits both the requested 1024x1024 bounds and
 * the static texture limits in BitmapSizes.
 */
package com.mivorio.dev162819.app334062;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapSizesTest {
    /**
     * The limits are static, so they are put back to 0, the state under which only the requested
     * bounds applied.
     */
    @After
    public void resetTextureLimits() {
        BitmapSizes.maxTextureWidth = 0;
        BitmapSizes.maxTextureHeight = 0;
    }

    private static int sampleSize(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return BitmapSizes.calculateSampleSize(options, 1024, 1024);
    }

    @Test
    public void sampleSizeDoublesUntilTheImageFitsTheTextureLimit() {
        // Here 4000x3000 divided by 4 gives 1000x750, which fits within 1024. With a 512 limit it
        // takes 8 to reach 500x375.
        assertEquals(4, sampleSize(4000, 3000));
        assertEquals(1, sampleSize(1024, 800));

        BitmapSizes.maxTextureWidth = 512;
        BitmapSizes.maxTextureHeight = 512;
        assertEquals(8, sampleSize(4000, 3000));
        assertEquals(2, sampleSize(1024, 800));
    }
}
