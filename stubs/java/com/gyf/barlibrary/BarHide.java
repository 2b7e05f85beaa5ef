// Stand-in for ImmersionBar 2.x's com.gyf.barlibrary.BarHide (ImmersionBar 2.x is not served by a
// registry): which system bar ImmersionBar hides.
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}
