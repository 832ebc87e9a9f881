/*
 * Holds the reply to a login: code and message, then a DataBean with a token string and a nested
 * UserMessageBean carrying company id and name, user image, mobile and username. Fields are public
 * and also reachable through getters and setters that pass values straight through with no checks.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Login reply: token and profile.
 */
public class UserBean {

    public int code;
    public String message;
    /**
     * Null until set, so getData().getToken() needs data to be present first.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String token;
        /**
         * Nested profile; it is null until set even when token is present, since the two are set
         * independently.
         */
        public UserMessageBean userMessage;

        public String getToken() {
            return token;
        }

        public UserMessageBean getUserMessage() {
            return userMessage;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserMessage(UserMessageBean userMessage) {
            this.userMessage = userMessage;
        }

        public static class UserMessageBean {

            /**
             * Reads 0 when unset, so a 0 cannot be told apart from a missing company id here.
             */
            public int companyId;
            public String companyName;
            public String userImage;
            public String mobile;
            public String username;

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getUserImage() {
                return userImage;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUsername() {
                return username;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
