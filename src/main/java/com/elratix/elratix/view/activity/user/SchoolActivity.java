/*
 * Shows business school entries in a RecyclerView from a single JSON page. The page is fetched
 * from a fixed path under the sandbox or production base address, chosen by
 * MyApplication.isSandbox. On success Gson parses the body into SchoolRes and its getInfo list
 * goes to a new SchoolInfoAdapter. On failure only a toast is shown. The request goes through
 * HttpClientHelper directly, not through a presenter.
 */
package com.elratix.elratix.view.activity.user;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.contract.SchoolListView;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.model.entity.res.user.SchoolRes;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.utils.HttpClientHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.user.SchoolInfoAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

public class SchoolActivity extends ToolbarBaseActivity implements SchoolListView {

    private RecyclerView schoolList;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_school);
    }

    @Override
    protected void initData() {
        setCenterTitle("商学院");

        schoolList = (RecyclerView) findViewById(R.id.school_recyclerView);

        HttpClientHelper instance = HttpClientHelper.getInstance(this);
        // The sandbox flag picks the base and RetrofitUtil.baseUrl receives it. The endpoint path
        // is appended on the next line.
        String url = RetrofitUtil.baseUrl(MyApplication.isSandbox? "http://test.mall.example/":"https://api.mall.example/");
        url = url + "api/getBusinessSchoolPageData";
        // Both callbacks receive the okhttp Request object, named response here.
        instance.get(url, new HttpClientHelper.ResponseCallback() {
            @Override
            public void onError(Request response, IOException e) {
                // 失败
                ToastUtils.showShort("加载失败，请稍后重试");
            }

            @Override
            public void onSuccess(Request response, String body) {
                // 成功
                SchoolRes res = new Gson().fromJson(body, SchoolRes.class);
                // The list shown is getInfo of the parsed response, not the response itself. Each
                // success installs a fresh adapter.
                SchoolInfoAdapter adapter = new SchoolInfoAdapter(R.layout.school_info_item, res.getInfo());
                schoolList.setAdapter(adapter);
                schoolList.setLayoutManager(new LinearLayoutManager(SchoolActivity.this, LinearLayoutManager.VERTICAL, false));

            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showSchools(List<SchoolRes> schoolResList) {

    }

}
