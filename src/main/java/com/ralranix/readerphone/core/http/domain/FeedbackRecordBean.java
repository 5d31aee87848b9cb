package com.ralranix.readerphone.core.http.domain;

/**
 * One submitted feedback; type is the type chosen when submitting (index in feedback_type_array + 1)
 * and createTime the time the server stored it.
 */
public class FeedbackRecordBean {

    private int type;

    private String content;

    private String createTime;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
