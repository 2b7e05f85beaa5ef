package com.valrevio.zkyandroidweb.widget;

import android.widget.Button;

/**
 * Dialog里的按钮项被点击时执行
 */
public interface ButtonClickListener {
    /**
     * 按钮被点击的事件
     *
     * @param button 被点击的按钮
     * @param which  顺序值,从0开始
     */
    void onButtonClick(Button button, int which);
}
