// Stand-in for the game's server (not part of the SDK): an okhttp3 MockWebServer on the loopback URL that
// the manifest's BaseUrl names. It decrypts each form post's `data` with the project's ApiCrypter, keeps its
// state in memory and answers {code, msg, data} computed from the requests; 400 means an unknown token.
package cn.seldenia.legend.server

import cn.seldenia.legend.htool.helpers.ApiCrypter
import cn.seldenia.legend.htool.helpers.MD5Util
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class GameServer(
    private val gameId: String = "10086",
    private val gameKey: String = "loongdemokey2026",
    val port: Int = 18765
) {
    /**
     * Each account starts with a random token, and every login replaces it. A client still holding
     * the previous token is then refused with 400 by me. Guest and third-party accounts are
     * created with an empty user, which is renamed right after add.
     */
    class Account(val userid: String, var user: String, var pass: String, var phone: String = "", var nickname: String = "") {
        var token = newToken()
        /** login type ("google") -> openid */
        val binds = mutableMapOf<String, String>()
    }

    /**
     * params are the /pay request's parameters without data and sign; token stays null until
     * orders.html matches a purchase to this order.
     */
    class Order(val no: String, val uid: String, val params: Map<String, String>) {
        /** the purchase token that paid it, null while unpaid */
        var token: String? = null
        /**
         * Unparsable or absent money counts as zero: "4.99" gives 4.99, "abc" or no key gives 0.0.
         */
        val money get() = params["money"]?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Every POST that reaches a handler is recorded here with its merged parameters, oldest first,
     * including refused calls.
     */
    class Call(val path: String, val params: Map<String, String>)
    /**
     * Thrown through fail; answer turns it into a body with only code and msg, no data.
     */
    private class Refuse(val code: Int, msg: String) : Exception(msg)

    val baseUrl = "http://127.0.0.1:$port"
    private var server: MockWebServer? = null
    /**
     * Userids are handed out in sequence from here; reset leaves this counter alone, so ids stay
     * distinct across resets of one instance.
     */
    private var nextId = 100001

    val accounts = mutableListOf<Account>()
    val orders = mutableListOf<Order>()
    val calls = mutableListOf<Call>()
    /** uid -> role reports {name, server, level, gid, area, state}, oldest first */
    val roles = mutableMapOf<String, MutableList<Map<String, String>>>()
    /** "uid:giftId" -> code */
    val giftCodes = mutableMapOf<String, String>()
    /** "uid:questionId" -> 1 helpful, 2 not helpful */
    val votes = mutableMapOf<String, String>()
    /** While true the server cannot be reached: each request's connection drops, as when the network is down. */
    @Volatile var offline = false
    /** phone -> (sms_area, code) of the last SMS sent */
    private val sms = mutableMapOf<String, Pair<String, String>>()
    /**
     * device -> guest account; lets /tourist hand the same guest back to the same device.
     */
    private val guests = mutableMapOf<String, Account>()

    /** /config's data; a test may change it (isTourist, menu, ...) */
    val config = mutableMapOf<String, Any?>()
    /** merged into every user answer: tips, version, force, download, edition */
    val userExtras = mutableMapOf<String, Any?>()
    /**
     * Nine named events plus eight level events make 17 names. Each token is the first six
     * characters of MD5Util.toMd5 of the name, so tokens are the same on every run.
     */
    private val adjustEvents = listOf("game_sign_in", "in_login", "open_first", "userid", "purchase_user", "create_game_role",
        "game_recharge", "click_game_recharge_dialog", "click_floating") +
        listOf(130, 206, 234, 261, 277, 297, 314, 328).map { "game_role_level_$it" }
    /** event name -> Adjust token, as /adjustEvents lists them */
    val adjustTokens = adjustEvents.associateWith { MD5Util.toMd5(it).substring(0, 6) }

    /**
     * Ids run "1" to "3"; pack 2, for example, reads "Gold x200, potion x2".
     */
    private val gifts = (1..3).map {
        mapOf("id" to "$it", "name" to "Gift pack $it", "icon" to img("gift$it"), "info" to "Gold x${it * 100}, potion x$it")
    }
    /**
     * Each row destructures as id, name, description, message. Only the LINE row has a non-empty
     * message, which keeps menu item 2 lit in /menuRed.
     */
    private val serviceRows = listOf(
        listOf("2", "Questions", "Answers to common questions", ""), listOf("3", "LINE", "@demo-service", "1"),
        listOf("4", "Email", "service@example.com", ""), listOf("5", "WeChat", "demo-service", "")
    ).map { (id, n, d, m) -> mapOf("id" to id, "name" to n, "description" to d, "images" to img("service$id"), "message" to m) }
    /**
     * Question ids are the list index plus one, as strings.
     */
    private val questions = listOf(
        "How do I reset my password?" to "Tap Forgot password on the login screen and enter the code sent to your phone.",
        "My purchase did not arrive" to "Restart the game; undelivered purchases are sent again automatically.",
        "How do I bind my phone?" to "Open the user center, Profile, Account binding, then Mobile."
    ).mapIndexed { i, (t, c) -> mapOf("id" to "${i + 1}", "title" to t, "content" to c) }

    /**
     * Fills config with its defaults, so a new server answers /config before any reset call.
     */
    init { reset() }

    /**
     * Each attempt builds a fresh MockWebServer and retries the bind every 500 ms. After five
     * minutes of BindException the exception is rethrown. A second call after success does
     * nothing, since server is no longer null.
     */
    fun start() {
        // the port is the one the manifest names: wait while another run on this machine holds it
        val until = System.currentTimeMillis() + 300_000
        while (server == null) {
            val next = MockWebServer()
            next.setDispatcher(object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = synchronized(this@GameServer) { answer(request) }
            })
            try { next.start(InetAddress.getByName("127.0.0.1"), port); server = next }
            catch (e: java.net.BindException) { if (System.currentTimeMillis() > until) throw e; Thread.sleep(500) }
        }
    }

    /**
     * Clears every collection and restores the default config: guests allowed (isTourist 1) and
     * menu items 1, 2 and 4 shown. nextId, offline and the running server are kept.
     */
    @Synchronized fun reset() {
        listOf(accounts, orders, calls).forEach { it.clear() }
        listOf(roles, giftCodes, votes, sms, guests, userExtras).forEach { it.clear() }
        config.clear()
        config.putAll(mapOf("gameBackground" to img("game_bg"), "sdkBackGround" to img("sdk_bg"),
            "companyInformation" to "Demo Games Ltd.", "gamePackageDes" to "New gift packs every week!",
            "googlePayNews" to 1, "isTourist" to 1, "menu" to listOf(1, 2, 4).map { mapOf("id" to it, "isHide" to 0) }))
    }

    /** The last SMS code sent to this phone, as its owner would read it. */
    @Synchronized fun smsCode(phone: String) = sms[phone]?.second
    /**
     * Looks up by account name only, not by phone.
     */
    @Synchronized fun account(user: String) = accounts.find { it.user == user }
    /**
     * Returns the parameters of the newest call to path, or null if none was made.
     */
    @Synchronized fun last(path: String) = calls.lastOrNull { it.path == path }?.params
    /** Makes the account's token unknown, as when it expires. */
    @Synchronized fun expire(uid: String) { accounts.find { it.userid == uid }?.token = newToken() }

    private fun answer(r: RecordedRequest): MockResponse {
        // The connection is dropped after the request is read, with no answer, and nothing is
        // recorded in calls.
        if (offline) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        val path = r.requestUrl.encodedPath()
        if (r.method == "GET") return when {
            // The colour comes from the low 24 bits of the path's hash, so each image URL keeps
            // one colour across runs.
            path.startsWith("/img/") -> MockResponse().setHeader("Content-Type", "image/png")
                .setBody(Buffer().write(png(path.hashCode() and 0xFFFFFF)))
            path.endsWith(".html") -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page(path))
            else -> MockResponse().setResponseCode(404)
        }
        // Parameters merge in three layers, each overriding the last: query string, then form
        // body, then the decrypted data fields.
        val p = mutableMapOf<String, String>()
        r.requestUrl.queryParameterNames().forEach { p[it] = r.requestUrl.queryParameter(it) ?: "" }
        // Pieces without '=' are dropped, and only the first '=' splits, so "a=b=c" gives a ->
        // "b=c".
        r.body.readUtf8().split('&').filter { '=' in it }.forEach {
            p[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        // When data does not decrypt, p keeps only the raw data string and no decrypted fields.
        p["data"]?.let { decrypt(it) }?.let { p.putAll(it) }
        calls += Call(path, p)
        return try {
            // The handler's map is added last, so its keys win. orders.html uses this to replace
            // msg while code stays 200.
            json(mapOf("code" to 200, "msg" to "success") + handle(path, p))
        } catch (e: Refuse) {
            json(mapOf("code" to e.code, "msg" to e.message))
        }
    }

    private fun decrypt(data: String): Map<String, String>? {
        // The first key argument is the MD5 of gameKey. The second is characters 8 to 23 of the
        // MD5 of gameId.
        val plain = ApiCrypter.decrypt(data, MD5Util.toMd5(gameKey), MD5Util.toMd5(gameId).substring(8, 24)) ?: return null
        // Nested objects and arrays are kept as their JSON text, so handlers such as orders.html
        // parse them again.
        return JsonParser.parseString(plain).asJsonObject.entrySet()
            .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
    }

    /** Answers the extra top-level fields; "data" among them. */
    private fun handle(path: String, p: Map<String, String>): Map<String, Any?> = when (path) {
        "/api" -> data("url" to baseUrl, "protocol" to "Welcome! Please read the agreement before you play.\\n")
        "/adjustEvents" -> mapOf("data" to adjustTokens.map { (n, t) -> mapOf("name" to n, "token" to t) })
        "/config" -> mapOf("data" to config)
        "/token" -> data(me(p).let { user(it) })
        "/menuRed" -> me(p).let { a ->
            val red = mapOf(1 to gifts.any { "${a.userid}:${it["id"]}" !in giftCodes }, 2 to serviceRows.any { it["message"] != "" },
                4 to (a.phone.isEmpty() && a.binds.isEmpty()))
            // Item 1 is lit while any gift is unclaimed by this user, item 2 always (the LINE
            // row), and item 4 while the account has neither phone nor bind. A fresh guest gets
            // all three set to 1.
            data("list" to red.map { (id, on) -> mapOf("id" to id, "isMessage" to if (on) 1 else 0) })
        }
        "/role" -> me(p).let { a ->
            roles.getOrPut(a.userid) { mutableListOf() } += listOf("name", "server", "level", "gid", "area", "state").associateWith { p.s(it) }
            // The report is appended with all six fields, absent ones as empty strings; data()
            // with no pairs answers an empty object.
            data()
        }
        "/login" -> {
            val u = need(p, "user"); val pw = need(p, "pass")
            // The login name may be the account name or its phone.
            val a = accounts.find { it.user == u || it.phone == u } ?: fail(404, "This account does not exist")
            // Accounts with an empty password (phone, guest and third-party ones) cannot log in
            // here; they get 401.
            if (a.pass.isEmpty() || a.pass != pw) fail(401, "Wrong password")
            login(a)
        }
        "/register" -> {
            val u = need(p, "user"); val pw = need(p, "pass")
            // verify must repeat pass, so a missing verify always fails because pass is non-empty.
            if (p.s("verify") != pw) fail(422, "The two passwords differ")
            // Uniqueness is checked against account names only, not phones.
            if (accounts.any { it.user == u }) fail(409, "This account name is taken")
            login(add(u, pw), true)
        }
        "/sms" -> {
            val phone = need(p, "user")
            // A new six-digit code replaces any earlier one for this phone, and sms_area is kept
            // with it. The 60-second wait is sent both at the top level and inside data.
            sms[phone] = p.s("sms_area") to (100000..999999).random().toString()
            mapOf("time" to 60, "data" to mapOf("time" to 60))
        }
        "/mobile" -> {
            val phone = need(p, "user"); code(phone, p)
            // The phone becomes both name and phone of a new account with no password; only later
            // /resets or /editPwd can give it one.
            accounts.find { it.phone == phone }?.let { login(it) } ?: login(add(phone, "", phone), true)
        }
        "/resets" -> {
            // The code is checked before pass, so a wrong code gives 422 even when pass is
            // missing.
            val phone = need(p, "user"); code(phone, p)
            val pw = need(p, "pass")
            if (p.s("verify") != pw) fail(422, "The two passwords differ")
            val a = accounts.find { it.phone == phone } ?: fail(404, "No account is bound to this phone number")
            // Also gives a passwordless phone account a password, after which /login accepts it.
            a.pass = pw
            data("user" to a.user)
        }
        "/tourist" -> {
            val device = p.s("device")
            // A guest deleted by /userDelete is not reused; a new one is made. The first guest on
            // a fresh counter is named guest100001. Requests without device all share the ""
            // entry.
            guests[device]?.takeIf { it in accounts }?.let { login(it) }
                ?: login(add("", "").also { it.user = "guest${it.userid}"; guests[device] = it }, true)
        }
        "/loginthird" -> {
            val type = p.s("login_type"); val openid = need(p, "openid_login_type")
            // New accounts are named after type and id, such as google100002, and remember the
            // openid under that type.
            accounts.find { it.binds[type] == openid }?.let { login(it) }
                ?: login(add("", "", nickname = p.s("nickname")).also { it.user = "$type${it.userid}"; it.binds[type] = openid }, true)
        }
        "/accountThird" -> me(p).let { a ->
            val type = p.s("login_type"); val openid = need(p, "openid_login_type")
            // Any type value other than "bind" unbinds, and unbinding a type that is not bound
            // gives 422.
            if (p.s("type") == "bind") {
                // One openid may belong to a single account. Binding the same type again on this
                // account just replaces its openid.
                if (accounts.any { it !== a && it.binds[type] == openid }) fail(409, "This account is bound to another user")
                a.binds[type] = openid
                // A nickname is taken from the bind only when the account has none.
                if (a.nickname.isEmpty()) a.nickname = p.s("nickname")
            } else if (a.binds.remove(type) == null) fail(422, "Not bound")
            data()
        }
        "/bind" -> me(p).let { a ->
            val phone = need(p, "user"); code(phone, p)
            // A phone may belong to a single account; binding replaces this account's previous
            // phone.
            if (accounts.any { it !== a && it.phone == phone }) fail(409, "This phone number is bound to another account")
            a.phone = phone
            data(user(a))
        }
        "/accountList" -> me(p).let { a ->
            val rows = listOf(Triple("3", "Google", a.binds["google"]), Triple("4", "Mobile", a.phone.ifEmpty { null }))
            data("list" to rows.map { (id, name, bound) ->
                // isLogin "1": not bound yet, so a tap binds; "0": bound, a tap unbinds
                mapOf("id" to id, "name" to name, "isLogin" to if (bound == null) "1" else "0", "description" to (bound ?: ""),
                    "logIn" to img("${name}_unbound"), "noLogin" to img("${name}_bound"))
            }, "questionList" to listOf(mapOf("title" to "Why bind?", "description" to "A bound account can be recovered on any device.")))
        }
        "/editAccount" -> me(p).let { a ->
            val u = need(p, "user"); val pw = need(p, "pass")
            // Another account may not hold the new name; this account may keep its own.
            if (accounts.any { it !== a && it.user == u }) fail(409, "This account name is taken")
            // A passwordless account sets name and password freely. One that has a password must
            // send the same one here, so the call only renames it.
            if (a.pass.isNotEmpty() && a.pass != pw) fail(401, "Wrong password")
            a.user = u; a.pass = pw
            data(user(a))
        }
        "/editPwd" -> me(p).let { a ->
            val old = p.s("pass"); val pw = need(p, "new_pass")
            // Checks run in order: repeat, old password, then sameness. An empty old password
            // matches a passwordless account, letting it set its first one.
            if (p.s("verify") != pw) fail(422, "The two passwords differ")
            if (old != a.pass) fail(401, "The old password is wrong")
            if (pw == old) fail(422, "The new password equals the old one")
            a.pass = pw
            data(user(a))
        }
        "/userMainCenter" -> me(p).let { a ->
            data("userAvatarImages" to img("avatar"), "systemMessageImages" to img("message"), "messageNum" to 0,
                "backgroundImages" to img("profile_bg"), "nick" to a.nickname.ifEmpty { a.user }, "currency" to "USD",
                "money" to "%.2f".format(paid(a)), "uid" to a.userid,
                "list" to listOf("Account" to a.user, "Password" to "", "Account binding" to (a.binds.keys + a.phone).filter { it.isNotEmpty() }.joinToString(),
                    "Contact service" to "service@example.com", "Clear cache" to "", "Delete account" to "")
                    .mapIndexed { i, (n, d) -> mapOf("id" to "${i + 1}", "images" to img("row${i + 1}"), "name" to n, "description" to d) })
        }
        "/userDelete" -> me(p).let { accounts.remove(it); data() }
        "/package" -> me(p).let { a ->
            data("gift" to gifts, "user" to mapOf("yztime" to "", "vip" to if (paid(a) > 0) 1 else 0, "yz" to if (a.phone.isEmpty()) 0 else 1))
        }
        "/packageGameBanner" -> data("list" to listOf("webview", "web").mapIndexed { i, t ->
            mapOf("id" to "${i + 1}", "title" to "Event ${i + 1}", "images" to img("banner${i + 1}"), "url" to "$baseUrl/event${i + 1}.html", "type" to t)
        })
        "/gift" -> me(p).let { a ->
            val id = need(p, "id")
            // Claiming also clears this gift from the item-1 condition of /menuRed.
            val g = gifts.find { it["id"] == id } ?: fail(404, "This gift pack does not exist")
            // The first claim stores ten uppercase characters cut from a random UUID; later claims
            // of the same gift by the same uid return that stored code.
            val code = giftCodes.getOrPut("${a.userid}:$id") { UUID.randomUUID().toString().replace("-", "").take(10).uppercase() }
            data(g + mapOf("code" to code, "type" to "Redeem in the game's settings", "requires" to "Any role"))
        }
        "/apiNew" -> data("content" to "Service hours: 9:00-21:00", "list" to listOf(
            mapOf("images" to img("email"), "name" to "Email", "description" to "service@example.com"),
            mapOf("images" to img("line"), "name" to "LINE", "description" to "@demo-service")))
        "/serviceMainList" -> data("banner" to img("service_banner"), "list" to serviceRows)
        "/serviceQuestionList" -> data("list" to questions)
        "/serviceQuestionSearch" -> p.s("keyword").let { k ->
            data("list" to questions.filter { q -> k.isNotEmpty() && q.values.any { it.contains(k, true) } })
        }
        "/serviceQuestionInfo" -> data(question(p) + ("operate" to (votes["${p.s("uid")}:${p.s("id")}"] ?: "0")))
        "/serviceQuestionInfoOperate" -> {
            // Any non-empty type is stored, keyed by the uid parameter without a token check;
            // /serviceQuestionInfo reads it back, or "0" when none.
            val q = question(p); val op = need(p, "type")
            votes["${p.s("uid")}:${q["id"]}"] = op
            data(q + ("operate" to op))
        }
        "/pay" -> me(p).let { a ->
            val o = Order("GS${orders.size + 100001}", a.userid, p.filterKeys { it != "data" && it != "sign" })
            orders += o
            mapOf("order" to o.no, "data" to mapOf("order" to o.no))
        }
        "/callbacknew/gopay/type/orders.html" -> me(p).let { a ->
            val list = JsonParser.parseString(p.s("allData").ifEmpty { "[]" }).asJsonArray.map { it.asJsonObject }.map { j ->
                fun f(k: String) = j[k]?.takeIf { it.isJsonPrimitive }?.asString ?: ""
                // Each purchase is matched to an order by its DeveloperPayload, the caller's uid
                // and a payId equal to Sku; an order without payId accepts any Sku.
                val token = f("PurchaseToken"); val sku = f("Sku")
                // An order already paid by another token, or a token already paying another order,
                // gives no match. Sending the same token for the same order again matches again.
                val o = orders.find { it.no == f("DeveloperPayload") && it.uid == a.userid && (it.params["payId"] ?: sku) == sku }
                    ?.takeIf { (it.token ?: token) == token && orders.none { x -> x !== it && x.token == token } }
                // A matched order counts as paid from here on, in paid and in vip.
                o?.token = token
                mapOf("purchaseToken" to token, "purchaseState" to if (o == null) 1 else 0, "acknowledgementState" to 1,
                    "consumptionState" to 0, "productId" to sku, "price" to (o?.money ?: 0.0), "currencyUnit" to "USD",
                    "msg" to if (o == null) "No matching order" else "success", "order" to (o?.no ?: ""))
            }
            // The top msg is "success" when at least one purchase matched; each item carries its
            // own state, 0 for matched and 1 for not.
            mapOf("msg" to if (list.any { it["order"] != "" }) "success" else "No matching order", "data" to mapOf("list" to list))
        }
        else -> fail(404, "Unknown path $path")
    }

    /**
     * The vararg form wraps pairs into a map; data(user(a)) picks the other overload, because a
     * Map is not a Pair.
     */
    private fun data(vararg pairs: Pair<String, Any?>) = data(pairs.toMap())
    private fun data(d: Any?) = mapOf("data" to d)
    /**
     * Returns Nothing, so it can end an elvis chain, as in need and me.
     */
    private fun fail(code: Int, msg: String): Nothing = throw Refuse(code, msg)
    private fun Map<String, String>.s(key: String) = this[key] ?: ""
    /**
     * A missing key and an empty value both give 422 naming the key.
     */
    private fun need(p: Map<String, String>, key: String) = p[key]?.ifEmpty { null } ?: fail(422, "Please fill in $key")
    /** The code must be the one sent to this phone under the same sms_area (dial code). */
    private fun code(phone: String, p: Map<String, String>) {
        // The pair must equal the stored one, so a code sent under another sms_area fails. The
        // code is not used up and works again until the next SMS.
        if (p.s("code").isEmpty() || sms[phone] != p.s("sms_area") to p.s("code")) fail(422, "Wrong verification code")
    }
    /**
     * Both uid and token must match one account; an expired or deleted account gives 400.
     */
    private fun me(p: Map<String, String>) =
        accounts.find { it.userid == p["uid"] && it.token == p["token"] } ?: fail(400, "Your login has expired, please log in again")
    private fun question(p: Map<String, String>) = questions.find { it["id"] == p.s("id") } ?: fail(404, "This question does not exist")
    /**
     * Only orders with a purchase token count: paid orders of 4.99 and 0.99 give 5.98, shown as
     * "5.98" in /userMainCenter and vip 1 in /package.
     */
    private fun paid(a: Account) = orders.filter { it.uid == a.userid && it.token != null }.sumOf { it.money }
    private fun add(user: String, pass: String, phone: String = "", nickname: String = "") =
        Account("${nextId++}", user, pass, phone, nickname).also { accounts += it }

    /** A login answers the user with a new token. */
    private fun login(a: Account, new: Boolean = false): Map<String, Any?> { a.token = newToken(); return data(user(a, new)) }
    /**
     * userExtras is added last, so any key it holds, tips for instance, replaces the computed one.
     */
    private fun user(a: Account, new: Boolean = false) = mapOf("userid" to a.userid, "user" to a.user, "token" to a.token,
        "phone" to a.phone, "nickname" to a.nickname, "register" to if (new) 1 else 0, "tips" to "Welcome, ${a.user}") + userExtras

    private fun img(name: String) = "$baseUrl/img/$name.png"
    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(Gson().toJson(body))
    private fun page(path: String): String {
        // The page name is the last path segment without .html. Only policy and service have text;
        // any other name gets "Page name".
        val name = path.substringAfterLast('/').removeSuffix(".html")
        val text = mapOf("policy" to "Privacy policy: we keep your account, device and purchase data to run the game.",
            "service" to "Terms of service: one account per player; purchases are final.")[name] ?: "Page $name"
        return "<html><head><meta charset=\"utf-8\"><title>$name</title></head><body><h1>$name</h1><p>$text</p></body></html>"
    }

    private fun png(rgb: Int): ByteArray {
        // Each of the 24 rows has 73 bytes: filter byte 0, then 24 pixels of three bytes. The
        // shift picks red, green, then blue, so rgb 0x336699 gives 0x33, 0x66, 0x99 per pixel.
        val raw = ByteArray(24 * 73) { i -> if (i % 73 == 0) 0 else (rgb shr (16 - 8 * ((i % 73 - 1) % 3))).toByte() }
        val out = ByteArrayOutputStream()
        val d = DataOutputStream(out)
        fun chunk(type: String, b: ByteArray) {
            val t = type.toByteArray() + b
            // The length counts only the chunk data, while the CRC covers type and data together.
            d.writeInt(b.size); d.write(t); d.writeInt(CRC32().apply { update(t) }.value.toInt())
        }
        d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        // Width and height 24, bit depth 8, colour type 2 for RGB. The last three bytes stay zero
        // from allocate.
        chunk("IHDR", ByteBuffer.allocate(13).putInt(24).putInt(24).put(8).put(2).array())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    companion object {
        /**
         * 32 hex characters from a random UUID with its dashes removed.
         */
        private fun newToken() = UUID.randomUUID().toString().replace("-", "")
    }
}
