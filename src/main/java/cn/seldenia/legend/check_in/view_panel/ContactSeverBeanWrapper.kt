/*
 * Gson model of the contact-service reply: a caption text and a list of entries.
 */
package cn.seldenia.legend.check_in.view_panel

import com.google.gson.annotations.SerializedName

data class ContactSeverBeanWrapper(

		@field:SerializedName("content")
		var content: String = "",

		@field:SerializedName("list")
		var list: List<ContactSeverBean>? = null)
