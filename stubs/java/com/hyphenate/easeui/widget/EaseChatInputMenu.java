// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseChatInputMenu: a text field with a send
// button, and a "+" button that opens the extend menu of registered items (icon and name).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseChatInputMenu extends LinearLayout {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    private final EditText editText;
    private final LinearLayout extendMenuContainer;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Unlike EaseUI's input menu, which is inflated from layouts and has voice and emoji
        // input, this stub builds only a text field, a more button and a send button.
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        inputRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button moreButton = new Button(context);
        moreButton.setText(R.string.ease_more);
        inputRow.addView(moreButton);
        Button sendButton = new Button(context);
        sendButton.setText(R.string.ease_button_send);
        inputRow.addView(sendButton);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenuContainer = new LinearLayout(context);
        extendMenuContainer.setVisibility(GONE);
        addView(extendMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenuContainer.setVisibility(extendMenuContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content) || listener == null)
                    return;
                editText.setText("");
                listener.onSendMessage(content);
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, final int itemId,
                                       final EaseChatExtendMenuItemClickListener clickListener) {
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(itemId, v);
            }
        });
        extendMenuContainer.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void hideExtendMenuContainer() {
        extendMenuContainer.setVisibility(GONE);
    }
}
