/*
 * Shows trains running between two stations, one row per StationStationList.StationsListBean. Each
 * row holds departure time, cost time, arrival time, station, train number, end station and three
 * label/price pairs. The item's type decides the labels and which price getters are read. "D" and
 * "G" show business, first and second class, while any other type shows soft sleeper, hard sleeper
 * and hard seat. Row taps go to an optional OnCampaignClickListener with the position from bind
 * time.
 */
package com.example.tickets.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Bean.StationStationList;
import com.example.tickets.R;

import java.util.List;

public class StationStationAdapter extends RecyclerView.Adapter<StationStationAdapter.ViewHolder> {
    private Context context;
    private List<StationStationList.StationsListBean> mDatas;
    private StationStationAdapter.OnCampaignClickListener mOnItemClickListener;
    public void setOnCampaignClickListener(OnCampaignClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public StationStationAdapter(Context context, List<StationStationList.StationsListBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public StationStationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs the view type at error level; getItemViewType is not overridden, so this is always
        // 0.
        Log.e("TAG", viewType + "  ");
        // A null parent means the layout_ attributes on item_stationstation's root view are not
        // applied.
        View inflate = View.inflate(context, R.layout.item_stationstation, null);
        return new StationStationAdapter.ViewHolder(inflate);
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(@NonNull StationStationAdapter.ViewHolder holder, final int position) {
        StationStationList.StationsListBean   trainItem = mDatas.get(position);


        // A switch on a String throws NullPointerException when the value is null, so every item
        // needs a non-null type.
        String trainno_first = trainItem.getType();
        switch (trainno_first) {
            // Matching is exact and case-sensitive, so a lower-case "g" falls through to the
            // default branch.
            case "D":
            case "G":
                // Both branches set all twelve views because holders are recycled. A row that
                // skipped one would show a label or price left over from a row of the other kind.
                holder.ss_time1.setText(trainItem.getDeparturetime());
                holder.ss_times.setText(trainItem.getCosttime());
                holder.ss_time2.setText(trainItem.getArrivaltime());
                holder.ss_station1.setText(trainItem.getStation());
                holder.ss_train.setText(trainItem.getTrainno());
                holder.ss_station2.setText(trainItem.getEndstation());
                holder.ss_sw.setText("商务座:");
                holder.ss_yd.setText("一等座:");
                holder.ss_ed.setText("二等座:");
                // For type "G", the row reads "商务座:" beside getPricesw, "一等座:" beside getPriceyd
                // and "二等座:" beside getPriceed.
                holder.ss_swmoney.setText(trainItem.getPricesw());
                holder.ss_ydmoney.setText(trainItem.getPriceyd());
                holder.ss_edmoney.setText(trainItem.getPriceed());
                break;
            default:
                holder.ss_time1.setText(trainItem.getDeparturetime());
                holder.ss_times.setText(trainItem.getCosttime());
                holder.ss_time2.setText(trainItem.getArrivaltime());
                holder.ss_station1.setText(trainItem.getStation());
                holder.ss_train.setText(trainItem.getTrainno());
                holder.ss_station2.setText(trainItem.getEndstation());
                holder.ss_sw.setText("软  卧:");
                holder.ss_yd.setText("硬  卧:");
                holder.ss_ed.setText("硬  座:");
                // In this branch the same three price views take getPricerw1, getPriceyw1 and
                // getPriceyz, next to the soft sleeper, hard sleeper and hard seat labels.
                holder.ss_swmoney.setText(trainItem.getPricerw1());
                holder.ss_ydmoney.setText(trainItem.getPriceyw1());
                holder.ss_edmoney.setText(trainItem.getPriceyz());
                break;
        }

        // The listener is read at bind time. Without it no click listener is added, and a recycled
        // row keeps one from an earlier bind.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onAdapterItemClick(v, position);
                }
            });
        }

    }


    /**
     * 获得大小
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView ss_time1;
        TextView ss_times;
        TextView ss_time2;
        TextView ss_station1;
        TextView ss_train;
        TextView ss_station2;
        TextView ss_swmoney;
        TextView ss_ydmoney;
        TextView ss_edmoney;
        /**
         * These three views are labels whose text is set on every bind; ss_swmoney, ss_ydmoney and
         * ss_edmoney hold the matching prices in the same order.
         */
        TextView ss_sw;
        TextView ss_yd;
        TextView ss_ed;






        public ViewHolder(View itemView) {
            super(itemView);
            ss_time1 = itemView.findViewById(R.id.ss_time1);
            ss_times = itemView.findViewById(R.id.ss_times);
            ss_time2 = itemView.findViewById(R.id.ss_time2);
            ss_station1 = itemView.findViewById(R.id.ss_station1);
            ss_train = itemView.findViewById(R.id.ss_train);
            ss_station2 = itemView.findViewById(R.id.ss_station2);
            ss_swmoney = itemView.findViewById(R.id.ss_swmoney);
            ss_ydmoney = itemView.findViewById(R.id.ss_ydmoney);
            ss_edmoney = itemView.findViewById(R.id.ss_edmoney);
            ss_sw = itemView.findViewById(R.id.ss_sw);
            ss_yd = itemView.findViewById(R.id.ss_yd);
            ss_ed = itemView.findViewById(R.id.ss_ed);
        }
    }
    public interface OnCampaignClickListener {

        void onAdapterItemClick(View view, int position);


    }

}
