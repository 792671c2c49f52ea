/*
 * Sends the user's feedback text through SuggestionModel after rejecting null or empty content
 * with a toast. No request is made when that check fails. A successful response calls
 * showLoadingState and an error calls hideLoadingState.
 */
package com.elratix.elratix.presenter.feedback;

import com.elratix.elratix.model.SuggestionModel;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.LoadView;
import com.elratix.elratix.utils.ToastUtils;

public class FeedbackPresenter extends BasePresenter<LoadView> {
    private static final String TAG = FeedbackPresenter.class.getSimpleName();
    private SuggestionModel suggestionModel;

    public FeedbackPresenter(LoadView view) {
        super(view);
        suggestionModel = SuggestionModel.getInstance();
    }

    public void submitOpinion(String opinionContent) {
        if (validateContent(opinionContent)) {
            return;
        }
        suggestionModel.postUserOpinion(opinionContent, new HttpObserver<Object>() {
            @Override
            public void onNext(String msg, Object obj) {
                view.showLoadingState();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoadingState();
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 验证内容
     *
     * @param opinionContent 意见反馈内容
     * @return 是否为空
     */
    private boolean validateContent(String opinionContent) {
        // Returns true when the text is null or empty, and a true result stops submitOpinion. Text
        // made only of spaces passes.
        Boolean isNull = (opinionContent == null || opinionContent.length() == 0);
        if (isNull) {
            ToastUtils.showShort("内容不能为空！");
        }
        return isNull;
    }
}
