/*
 * Shows a list of train notices in a RecyclerView, one text row per notice showing its title. The
 * caller passes a context and the notice list to the constructor and may register an
 * OnCampaignClickListener. onBindViewHolder then gives each row's text a click handler that
 * reports the row's position to that listener. The adapter keeps the caller's list reference
 * rather than a copy, so later edits to that list appear only after the adapter is notified.
 */
package com.example.tickets.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Bean.NoticeList;
import com.example.tickets.R;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    private Context context;
    private List<NoticeList.TrainNoticeListBean> mDatas;
    private NoticeAdapter.OnCampaignClickListener mOnItemClickListener;
    /**
     * Set this before rows are bound, because rows bound while it is null get no handler that
     * forwards clicks.
     */
    public void setOnCampaignClickListener(OnCampaignClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public NoticeAdapter(Context context, List<NoticeList.TrainNoticeListBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public NoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("TAG", viewType + "  ");
        // Inflating with no parent means the RecyclerView is not used to resolve the row root's
        // layout params.
        View inflate = View.inflate(context, R.layout.list_item, null);
        return new NoticeAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeAdapter.ViewHolder holder, final int position) {
        // The RecyclerView supplies a position from 0 to getItemCount() minus 1.
        NoticeList.TrainNoticeListBean noticeItem = mDatas.get(position);

        holder.tx.setText(noticeItem.getTitle());
        if (mOnItemClickListener != null) {
            //为tx设置监听器
            holder.tx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound, so a row bound at 3
                    // reports 3 until it is bound again.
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
        // A null list counts as empty, so no rows are created or bound.
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView  tx;

        public ViewHolder(View itemView) {
            super(itemView);

            // list_item must contain item_txt, or findViewById returns null and the next line
            // throws.
            tx = itemView.findViewById(R.id.item_txt);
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
