// Stand-in for the GifImageView library (not served by a registry): an ImageView that layouts
// can inflate. Images reach it through Glide.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * There is no GIF decoding or animation here, unlike the library's view.
 */
public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
