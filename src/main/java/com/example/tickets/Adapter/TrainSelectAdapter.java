/*
 * Shows the stops of one train, one row per TrainSelectList.TrainNumberListBean. Four text views
 * hold the station name, arrival time, start time and stop time. The list passed to the
 * constructor is kept by reference and read on each bind. Row taps go to an optional
 * OnCampaignClickListener with the position captured at bind time.
 */
package com.example.tickets.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Bean.TrainSelectList;
import com.example.tickets.R;

import java.util.List;

public class TrainSelectAdapter extends RecyclerView.Adapter<TrainSelectAdapter.ViewHolder> {
    private Context context;
    private List<TrainSelectList.TrainNumberListBean> mDatas;
    private TrainSelectAdapter.OnCampaignClickListener mOnItemClickListener;
    public void setOnCampaignClickListener(OnCampaignClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public TrainSelectAdapter(Context context, List<TrainSelectList.TrainNumberListBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public TrainSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs the view type at error level; getItemViewType is not overridden, so this is always
        // 0.
        Log.e("TAG", viewType + "  ");
        // Inflating against the parent with attachToRoot false gives the row root the
        // RecyclerView's layout params. The RecyclerView still adds the view itself, as it
        // requires.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trainselect, parent, false);
        return new TrainSelectAdapter.ViewHolder(inflate);
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(@NonNull TrainSelectAdapter.ViewHolder holder, final int position) {
        TrainSelectList.TrainNumberListBean   stopItem = mDatas.get(position);
        // Columns map in order: tx1 station name, tx2 arrival time, tx3 start time, tx4 stop time.
        holder.tx1.setText(stopItem.getStationName());
        holder.tx2.setText(stopItem.getArriveTime());
        holder.tx3.setText(stopItem.getStartTime());
        holder.tx4.setText(stopItem.getStopTime());
        // The listener is read at bind time. Without it no click listener is added, and a recycled
        // row keeps any listener from an earlier bind.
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
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tx1;
        TextView tx2;
        TextView tx3;
        TextView tx4;




        /**
         * The ids item_txt1 to item_txt4 must exist in item_trainselect. If one is missing,
         * findViewById returns null and the matching setText in onBindViewHolder throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tx1 = itemView.findViewById(R.id.item_txt1);
            tx2 = itemView.findViewById(R.id.item_txt2);
            tx3 = itemView.findViewById(R.id.item_txt3);
            tx4 = itemView.findViewById(R.id.item_txt4);

        }

    }

    public interface OnCampaignClickListener {

        void onAdapterItemClick(View view, int position);


    }

}
