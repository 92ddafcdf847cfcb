/*
 * Shows AirMo records as editable rows, each with room, duration and light fields and a delete
 * icon. Binding first writes the record's values into the fields. It then attaches fresh
 * TextWatchers that copy every edit back into that same record, so the list itself holds the
 * user's input. Each watcher is kept in its field's tag, so the next bind of a recycled holder can
 * detach it first. A delete tap is only reported to the OnItemDeleteListener; the adapter leaves
 * the list unchanged.
 */
package com.example.innovation_sj.ui.dinner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.AirMo;
import com.example.innovation_sj.util.SimpleTextWatcher;

import java.util.List;

public class AddAirAdapter extends RecyclerView.Adapter<AddAirAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Optional; delete taps do nothing while it is null.
     */
    private OnItemDeleteListener listener;
    private List<AirMo> airMoList;

    /**
     * Leaves airMoList null, which getItemCount reports as zero rows.
     */
    public AddAirAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public AddAirAdapter(Context context, List<AirMo> airMoList) {
        this.context = context;
        this.airMoList = airMoList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_air,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AirMo airMo = airMoList.get(position);
        holder.mEtRoom.clearFocus();
        holder.mEtDuration.clearFocus();
        holder.mEtLight.clearFocus();
        // Detach the watcher from the previous bind before setText; otherwise filling in this
        // row's text would fire the old watcher and overwrite the record bound before with this
        // record's values.
        if (holder.mEtRoom.getTag() instanceof TextWatcher) {
            holder.mEtRoom.removeTextChangedListener((TextWatcher)holder.mEtRoom.getTag());
        }
        if (holder.mEtDuration.getTag() instanceof TextWatcher) {
            holder.mEtDuration.removeTextChangedListener((TextWatcher)holder.mEtDuration.getTag());
        }
        if (holder.mEtLight.getTag() instanceof TextWatcher) {
            holder.mEtLight.removeTextChangedListener((TextWatcher)holder.mEtLight.getTag());
        }
        holder.mEtRoom.setText(airMo.room);
        holder.mEtDuration.setText(airMo.duration);
        holder.mEtLight.setText(airMo.light);
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the position and record captured when this row was bound.
                    listener.onDeleteClick(position,airMo);
                }
            }
        });
        // Each watcher closes over this bind's record, so edits go into the record shown in this
        // row.
        TextWatcher roomWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                airMo.room = editable.toString();
            }
        };
        TextWatcher durationWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                airMo.duration = editable.toString();
            }
        };
        TextWatcher lightWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                airMo.light = editable.toString();
            }
        };
        // Watchers are added only after the setText calls above, so filling the fields does not
        // trigger them; the tag keeps the reference for removal on the next bind.
        holder.mEtRoom.addTextChangedListener(roomWatcher);
        holder.mEtRoom.setTag(roomWatcher);
        holder.mEtDuration.addTextChangedListener(durationWatcher);
        holder.mEtDuration.setTag(durationWatcher);
        holder.mEtLight.addTextChangedListener(lightWatcher);
        holder.mEtLight.setTag(lightWatcher);
    }

    @Override
    public int getItemCount() {
        // Zero for a null or empty list, otherwise the list size.
        return airMoList != null && airMoList.size() > 0 ? airMoList.size() : 0;
    }

    /**
     * The owner decides what a delete does; it gets the row position and that row's record.
     */
    public interface OnItemDeleteListener{
        void onDeleteClick(int position, AirMo airMo);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView mIvDelete;
        EditText mEtRoom,mEtDuration,mEtLight;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
            mEtRoom = itemView.findViewById(R.id.et_room);
            mEtDuration = itemView.findViewById(R.id.et_duration);
            mEtLight = itemView.findViewById(R.id.et_light);
        }

    }
}
