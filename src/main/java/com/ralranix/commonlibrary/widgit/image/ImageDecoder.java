package com.ralranix.commonlibrary.widgit.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes the whole image in one call, unlike ImageRegionDecoder, which decodes selected regions.
 */
public interface ImageDecoder {
    
    /**
     * Decode an image file to a bitmap.
     *
     * @param context an Android context.
     * @param uri     URI of the image to be decoded.
     * @return the decoded bitmap.
     * @throws Exception if decoding fails.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
