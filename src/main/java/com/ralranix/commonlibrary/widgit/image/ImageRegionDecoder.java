package com.ralranix.commonlibrary.widgit.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Call init first to learn the image size, then call decodeRegion while isReady is true, and
 * recycle when done. After recycle, isReady reports false.
 */
public interface ImageRegionDecoder {
    
    /**
     * Initialise the decoder and return the dimensions of the image.
     *
     * @param context an Android context.
     * @param uri URI of the image to be decoded.
     * @return the dimensions of the image.
     * @throws Exception if initialisation fails.
     */
    Point init(Context context, Uri uri) throws Exception;
    
    /**
     * Decode a region of the image with the given sample size.
     *
     * @param sRect rectangle coordinates of the region to be decoded.
     * @param sampleSize sample size, the number of pixels in the source image for each pixel in the decoded image.
     * @return a bitmap of the decoded region.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);
    
    /**
     * Whether the decoder is ready.
     *
     * @return true if initialised and not recycled.
     */
    boolean isReady();
    
    /**
     * Clean up any resources used.
     */
    void recycle();
}
