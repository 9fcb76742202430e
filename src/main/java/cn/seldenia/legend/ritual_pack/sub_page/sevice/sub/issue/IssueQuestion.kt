package cn.seldenia.legend.ritual_pack.sub_page.sevice.sub.issue

import com.google.gson.annotations.SerializedName

/** A question of the service's question list (/serviceQuestionList, /serviceQuestionSearch). */
class IssueQuestion(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
)

class IssueQuestionList(
    @SerializedName("list")
    val list: List<IssueQuestion>?,
)

/** A question with its answer (/serviceQuestionInfo); operate: "1" helpful, "2" not helpful, else not rated. */
class IssueQuestionInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("operate")
    val operate: String?,
)
