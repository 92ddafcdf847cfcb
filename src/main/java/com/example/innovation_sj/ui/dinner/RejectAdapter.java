/*
 * Shows a list of rejection records in a RecyclerView, one item_reject row per record, with the
 * remark, handler name and rejection time in three text views. The ViewHolder looks up the three
 * views once per inflated row, and onBindViewHolder only sets text on them.
 */
package com.example.innovation_sj.ui.dinner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.RejectMo;

import java.util.List;

public class RejectAdapter extends RecyclerView.Adapter<RejectAdapter.ViewHolder> {

    private Context mContext;
    private List<RejectMo> rejectMos;
    private LayoutInflater inflater;

    public RejectAdapter(Context context, List<RejectMo> rejectMos) {
        this.mContext = context;
        this.rejectMos = rejectMos;

        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reject, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Reads straight from the list passed to the constructor, which is stored by reference, so
        // later changes to that list show after a notify call.
        RejectMo rejectMo = rejectMos.get(i);
        viewHolder.mTvReason.setText(rejectMo.approvalRemark);
        // Person and time appear behind fixed label prefixes; a null field is printed as the text
        // null by the string concatenation.
        viewHolder.mTvPerson.setText("处理人：" + rejectMo.approvalUsername);
        viewHolder.mTvDate.setText("驳回时间：" + rejectMo.approvalTime);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data is
        // available.
        return rejectMos != null && rejectMos.size() > 0 ? rejectMos.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvReason;
        private TextView mTvPerson;
        private TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvReason = itemView.findViewById(R.id.tv_reason);
            mTvDate = itemView.findViewById(R.id.tv_handleDate);
            mTvPerson = itemView.findViewById(R.id.tv_handlePerson);
        }
    }
}
