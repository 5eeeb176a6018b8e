/*
 * Shows a list of trains in a RecyclerView, one row per StationList.TrainNumberDTOListBean. Each
 * row fills six text views with the start time, the value of getLast, the arrival time, both
 * station names and the train code. The caller passes the list to the constructor and may register
 * an OnCampaignClickListener. The list is kept by reference and read on every bind, and a tap on a
 * row reports that row's position to the listener.
 */
package com.example.tickets.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Bean.StationList;
import com.example.tickets.R;

import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<StationAdapter.ViewHolder> {
    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so changes to the caller's list show
     * after the caller notifies the adapter; null counts as an empty list.
     */
    private List<StationList.TrainNumberDTOListBean> mDatas;
    /**
     * Checked only while a row is bound, so a listener set after rows are on screen reaches them
     * only when they are bound again.
     */
    private StationAdapter.OnCampaignClickListener mOnItemClickListener;
    public void setOnCampaignClickListener(OnCampaignClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public StationAdapter(Context context, List<StationList.TrainNumberDTOListBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public StationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs the view type at error level; getItemViewType is not overridden here, so this is
        // always 0.
        Log.e("TAG", viewType + "  ");
        // Inflating with a null parent means the layout_ attributes on item_station's root view
        // are not applied to the row.
        View inflate = View.inflate(context, R.layout.item_station, null);
        return new StationAdapter.ViewHolder(inflate);
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(@NonNull StationAdapter.ViewHolder holder, final int position) {
        StationList.TrainNumberDTOListBean   trainItem = mDatas.get(position);

        holder.station_time.setText(trainItem.getStartTime());
        holder.station_times.setText(trainItem.getLast());
        holder.station_time2.setText(trainItem.getZarriveTime());
        holder.station_station.setText(trainItem.getStationName());
        holder.station_train.setText(trainItem.getStationTrainCode());
        holder.station_station2.setText(trainItem.getZstationName());

        // With no listener this adds none, and a recycled row keeps any click listener an earlier
        // bind gave it.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound, not a fresh lookup at
                    // click time.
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
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView station_time;
        TextView station_times;
        TextView station_time2;
        TextView station_station;
        TextView station_train;
        TextView station_station2;

        public ViewHolder(View itemView) {
            super(itemView);
            station_time = itemView.findViewById(R.id.station_time);
            station_times = itemView.findViewById(R.id.station_times);
            station_time2 = itemView.findViewById(R.id.station_time2);
            station_station = itemView.findViewById(R.id.station_station);
            station_train = itemView.findViewById(R.id.station_train);
            station_station2 = itemView.findViewById(R.id.station_station2);


        }
    }
    public interface OnCampaignClickListener {

        void onAdapterItemClick(View view, int position);


    }

}
