// Stand-in for EaseUI's com.hyphenate.easeui.utils.EaseUserUtils: user info from the profile
// provider, and the avatar shown from a local picture file or else the default one.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;

import java.io.File;

public class EaseUserUtils {

    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null ? null : provider.getUser(username);
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        String avatar = user == null ? null : user.getAvatar();
        if (avatar != null && new File(avatar).isFile())
            imageView.setImageBitmap(BitmapFactory.decodeFile(avatar));
        else
            imageView.setImageResource(R.drawable.ease_default_avatar);
    }
}
