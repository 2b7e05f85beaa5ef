package com.valrevio.zkyandroidweb.shareuitool;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    /** The platform cells (an icon above a text) under view. */
    private static void cells(View view, List<ViewGroup> found) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getChildCount() == 2 && group.getChildAt(0) instanceof ImageView
                    && group.getChildAt(1) instanceof TextView) {
                found.add(group);
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                cells(group.getChildAt(i), found);
            }
        }
    }

    @Test
    public void pageChosenPlatformsAreOfferedAndEachHandsTheShareOn() throws Exception {
        MainActivity main = AppStartTest.startApp(null);

        AppStartTest.page(main, "ValrevioNative").call("shareCustom",
                "[\"title\",\"text\",\"http://127.0.0.1/a\",\"\",\"url\",\"[\\\"wechat\\\",\\\"copyUrl\\\"]\"]");
        shadowOf(Looper.getMainLooper()).idle();
        View board = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        board.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 720, 1280);
        List<ViewGroup> cells = new ArrayList<>();
        cells(board, cells);

        assertEquals(2, cells.size());
        assertEquals("微信", ((TextView) cells.get(0).getChildAt(1)).getText().toString());
        assertEquals("复制链接", ((TextView) cells.get(1).getChildAt(1)).getText().toString());
        cells.get(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        cells.get(0).performClick();
        assertEquals("分享失败,没有安装客户端", ShadowToast.getTextOfLatestToast());
    }
}
