// Stand-in for the SmoothBottomBar library's listener (no registry serves the library): called with
// the index of the tapped item.
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    boolean onItemSelect(int i);
}
