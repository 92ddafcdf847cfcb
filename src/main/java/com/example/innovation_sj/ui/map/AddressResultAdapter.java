/*
 * Shows Baidu search results as list rows of city followed by place name, colours the first match
 * of the current search keyword, and passes row taps to an optional listener. Rows are recycled
 * through a ViewHolder kept in each view's tag, so getView only binds text and the click handler
 * for the row's current position.
 */
package com.example.innovation_sj.ui.map;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.example.innovation_sj.R;

import java.util.List;

public class AddressResultAdapter extends SimpleBaseAdapter<PoiInfo> {

    private onClickItem mOnClickItem;
    /**
     * Starts empty and must not be set to null, because getView calls indexOf and length on it.
     */
    private String keyWords = "";

    public AddressResultAdapter (Context context, List<PoiInfo> list) {
        super(context,list);
    }

    public void setKeyWords(String keyWords){
        this.keyWords = keyWords;
    }

    public void setOnClickItem(onClickItem onClickitem){
        this.mOnClickItem = onClickitem;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated and its holder stored in the tag only when there is no recycled
        // view to reuse.
        if (convertView == null) {
            convertView = myInflater.inflate(R.layout.item_address_result, null);
            viewHolder = new ViewHolder();
            viewHolder.mTvName = convertView.findViewById(R.id.tv_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PoiInfo poiInfo = getItem(position);

        if (poiInfo != null) {
            String cityName = (poiInfo.city == null ? "" : poiInfo.city)
                    + (poiInfo.name == null ? "" : poiInfo.name);
            // The fallback message is shown when both city and name are null or empty.
            String str = TextUtils.isEmpty(cityName) ?
                    "该条地址信息有误" : cityName;
            // An empty keyword matches at 0, so start and end are both 0 and a zero-length span is
            // added. With "ShanghaiPark" and keyword "Park", start is 8 and end is 12, and those
            // four characters are coloured green.
            int start = str.indexOf(keyWords);
            int end = start + keyWords.length();
            if (start >= 0) {
                SpannableStringBuilder spanText = new SpannableStringBuilder(str);
                spanText.setSpan(new ForegroundColorSpan(convertView.getResources().getColor(R.color.colorMainGreen)),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mTvName.setText(spanText);
            }else {
                viewHolder.mTvName.setText(str);
            }
        }
        // The listener is replaced on every bind so a recycled row reports the item now at its
        // position. mOnClickItem is read at click time, so a listener set after binding is still
        // used.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickItem!=null) {
                    mOnClickItem.clickItem(poiInfo);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        public TextView mTvName;
    }

    public interface onClickItem{
        void clickItem(PoiInfo poiInfo);
    }
}
