/*
 * Overrides select so the inherited request and display show only entries whose code begins with G
 * or D, kept in their received order.
 */
package com.example.tickets.Ui.activity;

import com.example.tickets.Bean.StationList;

import java.util.ArrayList;
import java.util.List;

//车站查询，只看高铁/动车
public class StationSelectActivity extends StationSelectActivity0 {

    @Override
    protected List<StationList.TrainNumberDTOListBean> select(List<StationList.TrainNumberDTOListBean> list) {
        List<StationList.TrainNumberDTOListBean> gd = new ArrayList<>();
        for (StationList.TrainNumberDTOListBean bean : list) {
            // The prefix test is case-sensitive, so a code starting with lowercase g or d is
            // dropped.
            if (bean.getStationTrainCode().startsWith("G") || bean.getStationTrainCode().startsWith("D")) {
                gd.add(bean);
            }
        }
        return gd;
    }
}
