/*
 * Binds a caller-owned list of ProcurementDetailMo rows to editable item views and writes every
 * edit straight back into the bound object. Each bind clears focus, detaches the watchers that the
 * previous bind stored in each EditText's tag, fills the views from the model, then attaches fresh
 * watchers tied to the current model and stores them as the new tags. Delete and date taps are
 * forwarded to an optional OnItemListener. The constructor keeps the list reference it is given,
 * so the caller sees edited values in its own list without any copy step.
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
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.ProcurementDetailMo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.SimpleTextWatcher;

import java.util.List;

public class AddProcurementAdapter extends RecyclerView.Adapter<AddProcurementAdapter.ViewHolder> {
    private Context context;
    private List<ProcurementDetailMo> detailMos;
    private LayoutInflater inflater;
    private OnItemListener mListener;

    /**
     * detailMos stays null with this constructor, so getItemCount reports 0 and no row is bound.
     */
    public AddProcurementAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public AddProcurementAdapter(Context context, List<ProcurementDetailMo> detailMos) {
        this.context = context;
        this.detailMos = detailMos;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemListener listener) {
        this.mListener = listener;
    }

    /**
     * onTimeClick receives the view id of the tapped TextView (tv_date or tv_expiration) as its
     * type, so one handler can tell the two date fields apart.
     */
    public interface OnItemListener {
        void onDeleteClick(int position, ProcurementDetailMo detailMo);
        void onTimeClick(int type, ProcurementDetailMo detailMo);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_procurement_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ProcurementDetailMo detailMo = detailMos.get(position);

        holder.mEtProvider.clearFocus();
        holder.mEtName.clearFocus();
        holder.mEtSpecification.clearFocus();
        holder.mEtNum.clearFocus();
        holder.mEtUnit.clearFocus();

        // Watchers left by the previous bind still hold that row's model; they must be removed
        // before the setText calls below, or filling this row would overwrite the old model's
        // fields with this row's values.
        if (holder.mEtProvider.getTag() instanceof TextWatcher) {
            holder.mEtProvider.removeTextChangedListener((TextWatcher) holder.mEtProvider.getTag());
        }
        if (holder.mEtName.getTag() instanceof TextWatcher) {
            holder.mEtName.removeTextChangedListener((TextWatcher) holder.mEtName.getTag());
        }
        if (holder.mEtSpecification.getTag() instanceof TextWatcher) {
            holder.mEtSpecification.removeTextChangedListener((TextWatcher) holder.mEtSpecification.getTag());
        }
        if (holder.mEtNum.getTag() instanceof TextWatcher) {
            holder.mEtNum.removeTextChangedListener((TextWatcher) holder.mEtNum.getTag());
        }
        if (holder.mEtUnit.getTag() instanceof TextWatcher) {
            holder.mEtUnit.removeTextChangedListener((TextWatcher) holder.mEtUnit.getTag());
        }

        // Runs while no watcher is attached, so loading the views writes nothing back into any
        // model.
        holder.mEtProvider.setText(detailMo.provider);
        holder.mEtName.setText(detailMo.name);
        holder.mEtSpecification.setText(detailMo.specifications);
        holder.mEtNum.setText(detailMo.num);
        holder.mEtUnit.setText(detailMo.unit);
        holder.mTvDate.setText(detailMo.createTime);
        holder.mTvExpiration.setText(detailMo.shelfLife);

        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the position captured when this row was bound, together with the
                    // row's model object.
                    mListener.onDeleteClick(position, detailMo);
                }
            }
        });

        holder.mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTimeClick(v.getId(), detailMo);
                }
            }
        });

        holder.mTvExpiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTimeClick(v.getId(), detailMo);
                }
            }
        });

        // Each watcher captures this bind's detailMo and copies the field's whole text into it
        // after every change.
        SimpleTextWatcher providerListener = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                detailMo.provider = s.toString();
            }
        };
        SimpleTextWatcher nameListener = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                detailMo.name = s.toString();
            }
        };
        SimpleTextWatcher specificationListener = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                detailMo.specifications = s.toString();
            }
        };
        SimpleTextWatcher numListener = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // If the new text fails isOnlyPointNumber, the character before the cursor is
                // deleted. For example, with the cursor at 3 the range 2 to 3 goes. Nothing is
                // deleted while the cursor is at 0. The delete edits s and fires this watcher
                // again, so num ends up holding the final text.
                int selectionStart = holder.mEtNum.getSelectionStart();
                int selectionEnd = holder.mEtNum.getSelectionEnd();
                if (!CommonUtils.isOnlyPointNumber(holder.mEtNum.getText().toString())) {
                    if (selectionStart > 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
                detailMo.num = s.toString();
            }
        };
        SimpleTextWatcher unitListener = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                detailMo.unit = s.toString();
            }
        };

        // The tag holds the watcher so the next bind of this recycled view can find and remove it;
        // these EditText tags are used for nothing else here.
        holder.mEtProvider.addTextChangedListener(providerListener);
        holder.mEtProvider.setTag(providerListener);

        holder.mEtName.addTextChangedListener(nameListener);
        holder.mEtName.setTag(nameListener);

        holder.mEtSpecification.addTextChangedListener(specificationListener);
        holder.mEtSpecification.setTag(specificationListener);

        holder.mEtNum.addTextChangedListener(numListener);
        holder.mEtNum.setTag(numListener);

        holder.mEtUnit.addTextChangedListener(unitListener);
        holder.mEtUnit.setTag(unitListener);
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        return detailMos != null && detailMos.size() > 0 ? detailMos.size() : 0;
    }

    /**
     * Looks up the eight child views of item_add_procurement_detail once per inflated row, so
     * later binds reuse the references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvDelete;
        EditText mEtProvider;
        EditText mEtName;
        EditText mEtSpecification;
        EditText mEtNum;
        EditText mEtUnit;
        TextView mTvDate;
        TextView mTvExpiration;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
            mEtProvider = itemView.findViewById(R.id.et_provider);
            mEtName = itemView.findViewById(R.id.et_name);
            mEtSpecification = itemView.findViewById(R.id.et_specification);
            mEtNum = itemView.findViewById(R.id.et_num);
            mEtUnit = itemView.findViewById(R.id.et_unit);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvExpiration = itemView.findViewById(R.id.tv_expiration);
        }
    }
}
