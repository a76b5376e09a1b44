package com.zaltabex.libbasecoreui.user;

/**
 * The signed-in account as the account server returns it: a session token and the user's data.
 */
public class UserInfoEntity {
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {
        private String user_name;
        /**
         * 1 while a membership is active.
         */
        private int vip;
        /**
         * 1 for a lifetime membership.
         */
        private int forever_vip;
        private String vip_expire_time;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getForever_vip() {
            return forever_vip;
        }

        public String getVip_expire_time() {
            return vip_expire_time;
        }
    }
}
