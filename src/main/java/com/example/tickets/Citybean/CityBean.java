/*
 * Wraps one city name and returns it as the target text for pinyin indexing.
 */
package com.example.tickets.Citybean;

public class CityBean extends BaseIndexPinyinBean {
    private String city;

    public CityBean(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
