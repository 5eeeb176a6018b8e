/*
 * Holds a list of station-to-station train entries: each carries the train number, a type string,
 * start and end station, departure, arrival and travel time, and six price fields. Values are read
 * only through getters, with no setters or constructor.
 */
package com.example.tickets.Bean;

import java.util.List;

public class StationStationList {
    private List<StationsListBean> stationsList;

    public List<StationsListBean> getStationsList() {
        return stationsList;
    }

    public static class StationsListBean {
        private String trainno;
        private String type;
        private String station;
        private String endstation;
        private String departuretime;
        private String arrivaltime;
        private String costtime;
        private String pricesw;
        private String priceyd;
        private String priceed;
        private String pricerw1;
        private String priceyw1;
        private String priceyz;

        public String getTrainno() {
            return trainno;
        }

        /**
         * Station_StationActivity compares this with equals("G") or equals("D"), so it must be
         * non-null there and match case.
         */
        public String getType() {
            return type;
        }

        public String getStation() {
            return station;
        }

        public String getEndstation() {
            return endstation;
        }

        public String getDeparturetime() {
            return departuretime;
        }

        public String getArrivaltime() {
            return arrivaltime;
        }

        public String getCosttime() {
            return costtime;
        }

        /**
         * All prices are kept as strings, so any arithmetic on them needs parsing first.
         */
        public String getPricesw() {
            return pricesw;
        }

        public String getPriceyd() {
            return priceyd;
        }

        public String getPriceed() {
            return priceed;
        }

        public String getPricerw1() {
            return pricerw1;
        }

        public String getPriceyw1() {
            return priceyw1;
        }

        public String getPriceyz() {
            return priceyz;
        }
    }
}
