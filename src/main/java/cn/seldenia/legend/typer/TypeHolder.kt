/*
 * Keeps one lazily created shared instance holding four role details, each stored under a fixed
 * key by its own setter and read back together through roleInfo().
 */
package cn.seldenia.legend.typer

class TypeHolder private constructor() {
    /**
     * Each key starts as an empty string, so roleInfo() yields all four keys even before any
     * setter runs.
     */
    private val mRoleInfo: MutableMap<String,Any> = mutableMapOf(
        "role_info_server" to "",//区服信息
        "role_info_level" to "",//角色等级
        "role_info_rolename" to "",//角色名称
        "role_info_gid" to ""//角色GID
    )

    fun onUpLoadRole(): TypeBean {
        return TypeBean()
    }

    fun roleInfoServer(server: String) {
        mRoleInfo["role_info_server"] = server
    }

    fun roleInfoLevel(mLevel: String) {
        mRoleInfo["role_info_level"] = mLevel
    }

    fun roleInfoRoleName(role_name: String) {
        mRoleInfo["role_info_rolename"] = role_name
    }

    fun roleInfoGid(mGid: String){
        mRoleInfo["role_info_gid"] = mGid
    }

    /**
     * Returns the live map rather than a snapshot, so later setter calls show in a map obtained
     * earlier.
     */
    fun roleInfo(): Map<String, Any> {
        return mRoleInfo
    }


    companion object {
        private var mInstance: TypeHolder? = null

        @JvmStatic

        fun getInstance(): TypeHolder {
            if (null != mInstance) return mInstance!!
            mInstance = TypeHolder()
            return mInstance!!
        }

    }

}
