/*
 * Builds a choice dialog anchored to the bottom of the screen. The Builder collects styling
 * defaults and listeners, and create() passes itself to the ActionDialog constructor, which sizes
 * the window and wires the bottom button. setItems then fills the button container and styles the
 * title through bindContent. The dialog keeps its Builder, so colors, sizes, heights and listeners
 * are read again on each setItems, while window width, bottom text and outside-touch cancel are
 * read once at construction. bindContent runs only from setItems, so calling show() without
 * setItems shows the layout with no item buttons and no builder styling on the title.
 */
package com.valrevio.zkyandroidweb.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.helper.DensityUtils;
import com.valrevio.zkyandroidweb.helper.ScreenMetrics;

import java.util.ArrayList;

public class ActionDialog {

    /**
     * Taken from the Builder that created this dialog.
     */
    private Context context;

    /**
     * Labels for the item buttons, in display order. It is set only by setItems, where null
     * becomes an empty list.
     */
    private ArrayList<String> items;

    private Dialog dialog;

    private Builder builder;

    private View contentView;

    private TextView titleView;
    private LinearLayout buttonContainer;
    private Button bottomButton;
    /**
     * Position of the last clicked item button. It is updated only when an item click listener is
     * set.
     */
    private int selectedIndex;

    public ActionDialog(Builder builder) {
        this.builder = builder;
        context = builder.context;
        dialog = new Dialog(context, R.style.bottomDialogStyle);
        contentView = View.inflate(context, R.layout.widget_bottom_dialog, null);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        // Width example: on a 1080 px wide screen with the default ratio 0.92, lp.width = (int)
        // 993.6 = 993 px. Bottom gravity plus WRAP_CONTENT height keeps the sheet at the screen
        // bottom, sized to its contents.
        WindowManager.LayoutParams lp = window.getAttributes();

        //设置弹出窗口的宽度
        lp.width = (int) (ScreenMetrics.getInstance(context).getScreenWidth()
                * builder.getWidthRatio());

        //设置弹出窗口的位置为窗口底部
        lp.gravity = Gravity.BOTTOM;

        //设置高度为自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Changes to lp take effect only once they are written back to the window here.
        window.setAttributes(lp);

        titleView = (TextView) contentView.findViewById(R.id.action_dialog_title);
        buttonContainer = (LinearLayout) contentView.findViewById(R.id.action_dialog_linearlayout);
        bottomButton = (Button) contentView.findViewById(R.id.action_dialog_botbtn);
        // The bottom text is read once here, so changing it on the Builder after create() has no
        // effect on this dialog.
        bottomButton.setText(builder.getBottomText());
        bottomButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // With a custom listener the dialog is not dismissed automatically, so the
                // listener must call dismiss() if it wants the dialog closed.
                if(builder.getBottomClickListener()!=null){
                    builder.getBottomClickListener().onClick(v);
                }else{
                    dialog.dismiss();
                }
            }

        });

        // The cancelable flag controls only cancellation by touching outside. The key listener is
        // passed through as given, possibly null.
        dialog.setCanceledOnTouchOutside(builder.isCancelable());
        dialog.setOnKeyListener(builder.getKeyListener());
    }

    /**
     * Applies builder styling to the title and the bottom button. It then creates one button per
     * item and picks a rounded background for each position, so the title and buttons read as one
     * grouped stack.
     */
    private void bindContent() {
        //设置Title内容
        if(builder.isShowTitle()){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(builder.getTitle());
            titleView.setTextColor(builder.getTitleColor());
            titleView.setTextSize(builder.getTitleSize());
            LinearLayout.LayoutParams ltp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            // Title height is stored in dp and converted here. Button height is already in pixels
            // because the Builder converts it when it is set.
            ltp.height = DensityUtils.dpToPx(context, builder.getTitleHeight());
            titleView.setLayoutParams(ltp);
            // With items below it, the title uses the top-rounded background; on its own it uses
            // the single background.
            if(items.size()!=0){
                titleView.setBackgroundResource(R.drawable.selector_widget_actiondialog_top);
            }else{
                titleView.setBackgroundResource(R.drawable.selector_widget_actiondialog_single);
            }
        }else{
            titleView.setVisibility(View.GONE);
        }
        //设置取消按钮
        bottomButton.setTextColor(builder.getTextColor());
        bottomButton.setTextSize(builder.getTextSize());
        // getHeight() is already in pixels. The 10 is a raw pixel margin, not dp, that separates
        // the bottom button from the item group.
        LinearLayout.LayoutParams ltp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,builder.getHeight());
        ltp.topMargin = 10;
        bottomButton.setLayoutParams(ltp);
        //设置Button显示内容
        if(items.size()==1){
            Button b = createButton(items.get(0), 0);
            if(builder.isShowTitle()){
                b.setBackgroundResource(R.drawable.selector_widget_actiondialog_bottom);
            }else{
                b.setBackgroundResource(R.drawable.selector_widget_actiondialog_single);
            }
            buttonContainer.addView(b);
        }else if(items.size()>1){
            // Without a title, index 0 gets top; the last index gets bottom; the rest get middle.
            // Example with a title and 3 items: title top, then middle, middle, bottom. Without a
            // title: top, middle, bottom.
            for (int i=0; i<items.size(); i++) {
                Button b = createButton(items.get(i), i);
                if(!builder.isShowTitle() && i==0){
                    b.setBackgroundResource(R.drawable.selector_widget_actiondialog_top);
                }else{
                    if(i!=items.size()-1){
                        b.setBackgroundResource(R.drawable.selector_widget_actiondialog_middle);
                    }else{
                        b.setBackgroundResource(R.drawable.selector_widget_actiondialog_bottom);
                    }
                }
                buttonContainer.addView(b);
            }
        }
    }

    /**
     * Builds one full-width item button at the builder's button height. The index is kept in the
     * view tag and read back on click.
     */
    private Button createButton(String text, int index) {
        final Button button = new Button(context);
        button.setText(text);
        button.setTag(index);
        button.setTextColor(builder.getTextColor());
        button.setTextSize(builder.getTextSize());
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,builder.getHeight()));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.getItemClickListener() != null) {
                    // The tag holds the Integer set in createButton, so its string form parses
                    // back to the same index. Clicking an item does not dismiss the dialog.
                    selectedIndex = Integer.parseInt(button.getTag().toString());
                    builder.getItemClickListener().onButtonClick(button,selectedIndex);
                }
            }
        });
        return button;
    }

    /**
     * Every child from index 1 onward is removed and the first child is kept across calls.
     * Example: with 4 children, views 1 to 3 are removed before the new items are bound.
     */
    public void setItems(ArrayList<String> items) {
        int count = buttonContainer.getChildCount();
        if (count > 1) {
            buttonContainer.removeViewsInLayout(1, count - 1);
        }
        this.items = (items == null ? new ArrayList<String>() : items);
        bindContent();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * 用于创建ActionDialog的辅助类
     */
    public static class Builder {
        //是否显示标题
        private boolean showTitle;
        //构建标题高度
        private int titleHeight;
        //构建标题内容
        private String title;
        //构建标题颜色
        private int titleColor;
        //构建标题大小
        private float titleSize;

        //监听Button点击事件
        private ButtonClickListener itemClickListener;
        //构建取消按钮的监听点击事件
        private View.OnClickListener bottomClickListener;

        //按键监听事件
        private DialogInterface.OnKeyListener keyListener;

        //控制按钮的高度
        private int height;
        //设置弹出窗的宽度比
        private float widthRatio;
        //控制按钮的文本颜色
        private int textColor;
        //控制按钮的文本大小
        private float textSize;
        //控制按钮的文本内容
        private String bottomText;

        //是否允许对话框可以取消
        private boolean cancelable;

        /**
         * Used to resolve color resources and convert dp values in the setters, and handed to the
         * dialog as its context.
         */
        private Context context;

        /**
         * Defaults are: title hidden, title height 65 dp, button height 45 dp converted to pixels,
         * width 92% of the screen, text sizes 13 and 14, and cancel on outside touch. Title text,
         * color, size and height are assigned only here.
         */
        public Builder(Context context) {
            this.context = context;
            showTitle = false;
            titleHeight = 65;
            title = "请选择";
            titleColor = ContextCompat.getColor(context, R.color.black_light);
            titleSize = 13f;
            itemClickListener = null;
            height = DensityUtils.dpToPx(context, 45);
            widthRatio = 0.92f;
            textColor = ContextCompat.getColor(context, R.color.black_light);
            textSize = 14f;
            bottomText = "取消";
            cancelable = true;
        }

        public boolean isShowTitle() {
            return showTitle;
        }
        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public int getTitleHeight() {
            return titleHeight;
        }
        public String getTitle(){
            return title;
        }
        public int getTitleColor(){
            return titleColor;
        }
        public float getTitleSize(){
            return titleSize;
        }

        public ButtonClickListener getItemClickListener() {
            return itemClickListener;
        }
        public Builder setItemClickListener(ButtonClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public View.OnClickListener getBottomClickListener() {
            return bottomClickListener;
        }
        public Builder setBottomClickListener(View.OnClickListener bottomClickListener) {
            this.bottomClickListener = bottomClickListener;
            return this;
        }

        public DialogInterface.OnKeyListener getKeyListener() {
            return keyListener;
        }
        public Builder setKeyListener(DialogInterface.OnKeyListener keyListener) {
            this.keyListener = keyListener;
            return this;
        }

        public int getHeight() {
            return height;
        }
        public Builder setHeight(int height) {
            // Takes dp and stores pixels, so getHeight() returns pixels.
            this.height = DensityUtils.dpToPx(context, height);
            return this;
        }

        public float getWidthRatio() {
            return widthRatio;
        }
        public Builder setWidthRatio(float widthRatio) {
            // Fraction of the screen width. It is read once in the ActionDialog constructor and
            // not clamped.
            this.widthRatio = widthRatio;
            return this;
        }

        public int getTextColor() {
            return textColor;
        }
        public Builder setTextColor(int color) {
            // Takes a color resource id, not an ARGB value, and resolves it here through the
            // context.
            this.textColor = ContextCompat.getColor(context, color);
            return this;
        }

        public float getTextSize() {
            return textSize;
        }
        public Builder setTextSize(int size) {
            // The size goes to TextView.setTextSize(float), which treats it as sp.
            this.textSize = size;
            return this;
        }

        public String getBottomText() {
            return bottomText;
        }
        public Builder setBottomText(String bottomText) {
            this.bottomText = bottomText;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public ActionDialog create() {
            // Each call builds a new dialog sharing this Builder, so later setter calls affect
            // those dialogs on their next setItems.
            return new ActionDialog(this);
        }
    }

}
