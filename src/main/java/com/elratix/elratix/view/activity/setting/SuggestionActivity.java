/*
 * Sends the feedback text through FeedbackPresenter and reports the outcome through the LoadView
 * callbacks. showLoadingState is used as success and closes the screen. hideLoadingState is used
 * as failure and keeps the typed text for another try.
 */
package com.elratix.elratix.view.activity.setting;

import android.view.View;
import android.widget.EditText;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.LoadView;
import com.elratix.elratix.presenter.feedback.FeedbackPresenter;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

/**
 * 意见反馈：提交成功后关闭。
 */
public class SuggestionActivity extends ToolbarBaseActivity implements LoadView {
    private EditText content;
    private FeedbackPresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_suggestion);
        setCenterTitle("意见反馈");
        content = (EditText) findViewById(R.id.suggestion_content);
        presenter = new FeedbackPresenter(this);
        findViewById(R.id.suggestion_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a field of only spaces is passed to the presenter
                // as an empty string.
                presenter.submitOpinion(content.getText().toString().trim());
            }
        });
    }

    /** 提交成功 */
    @Override
    public void showLoadingState() {
        ToastUtils.showShort("提交成功");
        finish();
    }

    /** 提交失败 */
    @Override
    public void hideLoadingState() {
        ToastUtils.showShort("提交失败");
    }
}
