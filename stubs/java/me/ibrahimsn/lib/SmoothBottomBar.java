// Stand-in for the SmoothBottomBar library (no registry serves it): a plain bar with one item per
// entry of the menu named by the layout attribute app:menu; the active item is highlighted.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class SmoothBottomBar extends LinearLayout {
    private static final int BAR_COLOR = Color.parseColor("#1565C0");
    private static final int ACTIVE_COLOR = Color.parseColor("#FF8F00");

    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BAR_COLOR);
        // a PopupMenu serves only to inflate the menu resource into a Menu
        PopupMenu holder = new PopupMenu(context, this);
        Menu menu = holder.getMenu();
        // This stub reads only app:menu, matched by its bare attribute name, and keeps fixed
        // colours and no icons, while the library also takes its colours and icons from layout
        // attributes.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("menu")) {
                holder.getMenuInflater().inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            TextView item = new TextView(context);
            item.setText(menu.getItem(i).getTitle());
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.WHITE);
            final int index = i;
            item.setOnClickListener(v -> {
                setItemActiveIndex(index);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelect(index);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setItemActiveIndex(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setItemActiveIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == index ? ACTIVE_COLOR : Color.TRANSPARENT);
            getChildAt(i).setSelected(i == index);
        }
    }
}
