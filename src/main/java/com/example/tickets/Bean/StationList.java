/*
 * Holds the train entries that StationSelectActivity0 parses from the station-trains response with
 * Gson, which fills the private fields by name; the getters are the only access.
 */
package com.example.tickets.Bean;

import java.util.List;

public class StationList {
    private List<TrainNumberDTOListBean> trainNumberDTOList;

    public List<TrainNumberDTOListBean> getTrainNumberDTOList() {
        return trainNumberDTOList;
    }

    public static class TrainNumberDTOListBean {
        private String stationTrainCode;
        private String stationName;
        private String startTime;
        private String zstationName;
        private String zarriveTime;
        private String last;

        /**
         * StationSelectActivity keeps only entries whose code starts with G or D.
         */
        public String getStationTrainCode() {
            return stationTrainCode;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getZstationName() {
            return zstationName;
        }

        public String getZarriveTime() {
            return zarriveTime;
        }

        public String getLast() {
            return last;
        }
    }
}
