/*
 * Overrides select to keep only entries whose type is exactly G or D, preserving their order.
 */
package com.example.tickets.Ui.activity;

import com.example.tickets.Bean.StationStationList;

import java.util.ArrayList;
import java.util.List;

//站站查询，只看高铁/动车
public class Station_StationActivity extends Station_StationActivity0 {

    @Override
    protected List<StationStationList.StationsListBean> select(List<StationStationList.StationsListBean> list) {
        List<StationStationList.StationsListBean> gd = new ArrayList<>();
        for (StationStationList.StationsListBean bean : list) {
            // equals is called on the type itself, so an entry with a null type throws, and case
            // must match.
            if (bean.getType().equals("G") || bean.getType().equals("D")) {
                gd.add(bean);
            }
        }
        return gd;
    }
}
