// Stand-in for the LuckyWheel library's item (no registry serves the library): one sector's colour,
// image and text.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

public class WheelItem {
    public int color;
    public Bitmap bitmap;
    public String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
