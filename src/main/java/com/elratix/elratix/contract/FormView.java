/*
 * View contract for a form: fillForm takes a whole key-value map, setFieldValue sets one key at a
 * time, and a callback follows submission.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

import java.util.Map;

public interface FormView extends BaseView {

    void fillForm(Map<String, String> form);

    void showFormError(String type);

    void setFieldValue(String key, String value);

    void onFormSubmitted();

    void showNotice(String msg);

    void showInfo(String msg);

}
