/*
 * Holds a list of notices, each a title and a src string, readable only through getters since
 * there are no setters or constructor.
 */
package com.example.tickets.Bean;

import java.util.List;

public class NoticeList {
    private List<TrainNoticeListBean> trainNoticeList;

    public List<TrainNoticeListBean> getTrainNoticeList() {
        return trainNoticeList;
    }

    public static class TrainNoticeListBean {
        private String title;
        private String src;

        public String getTitle() {
            return title;
        }

        public String getSrc() {
            return src;
        }
    }
}
