/*
 * Shared string key plus paired request and result codes, each valued 44 or 55.
 */
package cn.seldenia.legend.helpers.user_info.entity;

public interface Constants {


    String PAY_WEB_VIEW_RESULT = "PayWebViewResult";

    int REQUEST_CODE_4 = 44;//activity结果
    int REQUEST_CODE_5 = 55;//activity结果

    int RESULT_CODE_4 = 44; //activity
    int RESULT_CODE_5 = 55; //activity
}
