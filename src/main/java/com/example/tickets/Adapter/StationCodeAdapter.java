/*
 * Lists plain strings, one per row in the item_txt view of item_stationcode. A tap on that text is
 * forwarded to an optional OnCampaignClickListener with the row position. The constructor keeps
 * the list by reference, and getItemCount treats null as empty.
 */
package com.example.tickets.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.R;

import java.util.List;

public class StationCodeAdapter extends RecyclerView.Adapter<StationCodeAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mCities;
    private OnCampaignClickListener mOnItemClickListener;
    public void setOnCampaignClickListener(OnCampaignClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public StationCodeAdapter(Context context, List<String> mCities) {
        this.mContext = context;
        this.mCities = mCities;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public StationCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("TAG", viewType + "  ");
        // A null parent means the layout_ attributes on the row's root view are not applied.
        View inflate = View.inflate(mContext, R.layout.item_stationcode, null);
        return new StationCodeAdapter.ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull StationCodeAdapter.ViewHolder holder, final int position) {
            String city = mCities.get(position);
            holder.tx.setText(city);
            // When a listener is set, this replaces the holder's own click listener on tx, so the
            // tap goes to the caller. For example, tapping the third row passes position 2.
            if (mOnItemClickListener != null) {
                //为tx设置监听器
                holder.tx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time and is not looked up again
                        // when the tap happens.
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
        return mCities == null ? 0 : mCities.size();
    }


    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView   tx;

        public ViewHolder(View itemView) {
            super(itemView);

            tx = itemView.findViewById(R.id.item_txt);
            // Until a bind installs the caller's listener, taps on tx go to this holder.
            tx.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            tx.setOnClickListener(this);
        }
    }

    public interface OnCampaignClickListener {

        void onAdapterItemClick(View view, int position);


    }

}
