// Stand-in for the LuckyWheel library's listener (no registry serves the library): called when the
// wheel stops at its target.
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
