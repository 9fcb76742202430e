/*
 * Gson wrapper for a status list, flattened into a string map.
 */
package cn.seldenia.legend.htool.helpers

import com.google.gson.annotations.SerializedName

data class MenuButtonReadStatusWrapper(@SerializedName("list") var list: List<MenuButtonReadStatus>? = null) {
    fun toMap(): Map<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        // A null list yields an empty map; a repeated id keeps its last entry, e.g. (3,1),(3,0)
        // gives {"3":"0"}.
        list?.forEach {
            map[it.id.toString()] = it.isMessage.toString()
        }
        return map
    }
}
