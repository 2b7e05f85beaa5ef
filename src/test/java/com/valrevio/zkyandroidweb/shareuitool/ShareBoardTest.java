/*
 * Tests of the share board the page opens with the ValrevioNative shareCustom call. board passes a
 * JSON array of title, text, link, image data, share type and a JSON list of platforms, then lays
 * the popup's content out at a fixed 720 by 1280 and collects its platform cells. The tests check
 * where the page indicator draws its dot, and what each offered cell does. Copy link fills the
 * clipboard. WeChat either fails with a toast or, once an app takes image sends, gets a file
 * provider URI.
 */
package com.valrevio.zkyandroidweb.shareuitool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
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
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    /** The platform cells (an icon above a text) under view. */
    private static void cells(View view, List<ViewGroup> found) {
        // A group holding exactly an ImageView then a TextView counts as a cell and is not
        // searched further. Other groups are searched depth first in child order, so cells come
        // back in the order they are laid out.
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

    /** The platform cells of the board the page's share call opened. */
    private static List<ViewGroup> board(MainActivity main, String shareArgs) throws Exception {
        AppStartTest.page(main, "ValrevioNative").call("shareCustom", shareArgs);
        shadowOf(Looper.getMainLooper()).idle();
        View board = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // Measuring and laying out by hand gives the views their sizes before cells are read or
        // the indicator draws.
        board.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 720, 1280);
        List<ViewGroup> cells = new ArrayList<>();
        cells(board, cells);
        return cells;
    }

    @Test
    public void thePageDotIsCentredOnTheBoardsFirstMeasure() throws Exception {
        MainActivity main = AppStartTest.startApp(null);
        board(main, "[\"title\",\"text\",\"http://127.0.0.1/a\",\"\",\"url\",\"[\\\"wechat\\\"]\"]");
        ViewGroup board = (ViewGroup) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // The indicator is taken as the second child of the board's first child; a change to the
        // board's layout breaks this cast.
        PageIndicator indicator = (PageIndicator) ((ViewGroup) board.getChildAt(0)).getChildAt(1);
        final List<Float> centres = new ArrayList<>();
        // This Canvas subclass records each circle's x centre instead of drawing, so onDraw
        // reports where its dots go.
        indicator.onDraw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                centres.add(cx);
            }
        });

        // A single dot at x 360, half of the 720 width, means one page of platforms centred on the
        // board's first measure.
        assertEquals(Collections.singletonList(360f), centres);
    }

    @Test
    public void pageChosenPlatformsAreOfferedAndEachHandsTheShareOn() throws Exception {
        MainActivity main = AppStartTest.startApp(null);

        // Arguments: title, text, link, no image data, share type url, and the platforms wechat
        // and copyUrl in that order.
        List<ViewGroup> cells = board(main,
                "[\"title\",\"text\",\"http://127.0.0.1/a\",\"\",\"url\",\"[\\\"wechat\\\",\\\"copyUrl\\\"]\"]");
        assertEquals(2, cells.size());
        assertEquals("微信", ((TextView) cells.get(0).getChildAt(1)).getText().toString());
        assertEquals("复制链接", ((TextView) cells.get(1).getChildAt(1)).getText().toString());
        // Copy link puts the share's link on the clipboard.
        cells.get(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        cells.get(0).performClick();
        // No installed app takes the WeChat share yet, so the failure toast shows.
        assertEquals("分享失败,没有安装客户端", ShadowToast.getTextOfLatestToast());

        // With WeChat installed, a picture reaches it through the app's file provider.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareImgUI");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(wechat);
        IntentFilter takesPictures = new IntentFilter(Intent.ACTION_SEND);
        takesPictures.addDataType("image/*");
        takesPictures.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers an activity in the WeChat package that takes ACTION_SEND of images in the
        // default category, so the share intent resolves.
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(wechat, takesPictures);
        // Here the picture is given as a base64 data URI with share type image, and the other
        // texts are empty.
        board(main, "[\"\",\"\",\"\",\"data:image/png;base64,iVBORw0KGgo=\",\"image\",\"[\\\"wechat\\\"]\"]")
                .get(0).performClick();
        Intent sent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri picture = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is passed as the assertion message so a failure shows what was sent.
        assertTrue(picture.toString(), picture.toString().startsWith("content://com.valrevio.aphone.zhongkangyunyi.fileProvider/share/"));
    }
}
