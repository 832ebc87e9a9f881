/*
 * Carries a code, a message and a data object whose list holds messages, each an id, a topic, a
 * content text, a creation time and an int status. The row type has the same five fields as
 * MessageDetailsBean.DataBean but is a separate class, so moving a row between them means copying
 * field by field.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Message list page; status 0 is unread.
 */
public class MessageBean {

    public int code;
    public String message;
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

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id is a long, so storing it in an int would cut off values above Integer.MAX_VALUE.
             */
            public long id;
            public String topic;
            public String content;
            public String createTime;
            /**
             * status is a primitive int, so a row sent without a status reads as 0 and looks like
             * an unread one.
             */
            public int status;

            public long getId() {
                return id;
            }

            public String getTopic() {
                return topic;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
