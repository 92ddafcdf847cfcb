/*
 * Collects one disinfection ledger entry and submits it. The entry holds a date, the person, the
 * meal periods, a count and method for up to six item categories, any number of air-disinfection
 * rows, and one to six photos. On start, two keyword lists load: meal periods and disinfection
 * methods. Taps then fill the shared state: mSituationMap maps each category code to its chosen
 * method, airMos holds the air rows, and mPath holds the compressed photo paths. On submit,
 * checkSubmit validates the form and builds the JSON. uploadImage then uploads each photo in the
 * background, and only after that does addDisinfection post the record.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcAddDisinfectionBinding;
import com.example.innovation_sj.model.AirMo;
import com.example.innovation_sj.model.DisinfectionMethodMo;
import com.example.innovation_sj.model.DisinfectionMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.vm.AddNCJCPicViewModel;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**消毒台账- 添加
 */
public class AddDisinfectionAct extends BaseYQActivity implements View.OnClickListener, SelectDateDialog.OnSureClickListener, OnClickPresenter<ItemModel>, PhotoDialogs.PhotoCallback {
    /**
     * Generated binding for ac_add_disinfection; assigned first in init, so every other method
     * relies on init having run.
     */
    private AcAddDisinfectionBinding mBinding;
    /**
     * yyyy-MM-dd formatter; it sets today's date as the default, and that text is sent as
     * dateTime.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Renders mMealList as selectable tags; checkSubmit reads the selected positions back through
     * getItem to get the meal ids.
     */
    private TagAdapter<KeyWordMo> mMealAdapter;
    private WrapperRecyclerView mRecyclerView;
    /**
     * Photo grid adapter holding PicWithDeleteViewModel tiles followed by at most one
     * AddNCJCPicViewModel "add" tile; its item count drives setRvHeight and the one-photo check.
     */
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    /**
     * Category codes: each is used as the key in mSituationMap and sent as "type" in the JSON
     * rows.
     */
    private static final int UTENSILS = 156;//餐具饮具消毒类型
    private static final int CONTAINER = 157;//餐饮容器消毒类型
    private static final int BOARD = 158;//刀具砧板消毒类型
    private static final int CLEANING = 159;//清洁抹布消毒类型
    private static final int HANDS = 160;//双手消毒类型
    private static final int OTHER = 5066;//其它消毒类型
    /**
     * Sent as "type" for every air-disinfection row; it never appears as a key in mSituationMap.
     */
    private static final int AIR = 168;//空气消毒
    /**
     * Same list instance is handed to mMealAdapter, so getTypeList appends to it in place.
     */
    private List<KeyWordMo> mMealList;//餐次

    //以下部分为 空气消毒
    private RecyclerView mRvAir;  //空气列表
    private AddAirAdapter mAirAdapter;  //空气消毒adapter
    /**
     * Rebuilt on each showMethodDialog call; the previous instance is simply replaced.
     */
    private MyChoseView mSituationView;

    /**
     * Category code to chosen method; an entry exists only after a preset from the method list or
     * a pick in the dialog, and checkSubmit treats a missing entry as "no method chosen".
     */
    private Map<Integer,KeyWordMo> mSituationMap = new HashMap<>();
    /**
     * Method list from the "xdff" lookup; stays null until that request succeeds, and until then
     * the method dialog does not open.
     */
    private List<KeyWordMo> mSituationList;
    /**
     * Starts with one empty row so the air section shows an input row at once; the adapter edits
     * these objects in place.
     */
    private List<AirMo> airMos = new ArrayList<>();  //空气消毒
    /**
     * Local compressed photo paths, kept in the same order as the picture tiles so a tile's
     * adapter index is also its index here.
     */
    private List<String> mPath = new ArrayList<>();
    /**
     * Rebuilt from scratch on every submit attempt: one entry per category, in fixed order.
     */
    private List<DisinfectionMethodMo> methodMos = new ArrayList<>();//消毒方法list

    /**
     * Taken from the "id" extra and passed through unchanged as recordId in the submit request.
     */
    private int mRecordId;
    /**
     * Comma-joined server paths of uploaded photos; reset in checkSubmit before each upload run so
     * a retry does not keep earlier results.
     */
    private StringBuffer pics = new StringBuffer();

    @Override
    public void init(Bundle savedInstanceState) {
        // Reads the "id" extra as an Integer into an int field, so the extra is expected to be
        // present.
        mRecordId = getExtraValue(Integer.class,"id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_disinfection);


        // Builds the tip label: from index 6 to the end the text is drawn in this colour at 12sp,
        // and the first six characters keep the view's own style.
        ColorStateList redSpan = ColorStateList.valueOf(Color.parseColor("#9F9F9F"));
        SpannableStringBuilder builder = new SpannableStringBuilder("消毒记录图片：(上传消毒柜、洗碗机灯亮、红外线灯亮、水沸中等证明消毒照片)");
        //Spannable word To Span
        builder.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, CommonUtils.sp2px(this,12), redSpan, null), 6, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvTips.setText(builder);


        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Defaults the date to today; the date dialog later replaces this text through onSure.
        mBinding.tvDate.setText(dateFormat.format(System.currentTimeMillis()));
        mBinding.tvDate.setOnClickListener(this);

        mMealList = new ArrayList<>();
        // Each tag is a TextView inflated from item_xd_meal_select showing the keyword's keyValue;
        // selection state is kept by the flow layout.
        mMealAdapter = new TagAdapter<KeyWordMo>(mMealList) {
            @Override
            public View getView(FlowLayout parent, int position, KeyWordMo keyWordMo) {
                TextView tv = (TextView) LayoutInflater.from(AddDisinfectionAct.this).inflate(R.layout.item_xd_meal_select,
                        mBinding.flMeal, false);
                tv.setText(keyWordMo.keyValue);
                return tv;
            }
        };
        mBinding.flMeal.setAdapter(mMealAdapter);


//        空气消毒
        mRvAir = mBinding.rvAir;
        mRvAir.setLayoutManager(LayoutManagers.linear().create(this));
        airMos.add(new AirMo());
        mAirAdapter = new AddAirAdapter(this,airMos);
        // Deletion asks for confirmation first and then removes the row by object identity, not by
        // position.
        mAirAdapter.setListener(new AddAirAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteClick(int postion, final AirMo airMo) {
                YQDialogUtil.showConfirm(AddDisinfectionAct.this, "提示", "是否要删除？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        airMos.remove(airMo);
                        mAirAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        mRvAir.setAdapter(mAirAdapter);

        mRecyclerView = mBinding.picRv;
        // Three-column grid; setRvHeight sizes the view to fit every row, so the grid itself does
        // not need to scroll.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        //先加一个加号item
        AddNCJCPicViewModel noDisPicViewModel = new AddNCJCPicViewModel();
        // The grid starts with only the add tile, so an item count of 1 means no photos have been
        // picked yet.
        mAdapter.add(noDisPicViewModel);
        setRvHeight();

        mBinding.tvUtensils.setOnClickListener(this);
        mBinding.tvContainer.setOnClickListener(this);
        mBinding.tvBoard.setOnClickListener(this);
        mBinding.tvCleaning.setOnClickListener(this);
        mBinding.tvHands.setOnClickListener(this);
        mBinding.tvOther.setOnClickListener(this);
        mBinding.ivAddAir.setOnClickListener(this);

        mBinding.ivComplete.setOnClickListener(this);
    }

    /**
     * Sets the grid height to 100dp per row of three, rounding up. For example, 4 items give 4 / 3
     * + 1 = 2 rows, so 200dp; 6 items give exactly 2 rows. Call it after every change to the item
     * count.
     */
    private void setRvHeight() {
        int row;
        if (mAdapter.getItemCount() % 3 == 0){
            row = mAdapter.getItemCount() / 3;
        }else{
            row = mAdapter.getItemCount() / 3 +1;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.picRv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = row * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // Each category's method field opens the same wheel picker; the code passed in decides
        // which map key and which label the pick updates.
        switch (view.getId()) {
            case R.id.tv_date:  //消毒日期
                String dateStr = mBinding.tvDate.getText().toString();
                SelectDateDialog dialog = new SelectDateDialog(this);
                // The dialog is seeded with the current date text plus a fixed " 00:00" time.
                dialog.showDialog(this, "请选择消毒日期", dateStr + " 00:00");
                break;
            case R.id.tv_utensils:
                showMethodDialog(UTENSILS,view);
                break;
            case R.id.tv_container:
                showMethodDialog(CONTAINER,view);
                break;
            case R.id.tv_board:
                showMethodDialog(BOARD,view);
                break;
            case R.id.tv_cleaning:
                showMethodDialog(CLEANING,view);
                break;
            case R.id.tv_hands:
                showMethodDialog(HANDS,view);
                break;
            case R.id.tv_other:
                showMethodDialog(OTHER,view);
                break;
            case R.id.iv_addAir:  //添加空气消毒
                // A new air row is allowed only when every existing row has room, duration and
                // light all filled. An empty list gets a row directly. The adapter is refreshed in
                // both cases.
                if (airMos.size()!=0){
                    boolean canAdd = true;
                    for (AirMo airMoTemp:airMos){
                        if (TextUtils.isEmpty(airMoTemp.room) || TextUtils.isEmpty(airMoTemp.duration) || TextUtils.isEmpty(airMoTemp.light)){
                            canAdd = false;
                            break;
                        }
                    }
                    if (canAdd){
                        airMos.add(new AirMo());
                    }else {
                        Toasts.show(this,"请先填完未完成的信息！");
                    }
                }else{
                    airMos.add(new AirMo());
                }
                mAirAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_complete://提交
                checkSubmit();
                break;
        }
    }

    /**
     * Validates the form in order and stops at the first failure with a toast. The order is:
     * person, meal period, categories, air rows, at least one object, at least one photo. It then
     * builds the JSON array and the request object and starts the photo upload. Running it again
     * rebuilds methodMos and pics from the current views.
     */
    private void checkSubmit() {
        String user = mBinding.etUser.getText().toString().trim();
        if (TextUtils.isEmpty(user)){
            Toasts.show(this,"请输入消毒人员");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // At least one meal period must be selected; this also ensures the trailing-comma trim
        // further down has a character to remove.
        if (mBinding.flMeal.getSelectedList() == null || mBinding.flMeal.getSelectedList().size() == 0) {
            Toasts.show(this, "请选择消毒餐次");
            return;
        }
        // Joins the selected meal ids with a comma after each one, e.g. ids 3 and 5 give "3,5,".
        for (int i : mBinding.flMeal.getSelectedList()) {
            stringBuilder.append(mMealAdapter.getItem(i).id);
            stringBuilder.append(",");
        }
        methodMos.clear();
        boolean isEdt = false;
        // Each category follows the same pattern: isAdd is true only when both a count was typed
        // and a method is in mSituationMap.
        String utensilsNumStr = mBinding.etUtensils.getText().toString().trim();
        DisinfectionMethodMo utensils = new DisinfectionMethodMo();
        utensils.id = UTENSILS;
        utensils.num = utensilsNumStr;
        if (!TextUtils.isEmpty(utensilsNumStr)&&mSituationMap.get(utensils.id)!=null){
            utensils.isAdd = true;
            utensils.methodId = mSituationMap.get(utensils.id).id;
        }else {
            utensils.isAdd = false;
        }
        methodMos.add(utensils);

        String containerNumStr = mBinding.etContainer.getText().toString().trim();
        DisinfectionMethodMo container = new DisinfectionMethodMo();
        container.id = CONTAINER;
        container.num = containerNumStr;
        if (!TextUtils.isEmpty(containerNumStr)&&mSituationMap.get(container.id)!=null){
            container.isAdd = true;
            container.methodId = mSituationMap.get(container.id).id;
        }else {
            container.isAdd = false;
        }
        methodMos.add(container);

        String boardNumStr = mBinding.etBoard.getText().toString().trim();
        DisinfectionMethodMo board = new DisinfectionMethodMo();
        board.id = BOARD;
        board.num = boardNumStr;
        if (!TextUtils.isEmpty(boardNumStr)&&mSituationMap.get(board.id)!=null){
            board.isAdd = true;
            board.methodId = mSituationMap.get(board.id).id;
        }else {
            board.isAdd = false;
        }
        methodMos.add(board);

        String cleanNumStr = mBinding.etCleaning.getText().toString().trim();
        DisinfectionMethodMo cleaning = new DisinfectionMethodMo();
        cleaning.id = CLEANING;
        cleaning.num = cleanNumStr;
        if (!TextUtils.isEmpty(cleanNumStr)&&mSituationMap.get(cleaning.id)!=null){
            cleaning.isAdd = true;
            cleaning.methodId = mSituationMap.get(cleaning.id).id;
        }else {
            cleaning.isAdd = false;
        }
        methodMos.add(cleaning);


        String handsNumStr = mBinding.etHands.getText().toString().trim();
        DisinfectionMethodMo hands = new DisinfectionMethodMo();
        hands.id = HANDS;
        hands.num = handsNumStr;
        if (!TextUtils.isEmpty(handsNumStr)&&mSituationMap.get(hands.id)!=null){
            hands.isAdd = true;
            hands.methodId = mSituationMap.get(hands.id).id;
        }else {
            hands.isAdd = false;
        }
        methodMos.add(hands);

        String otherNumStr = mBinding.etOther.getText().toString().trim();
        DisinfectionMethodMo other = new DisinfectionMethodMo();
        other.id = OTHER;
        other.num = otherNumStr;
        if (!TextUtils.isEmpty(otherNumStr)&&mSituationMap.get(other.id)!=null){
            other.isAdd = true;
            other.methodId = mSituationMap.get(other.id).id;
        }else {
            other.isAdd = false;
        }
        methodMos.add(other);

        // True once any air row has all three fields, which lets the form pass the "at least one
        // object" check with no category filled.
        boolean hasCompleteAirRow = false;
        // An air row that has any one of room, duration or light filled must have all three. Rows
        // left completely empty are skipped. hasCompleteAirRow becomes true once at least one complete row
        // exists.
        if (airMos!=null && airMos.size()>0){
            for (AirMo airMo:airMos){
                if (!TextUtils.isEmpty(airMo.room)){
                    if (TextUtils.isEmpty(airMo.duration) || TextUtils.isEmpty(airMo.light)){
                        Toasts.show(this,"请完善空气消毒信息");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(airMo.duration)){
                    if (TextUtils.isEmpty(airMo.room) || TextUtils.isEmpty(airMo.light)){
                        Toasts.show(this,"请完善空气消毒信息");
                        return;
                    }
                }else if (!TextUtils.isEmpty(airMo.light)){
                    if (TextUtils.isEmpty(airMo.room) || TextUtils.isEmpty(airMo.duration)){
                        Toasts.show(this,"请完善空气消毒信息");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(airMo.room) && !TextUtils.isEmpty(airMo.duration) && !TextUtils.isEmpty(airMo.light)){
                    hasCompleteAirRow = true;
                }
            }
        }

        // A category with a typed count but no chosen method stops the submit with that category's
        // message. After this loop, isAdd matches "count typed" for every category that reaches
        // the JSON step.
        for (DisinfectionMethodMo dom:methodMos){
            if (!TextUtils.isEmpty(dom.num)){
                if (mSituationMap.get(dom.id)==null){
                    Toasts.show(this,toastStr(dom.id));
                    return;
                }else {
                    isEdt = true;
                }
            }
        }

        // Passes when either one complete air row or one category with a count and method exists.
        if (!hasCompleteAirRow && !isEdt){
            Toasts.show(this,"至少填写一种消毒对象!");
            return;
        }

        // Only the add tile is left when the count is 1; one photo gives 2 items (photo plus add
        // tile), and six photos give 6 with no add tile.
        if (mAdapter.getItemCount() <= 1) {
            Toasts.show(this, "最少传一张图片");
            return;
        }

        // One JSON object per category with isAdd true, sent with "number", "type" and "methodId"
        // and with empty tool and room ids.
        JSONArray array = new JSONArray();
        if (methodMos != null && methodMos.size() > 0) {
            for (DisinfectionMethodMo methodMo : methodMos) {
                if (methodMo.isAdd) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("number", methodMo.num);
                        object.put("type", methodMo.id);
                        object.put("methodId", methodMo.methodId);
                        object.put("toolId", "");
                        object.put("roomId", "");
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Only rows with a room are sent. Validation above has already forced duration and light
        // to be filled for those rows. Duration goes out as "number", light as "toolId", and the type
        // as AIR.
        if (airMos!=null && airMos.size()>0){
            for (AirMo airMo:airMos){
                if (!TextUtils.isEmpty(airMo.room)){
                    try {
                        JSONObject object = new JSONObject();
                        object.put("number", airMo.duration);
                        object.put("toolId", airMo.light);
                        object.put("roomId", airMo.room);
                        object.put("type", AIR);
                        object.put("methodId", "");
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        showLoading(false);
        pics = new StringBuffer();
        DisinfectionMo.DisinfectionInMo disinfection = new DisinfectionMo.DisinfectionInMo();
        disinfection.recordId = mRecordId;
        disinfection.dateTime = mBinding.tvDate.getText().toString().trim();
        disinfection.dftionUser = user;
        // Drops the trailing comma from the meal id list, so "3,5," becomes "3,5".
        disinfection.type = stringBuilder.toString().substring(0,stringBuilder.toString().length() - 1);
        // The category rows and air rows travel together as one JSON array string.
        disinfection.jsons = array.toString();
        uploadImage(disinfection);
    }

    private void uploadImage(final DisinfectionMo.DisinfectionInMo disinfection) {
        // Runs the uploads off the main thread because each call blocks with blockingFirst. The
        // submit request is sent from onPostExecute, on the main thread, once every upload has
        // succeeded.
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading(false);
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                return onUploadImages();
            }

            @Override
            protected void onPostExecute(Boolean t) {
                super.onPostExecute(t);
                if (t == null || !t) {
                    dismissLoading();
                    Toasts.show(AddDisinfectionAct.this, "图片上传失败，请重试");
                    return;
                }
                addDisinfection(disinfection);
            }
        }.execute();
    }

    /**
     * Uploads each path in mPath in order, compressing it first. Each server path it gets back is
     * appended to pics. It returns false at the first null response or exception and true when all
     * are done. A response with empty data is skipped without failing.
     */
    private boolean onUploadImages() {
        for (int j = 0; j < mPath.size(); j++) {
            try {
                // Luban leaves files under 100 KB uncompressed and writes its output into the
                // app's private files directory. A failure on any one picture ends the whole
                // loop with false.
                File file = Luban.with(this)
                        .ignoreBy(100)
                        .setTargetDir(getFilesDir().getAbsolutePath())
                        .get(CommonUtils.getRealFilePath(this, Uri.parse(mPath.get(j))));
                // One time string goes both to the call and to CommonUtils.getToken, so the token
                // is derived from the same value sent with it.
                String t = String.valueOf(new Date().getTime() * 1000);
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part fileToUpload = MultipartBody.Part.
                        createFormData("file", file.getName(), fileBody);
                CommonResponse<String> response = RetrofitManager.getInstance().create(IUserService.class)
                        .uploadImage(fileToUpload, t, CommonUtils.getToken(t), 0, "suCheck").blockingFirst();
                if (response != null) {
                    if (!TextUtils.isEmpty(response.data)) {
                        if (pics.length() > 0) {
                            pics.append(",");
                        }
                        // Restores "/" from "%2F" in the returned path before it is joined with
                        // commas.
                        pics.append(response.data.replace("%2F", "/"));
                    }
                } else {
                    return false;
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the record with the joined photo paths. On success the activity ends with RESULT_OK.
     * Loading is dismissed in onHandlerFinal whatever the outcome.
     */
    private void addDisinfection(DisinfectionMo.DisinfectionInMo disinfection) {

        disinfection.img = pics.toString();

        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .addDisinfection(disinfection.recordId, disinfection.dateTime, disinfection.dftionUser, disinfection.type, disinfection.img,
                        disinfection.jsons)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String response) {
                            setResult(RESULT_OK);
                            finish();
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }
                }));
    }

    @Override
    public void onSure(String dateStr) {
        mBinding.tvDate.setText(dateStr);
    }

    /**展示消毒方法选择弹窗
     * @param code 消毒类型
     * @param anchor 弹窗依附的view
     */
    private void showMethodDialog(final int code,View anchor){
        // Hides the keyboard before showing the picker. Nothing happens until the method list has
        // loaded and is not empty.
        hideSoftInput();
        if (mSituationList!=null && mSituationList.size()>0){
            mSituationView = new MyChoseView<>(this, new BaseWheelAdapter<KeyWordMo>(this, mSituationList) {
                @Override
                protected CharSequence getItemText(int index) {
                    return mSituationList.get(index).keyValue;
                }
            }, new OnChangeListener<KeyWordMo>() {
                @Override
                public void onChange(KeyWordMo newCategory) {
                        // Stores the pick under the category code; this map entry is what
                        // checkSubmit checks and sends as methodId.
                        mSituationMap.put(code,newCategory);
                        switch (code){
                            case UTENSILS:
                                mBinding.tvUtensils.setText(newCategory.keyValue);
                                break;
                            case CONTAINER:
                                mBinding.tvContainer.setText(newCategory.keyValue);
                                break;
                            case BOARD:
                                mBinding.tvBoard.setText(newCategory.keyValue);
                                break;
                            case CLEANING:
                                mBinding.tvCleaning.setText(newCategory.keyValue);
                                break;
                            case HANDS:
                                mBinding.tvHands.setText(newCategory.keyValue);
                                break;
                            case OTHER:
                                mBinding.tvOther.setText(newCategory.keyValue);
                                break;
                        }
                }
            });
            mSituationView.bindData(mSituationList);
            mSituationView.show(anchor);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts both keyword lookups after the view is set up; each request dismisses loading
        // when it finishes.
        showLoading(false);
        getTypeList("cc");
        getTypeList("xdff");
    }

    /**
     * Loads one keyword list: "cc" fills the meal-period tags and "xdff" fills the disinfection
     * methods. Failures leave the related list empty, so with no meal tags submit cannot pass the
     * meal check, and with no methods the picker never opens.
     */
    private void getTypeList(final String type){
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getKeyList(type)
                .compose(RxSchedulers.<KeyWordOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void handlerSuccess(KeyWordOutMo response) {

                        switch (type){
                            case "cc":
                                if (response.items != null && response.items.size() > 0) {
                                    mMealList.addAll(response.items);
                                    // Preselects the first meal tag so the form starts with one
                                    // meal period chosen.
                                    mMealAdapter.setSelectedList(0);
                                    mMealAdapter.notifyDataChanged();
                                }
                                break;
                            case "xdff":
                                mSituationList = response.items;
                                if (mSituationList!=null && mSituationList.size()>0){
                                    // Presets methods for four categories from fixed positions in
                                    // the returned list, read by index after only a non-empty
                                    // check. CONTAINER and OTHER get no preset and must be picked
                                    // before their counts can be submitted.
                                    mBinding.tvUtensils.setText(mSituationList.get(1).keyValue);
                                    mSituationMap.put(UTENSILS,mSituationList.get(1));

                                    mBinding.tvBoard.setText(mSituationList.get(4).keyValue);
                                    mSituationMap.put(BOARD,mSituationList.get(4));

                                    mBinding.tvCleaning.setText(mSituationList.get(5).keyValue);
                                    mSituationMap.put(CLEANING,mSituationList.get(5));

                                    mBinding.tvHands.setText(mSituationList.get(5).keyValue);
                                    mSituationMap.put(HANDS,mSituationList.get(5));
                                }
                                break;
                        }
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }
                }));
    }

    @Override
    public int getTitleResId() {
        // Zero is returned as the title resource.
        return 0;
    }

    @Override
    public void onClick(View view, ItemModel itemModel) {
        if (itemModel instanceof AddNCJCPicViewModel) {  //图片加号
            new PhotoDialogs(this).showDialog(this);
        }else if (itemModel instanceof PicWithDeleteViewModel){
            PicWithDeleteViewModel picWithDeleteViewModel = (PicWithDeleteViewModel)itemModel;
            switch (view.getId()){
                case R.id.iv_delete:  //删除图片
                    // Removes the path by value, so the same string must be stored in mPath and in
                    // the tile's imageUrl.
                    mPath.remove(picWithDeleteViewModel.imageUrl);
                    mAdapter.remove(picWithDeleteViewModel);
                    // Puts the add tile back after a delete from a full grid. For example, with 6
                    // photos and no add tile, deleting one leaves 5 photos, and the add tile
                    // brings the count back to 6.
                    if (mAdapter.getItemCount() < 6) {
                        if (mAdapter.getItem(mAdapter.getItemCount() - 1) == null
                                || !(mAdapter.getItem(mAdapter.getItemCount() - 1) instanceof AddNCJCPicViewModel)) {
                            mAdapter.add(new AddNCJCPicViewModel(), false);
                        }
                    }
                    setRvHeight();
                    break;
                default: {
                    // Finds the clicked tile's index by matching imageUrl. Since photos come
                    // first, this is also its index in mPath and in the list passed to the viewer.
                    int p = 0;
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        if (mAdapter.getList().get(i) instanceof PicWithDeleteViewModel) {
                            PicWithDeleteViewModel picWithDeleteViewModel1 = (PicWithDeleteViewModel) mAdapter.getList().get(i);
                            if (picWithDeleteViewModel.imageUrl.equals(picWithDeleteViewModel1.imageUrl)) {
                                p = i;
                            }
                        }
                    }
                    StringBuffer buffer = new StringBuffer();
                    for (String b : mPath) {
                            // Each path gets the "LocalMIG" prefix and a trailing comma, in mPath
                            // order.
                            buffer.append("LocalMIG" + b);
                            buffer.append(",");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("pics", buffer.toString());
                    bundle.putInt("position", p);
                    Nav.act(this, ShowPicDetailActivity.class, bundle);
                }break;
            }
        }
    }

    @Override
    public void onCamera() {
        addPic(true);
    }

    @Override
    public void onAlbum() {
        addPic(false);
    }

    /**
     * Counts the photos already in the grid and limits the picker to the remaining slots out of
     * six. For example, 2 photos allow 4 more. Results come back through onActivityResult with
     * CHOOSE_REQUEST.
     */
    private void addPic(boolean isCamera) {
        int size = 0;
        for (ItemModel itemModel : mAdapter.getList()) {
            if (itemModel instanceof PicWithDeleteViewModel) {
                size++;
            }
        }
        if (isCamera) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".png")
                    .maxSelectNum(6 - size)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6 - size)
                    .isCamera(false)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds only items the picker marked as compressed, then rebuilds the grid from mPath. A
        // picked item without a compressed copy is dropped without a message.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if (data == null) return;
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia localMedia : selectList) {
                    if (localMedia.isCompressed()) {
                        mPath.add(localMedia.getCompressPath());
                    }
                }
            }
            if (mPath.size() > 0) {
                mAdapter.clear();
                for (String path : mPath) {
                    PicWithDeleteViewModel picWithDeleteViewModel = new PicWithDeleteViewModel(path, false,
                            true,true);
                    mAdapter.add(picWithDeleteViewModel, false);
                }
                // The add tile is appended only while fewer than six photos are shown.
                if (6 - mAdapter.getItemCount() > 0) {
                    mAdapter.add(new AddNCJCPicViewModel(), false);
                }
                setRvHeight();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation before leaving; super.onBackPressed is not called, so finish in
        // the callback is the only exit path here.
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "消毒台账登记尚未提交，是否确认返回？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                finish();
            }
        });
    }

    /**
     * Maps a category code to its "complete this category" message; any code not listed falls back
     * to the OTHER message.
     */
    private String toastStr(int dom){
        String arg;
        switch (dom){
            case OTHER:
                arg = "请完善其他消毒消毒信息";
                break;
            case CLEANING:
                arg = "请完善清洁抹布消毒信息";
                break;
            case HANDS:
                arg = "请完善双手消毒消毒信息";
                break;
            case BOARD:
                arg = "请完善刀具砧板消毒信息";
                break;
            case UTENSILS:
                arg = "请完善餐具饮具消毒信息";
                break;
            case CONTAINER:
                arg = "请完善餐饮容器消毒信息";
                break;
            default:
                arg = "请完善其他消毒消毒信息";
                break;
        }
        return arg;
    }
}
