/*
 * Screen for entering a food-sample record: sampling person, meal times, food, weight, keep hours,
 * sample time, remark and photos, sent to the server in one request. After creation it fetches the
 * meal options and preselects the first one. The photo grid holds picture tiles followed by an add
 * tile while fewer than six items exist, and mPath keeps the local compressed paths in the same
 * order as the picture tiles. On submit, checkSubmit validates the form, uploadImage uploads each
 * photo on a background thread collecting the returned paths in pics, and addSample posts the
 * record with those paths, returns RESULT_OK and closes.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.example.innovation_sj.databinding.AcAddSampleBinding;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.SampleMo;
import com.example.innovation_sj.model.SampleMo.SampleInMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.util.datepicter.newdatapic.NewCustomDatePicker;
import com.example.innovation_sj.vm.AddNCJCPicViewModel;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*留样台账新增*/
public class AddSampleAct extends BaseYQActivity implements View.OnClickListener, PhotoDialogs.PhotoCallback,
        OnClickPresenter<ItemModel>
{

    /**
     * Rebuilt on every tap of the time field.
     */
    private NewCustomDatePicker datePicker;
    private SimpleDateFormat dateFormat;
    /**
     * mHour and mWeight keep these defaults unless the spinner or radio group changes them; mHour
     * is sent to addSample directly rather than through SampleInMo.
     */
    private String mHour = "24";
    private String mWeight = "125";
    private List<KeyWordMo> mMealList;
    private TagAdapter<KeyWordMo> mMealAdapter;
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;
    /**
     * Local compressed image paths in grid order; pics is the comma-joined list of server paths
     * built anew on each submit.
     */
    private List<String> mPath = new ArrayList<>();
    private StringBuffer pics = new StringBuffer();
    private AcAddSampleBinding mBinding;
    private int mRecordId;

    @Override
    public void init(Bundle savedInstanceState)
    {

        // Read from the "id" extra and sent as the first argument of addSample.
        mRecordId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_sample);
        // The format stops at minutes, so ":00" is appended for seconds, e.g. a reading ending
        // 14:05 is shown ending 14:05:00.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = dateFormat.format(System.currentTimeMillis());
        mBinding.tvDate.setText(date + ":00");
        mBinding.tvDate.setOnClickListener(this);

        //餐次选择
        mMealList = new ArrayList<>();
        // Wraps mMealList itself, so getMealList can fill that list later and then only needs
        // notifyDataChanged.
        mMealAdapter = new TagAdapter<KeyWordMo>(mMealList)
        {
            @Override
            public View getView(FlowLayout parent, int position, KeyWordMo keyWordMo)
            {
                TextView tv = (TextView) LayoutInflater.from(AddSampleAct.this)
                        .inflate(R.layout.item_xd_meal_select, mBinding.flMeal, false);
                tv.setText(keyWordMo.keyValue);
                return tv;
            }
        };
        mBinding.flMeal.setAdapter(mMealAdapter);

        //图片添加
        mRecyclerView = mBinding.picRv;
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>()
        {
        };
        mRecyclerView.setAdapter(mAdapter);
        //禁止下拉刷新
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        // The grid starts with only the add tile, so setRvHeight gives it one row.
        mAdapter.add(new AddNCJCPicViewModel());
        setRvHeight();
        mBinding.ivComplete.setOnClickListener(this);

        //留样小时
        String[] hours = getResources().getStringArray(R.array.time);
        mBinding.spHour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                    long id)
            {
                // Takes the R.array.time entry at the chosen spinner position, so the spinner
                // entries must line up with that array.
                mHour = hours[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        //留样重量选择
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each radio id maps to a fixed weight string; an id not listed leaves mWeight
            // unchanged.
            switch (checkedId)
            {
                case R.id.number_radio1:
                    mWeight = "125";
                    break;
                case R.id.number_radio2:
                    mWeight = "200";
                    break;
                case R.id.number_radio3:
                    mWeight = "300";
                    break;
                case R.id.number_radio4:
                    mWeight = "500";
                    break;
            }
        });
    }

    private void setRvHeight()
    {
        // Rows are the item count divided by three, rounded up, each 100 dp tall: 4 items give
        // 4/3+1 = 2 rows, i.e. 200 dp in pixels, while 3 items give 1 row.
        int num = (mAdapter.getItemCount() % 3 == 0) ? mAdapter.getItemCount() / 3
                : mAdapter.getItemCount() / 3 + 1;
        ViewGroup.LayoutParams layoutParams = mBinding.picRv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = num * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_date:
                // The picker allows times from a fixed earliest value up to now and opens at the
                // text currently shown; its result has no seconds, so ":00" is appended again.
                datePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler()
                {
                    @Override
                    public void handle(String time)
                    {
                        mBinding.tvDate.setText(time + ":00");
                    }
                }, "2010-01-01 00:00", dateFormat.format(new Date()), true, "请选择留样时间");
                datePicker.showSpecificTime(true);
                datePicker.setIsLoop(false);
                datePicker.show(mBinding.tvDate.getText().toString());
                break;
            case R.id.iv_complete:
                checkSubmit();
                break;
        }
    }

    /**
     * Checks run in order (person, meal, food, picture); the first failure shows a toast and stops
     * without sending anything.
     */
    private void checkSubmit()
    {
        String user = mBinding.etUser.getText().toString().trim();
        if (TextUtils.isEmpty(user))
        {
            Toasts.show(this, "请输入留样人员");
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (mBinding.flMeal.getSelectedList() == null
                || mBinding.flMeal.getSelectedList().size() == 0)
        {
            Toasts.show(this, "请选择留样餐次");
            return;
        }
        // Turns selected tag positions into meal ids, each followed by a comma: ids 3 and 5 give
        // "3,5,".
        for (Integer pos : mBinding.flMeal.getSelectedList())
        {
            KeyWordMo keyWordMo = mMealAdapter.getItem(pos);
            sb.append(keyWordMo.id);
            sb.append(",");
        }
        String food = mBinding.etFood.getText().toString().trim();
        if (TextUtils.isEmpty(food))
        {
            Toasts.show(this, "请输入留样食品");
            return;
        }
        // The count includes the add tile, so a count of 1 means no picture; with six pictures
        // there is no tile and the count is 6.
        if (mAdapter.getItemCount() <= 1)
        {
            Toasts.show(this, "最少传一张图片");
            return;
        }

        SampleInMo sample = new SampleMo.SampleInMo();
        sample.sampleTime = mBinding.tvDate.getText().toString().trim();
        sample.sampleUser = user;
        sample.auditorName = mBinding.etCheck.getText().toString().trim();
        // Drops the trailing comma, "3,5," becoming "3,5"; the selection check above guarantees at
        // least one id, so the length is never 0 here.
        sample.mealTime = sb.toString().substring(0, sb.toString().length() - 1);
        sample.weight = mWeight;
        sample.goodsId = food;
        sample.explain = mBinding.etRemark.getText().toString().trim();

        //上传图片
        showLoading(false);
        // Reset so a repeated submit after a failed upload or request does not keep paths from the
        // earlier attempt.
        pics = new StringBuffer();
        uploadImage(sample);
    }

    private void uploadImage(final SampleInMo sample)
    {
        // onUploadImages blocks on each network call, so it runs in doInBackground; on success
        // control passes to addSample, whose own request ends the loading.
        new AsyncTask<Void, Void, Boolean>()
        {
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                showLoading(false);
            }

            @Override
            protected Boolean doInBackground(Void... voids)
            {
                return onUploadImages();
            }

            @Override
            protected void onPostExecute(Boolean flag)
            {
                super.onPostExecute(flag);
                // A null or false result hides the loading, shows a toast and stops before any
                // record is posted.
                if (flag == null || !flag)
                {
                    dismissLoading();
                    Toasts.show(AddSampleAct.this, "图片上传失败");
                    return;
                }
                addSample(sample);

            }
        }.execute();
    }

    /**
     * Uploads the paths in mPath in order; a null response or an IOException or RuntimeException
     * returns false at once, leaving later images unsent, while a response with empty data is
     * skipped without failing.
     */
    private boolean onUploadImages()
    {
        File imgFile = null;
        for (int i = 0; i < mPath.size(); i++)
        {
            try
            {
                // Resolves the stored Uri string to a real file path and compresses it with Luban
                // into the app's files directory before sending.
                imgFile = Luban.with(this).ignoreBy(100)
                        .setTargetDir(getFilesDir().getAbsolutePath())
                        .get(CommonUtils.getRealFilePath(this, Uri.parse(mPath.get(i))));
                // Milliseconds times 1000, e.g. a reading of 5 ms gives "5000"; the same string is
                // sent both as is and through CommonUtils.getToken.
                String timestamp = String.valueOf(new Date().getTime() * 1000);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);
                CommonResponse<String> response = RetrofitManager.getInstance().create(IUserService.class)
                        .uploadImage(body, timestamp, CommonUtils.getToken(timestamp), 0, "suCheck")
                        .blockingFirst();
                if (response != null)
                {
                    if (!TextUtils.isEmpty(response.data))
                    {
                        if (pics.length() > 0)
                        {
                            pics.append(",");
                        }
                        // Decodes "%2F" to "/", e.g. "a%2Fb.png" becomes "a/b.png", and joins
                        // entries with commas without a leading one.
                        pics.append(response.data.replace("%2F", "/"));
                    }
                } else
                {
                    return false;
                }

            } catch (IOException | RuntimeException e)
            {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // The meal list is requested once the activity has finished creating, with the loading
        // shown until onHandlerFinal hides it.
        showLoading(true);
        getMealList();
    }

    private void getMealList()
    {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getKeyList("cc")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>()
                {
                    @Override
                    public void handlerSuccess(KeyWordOutMo data)
                    {
                        // Only a non-empty result is added; the first option is then preselected,
                        // so the meal check in checkSubmit passes unless the user clears it.
                        if (data.items != null && data.items.size() > 0)
                        {
                            mMealList.addAll(data.items);
                            mMealAdapter.setSelectedList(0);
                            mMealAdapter.notifyDataChanged();
                        }
                    }

                    @Override
                    public void onHandlerFinal()
                    {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerFail(String message)
                    {
                    }
                }));
    }

    private void addSample(SampleInMo sample)
    {
        // The comma-joined server paths from onUploadImages become the record's image field, and
        // mHour is passed beside the SampleInMo fields.
        sample.img = pics.toString();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .addSample(mRecordId, sample.sampleTime, sample.sampleUser, sample.auditorName,
                        sample.mealTime, sample.weight, mHour, sample.goodsId, sample.explain,
                        sample.img).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber<String>()
                {
                    @Override
                    public void handlerSuccess(String data)
                    {
                        // RESULT_OK tells the calling screen a record was added before this one
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onHandlerFinal()
                    {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerFail(String message)
                    {
                    }
                }));
    }

    @Override
    public int getTitleResId()
    {
        return 0;
    }

    @Override
    public void onClick(View v, ItemModel model)
    {
        // The add tile opens the photo dialog, whose choice returns through onCamera or onAlbum; a
        // picture tile either deletes itself or opens the preview.
        if (model instanceof AddNCJCPicViewModel)
        {
            new PhotoDialogs(this).showDialog(this);
        } else if (model instanceof PicWithDeleteViewModel)
        {
            PicWithDeleteViewModel picVm = (PicWithDeleteViewModel) model;
            switch (v.getId())
            {
                case R.id.iv_delete:
                    // Removes the path and its tile; if fewer than six items remain and the last
                    // is not the add tile, one is appended, e.g. deleting one of six pictures
                    // leaves five pictures plus the tile.
                    mPath.remove(picVm.imageUrl);
                    mAdapter.remove(picVm);
                    if (mAdapter.getItemCount() < 6)
                    {
                        if (mAdapter.getItem(mAdapter.getItemCount() - 1) != null && mAdapter
                                .getItem(mAdapter.getItemCount() - 1) instanceof AddNCJCPicViewModel)
                        {

                        } else
                        {
                            mAdapter.add(new AddNCJCPicViewModel(), false);
                        }
                    }
                    setRvHeight();
                    break;
                default:
                    // Finds the tile index with the same imageUrl (the last match if repeated);
                    // picture tiles come first in mPath order, so this is also the image's index
                    // in mPath.
                    int pos = 0;
                    for (int i = 0; i < mAdapter.getList().size(); i++)
                    {
                        if (mAdapter.getList().get(i) instanceof PicWithDeleteViewModel)
                        {
                            PicWithDeleteViewModel vm =
                                    (PicWithDeleteViewModel) mAdapter.getList().get(i);
                            if (picVm.imageUrl.equals(vm.imageUrl))
                            {
                                pos = i;
                            }
                        }
                    }
                    // Each path gets the "LocalMIG" prefix and a trailing comma, e.g.
                    // "LocalMIGa,LocalMIGb,", sent with the index to ShowPicDetailActivity.
                    StringBuffer sb = new StringBuffer();
                    for (String path : mPath)
                    {
                        sb.append("LocalMIG" + path);
                        sb.append(",");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("pics", sb.toString());
                    bundle.putInt("position", pos);
                    Nav.act(AddSampleAct.this, ShowPicDetailActivity.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void onCamera()
    {
        addPic(true);
    }

    @Override
    public void onAlbum()
    {
        addPic(false);
    }

    private void addPic(boolean isCamera)
    {
        // Counts picture tiles so each pick allows only 6 - count more images, e.g. 4 pictures
        // allow 2; both paths ask for compression and answer through onActivityResult with
        // CHOOSE_REQUEST.
        int count = 0;
        for (Object model : mAdapter.getList())
        {
            if (model instanceof PicWithDeleteViewModel)
            {
                count++;
            }
        }
        if (isCamera)
        {
            PictureSelector.create(AddSampleAct.this).openCamera(PictureMimeType.ofImage())
                    .imageFormat(".png").maxSelectNum(6 - count).compress(true)
                    .minimumCompressSize(500).cropCompressQuality(75).forResult(PictureConfig.CHOOSE_REQUEST);
        } else
        {
            PictureSelector.create(AddSampleAct.this).openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6 - count).isCamera(false).compress(true)
                    .minimumCompressSize(500).cropCompressQuality(75).forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null)
        {
            //Success
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0)
            {
                for (LocalMedia media : selectList)
                {
                    // Only results marked as compressed are kept, and their compressed path is
                    // what gets stored.
                    if (media.isCompressed())
                    {
                        mPath.add(media.getCompressPath());
                    }
                }
            }
            if (mPath.size() > 0)
            {
                // Rebuilds the grid from mPath: picture tiles in order, then the add tile while
                // fewer than six items exist, then the height is recomputed.
                mAdapter.clear();
                for (String path : mPath)
                {
                    PicWithDeleteViewModel model = new PicWithDeleteViewModel(path, false, true, true);
                    mAdapter.add(model, false);
                }
                if ((6 - mAdapter.getItemCount()) > 0)
                {
                    mAdapter.add(new AddNCJCPicViewModel(), false);
                }
                setRvHeight();
            }
            // The whole list is refreshed once after the rebuild.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back does not call super, so the screen stays open until the confirm dialog's callback
        // calls finish.
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt),
                "留样台账登记尚未提交，是否确认返回？", new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {
                        finish();
                    }
                });
    }
}
