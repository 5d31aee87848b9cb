package com.ralranix.readerphone.utils;

/**
 * Gson shape of the upgrade endpoint's reply: {message, data: {description, version, downloadUrl}}.
 */
public class VersonBeanDeskTop {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data object.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String description;
        private String version;
        private String downloadUrl;

        public String getDescription() {
            return description;
        }

        public String getVersion() {
            return version;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
