/*
 * A singleton view of the signed-in user, stored as one JSON string. Every query reads and parses
 * that string again, so a save or a logout takes effect at once. A user is logged in only with a
 * non-empty token, and the VIP checks require both a login and a non-null user record.
 */
package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The signed-in user, kept as JSON in local storage so a login survives a restart.
 */
public class UserInfoUtils {
    private static final String KEY_USER_INFO = "user_info_entity";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public UserInfoEntity getUserInfoEntity() {
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        // An empty or absent stored value means the user is logged out, and the method returns
        // null.
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserInfoEntity.class);
    }

    public void saveUserInfoEntity(UserInfoEntity entity) {
        MmkvUtils.save(KEY_USER_INFO, GsonUtils.toJson(entity));
    }

    public void logout() {
        MmkvUtils.remove(KEY_USER_INFO);
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        // A stored entity with an empty or missing token still counts as logged out.
        return entity != null && !TextUtils.isEmpty(entity.getToken());
    }

    public boolean isVip() {
        UserInfoEntity entity = getUserInfoEntity();
        // isLogin has already shown that entity is not null. Either flag equal to 1 makes the user
        // a VIP, so vip 0 with forever_vip 1 is true.
        return isLogin() && entity.getUserInfo() != null
                && (entity.getUserInfo().getVip() == 1 || entity.getUserInfo().getForever_vip() == 1);
    }

    public boolean isForeverVip() {
        UserInfoEntity entity = getUserInfoEntity();
        return isLogin() && entity.getUserInfo() != null && entity.getUserInfo().getForever_vip() == 1;
    }
}
