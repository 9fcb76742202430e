package cn.seldenia.legend.htool.htool_model

/**
 * The logged-in user as the login endpoints answer it (Gson model). The same object is kept as
 * the current user and as an entry of the account history.
 */
class AuthUser {
    var user: String? = null
    var userid: String? = null
    var token: String? = null

    /** 1 when the login just created the account. */
    var register: Int = 0

    /** Text shown to the user after a token refresh. */
    var tips: String? = null

    /** Latest SDK version; above the bundled number an update is offered, forced when force is 1. */
    var version: Int = 0
    var force: Int = 0
    var download: String? = null
    var edition: String? = null

    /** Third-party provider of this login ("google"), null for the SDK's own accounts. */
    var mLogInType: String? = null

    /** Set locally when the user is saved; orders the history. */
    var lastLogInTime: Long = 0L

    fun isRegister(): Boolean = register == 1

    /** Identity of a history entry: the account, without the token or the login time. */
    override fun toString(): String = "AuthUser(userid=$userid, user=$user)"

    companion object {
        /** Newest login first. */
        @JvmStatic
        fun order(list: List<AuthUser>): List<AuthUser> = list.sortedByDescending { it.lastLogInTime }
    }
}
