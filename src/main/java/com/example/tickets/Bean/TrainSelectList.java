/*
 * Holds the stop list TrainSeclectActivity parses from the train-stops response: each entry gives
 * a station name and its arrival, start and stop times as strings.
 */
package com.example.tickets.Bean;

import java.util.List;

public class TrainSelectList {
    private List<TrainNumberListBean> trainNumberList;

    /**
     * TrainSeclectActivity calls isEmpty on this list directly, so the response must contain this
     * field.
     */
    public List<TrainNumberListBean> getTrainNumberList() {
        return trainNumberList;
    }

    public static class TrainNumberListBean {
        private String stationName;
        private String arriveTime;
        private String startTime;
        private String stopTime;

        public String getStationName() {
            return stationName;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopTime() {
            return stopTime;
        }
    }
}
