/*
 * Builds the body of each API request. Device, app, account and role fields and the caller's
 * parameters are put into one sorted map, and a signature is taken over its values. The map is
 * then turned into JSON and encrypted with keys derived from the game id and key. Only game, sign
 * and data are returned. generateKey builds a separate key from the game id, a random sample of
 * getSource() with the tag swapped in, and the insert position.
 */
package cn.seldenia.legend.helpers

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import cn.seldenia.legend.htool.helpers.ApiCrypter
import cn.seldenia.legend.htool.helpers.AppInfo
import cn.seldenia.legend.htool.helpers.DeviceUtil
import cn.seldenia.legend.htool.helpers.JueParamDecrypt
import cn.seldenia.legend.htool.helpers.MD5Util
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.typer.TypeHolder

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.example.game.network.ext.AppGlobals
import com.google.gson.Gson

import java.util.TreeMap
import java.util.WeakHashMap

class GameParamDecrypt : JueParamDecrypt() {

    override fun onEncrypt(url: String, param: Map<String, Any?>): Map<String, Any> {
        val gson = Gson()
        val data = mutableMapOf<String, Any?>()
        data.putAll(param)
        // rand runs from 0 to 9, and it is stored under "rand" too, so the value that chose the
        // order is among the signed values.
        val rand = (Math.random() * 10).toInt()
        // The key order (ascending or descending) depends on whether rand is even
        val treeMap = TreeMap<String, String> { o1, o2 ->
            return@TreeMap if (rand % 2 == 0) {
                (o1 ?: "").compareTo(o2 ?: "")
            } else {
                (o2 ?: "").compareTo(o1 ?: "")
            }
        }
        treeMap["rand"] = rand.toString()
        treeMap["aps"] = AppInfo.gameChanel()
        treeMap["device"] = DeviceUtil.getUUID(AppGlobals.getContext())
        treeMap["idfa"] = DeviceUtils.getUniqueDeviceId()

        if (url == "/auth" || url == "/authorize") {
            data["onlyident"] = DeviceUtils.getUniqueDeviceId()
        }

        treeMap["game"] = LoongBall.getConfigurator().getGameId() ?: ""
        treeMap["isPhone"] = if (PhoneUtils.isPhone()) "1" else "0"
        treeMap["imei"] = DeviceUtil.getUUID(AppGlobals.getContext())
        treeMap["phoneModel"] = if (TextUtils.isEmpty(Build.BRAND)) "" else Build.BRAND
        treeMap["model"] = if (TextUtils.isEmpty(Build.MODEL)) "" else Build.MODEL
        treeMap["androidVersion"] = Build.VERSION.SDK_INT.toString()
        treeMap["sdkVersion"] = AppInfo.gameVersion()
        treeMap["key"] = LoongBall.getConfigurator().getGameKey()
        treeMap["action"] = url
        treeMap["encrypt"] = "1"
        treeMap["uid"] = AuthInfo.getUserid()
        treeMap["token"] = AuthInfo.getToken()
        // Caller parameters and then role fields are written after the fixed fields, so a matching
        // key overrides the fixed value; a null value becomes the string "null".
        data.forEach { (key, value) ->
            treeMap[key] = value.toString()
        }
        val roleInfo = TypeHolder.getInstance().roleInfo()
        roleInfo.forEach { (key, value) ->
            treeMap[key] = value.toString()
        }
        val currentTimeMillis = System.currentTimeMillis() / 1000
        treeMap["time"] = currentTimeMillis.toString()

        // The values are joined in the map's key order: if the map held only a=1 and b=2, an even
        // rand gives "12" and an odd one gives "21".
        val sb = StringBuilder()
        treeMap.values.forEach {
            sb.append(it)
        }
        val signSource = sb.toString()
        var sign =
            Base64.encodeToString(signSource.toByteArray(), Base64.DEFAULT).replace("\n", "")
        // action, key and game are signed but left out of the encrypted JSON; game is sent in
        // clear beside it.
        treeMap.remove("action")
        treeMap.remove("key")
        treeMap.remove("game")
        val allData = gson.toJson(treeMap)

        var dataSign = ""
        try {
            var mGameIdCry = MD5Util.toMd5(LoongBall.getConfigurator().getGameId())
            Log.d(TAG, "onEncrypt: mGameIdCry ${mGameIdCry}")
            // When the digest is longer than 24 characters, substring(8, 24) takes 16 of them as
            // the third argument; otherwise, or if encryption throws, data is sent empty.
            if (mGameIdCry.length > 24) {
                val key = MD5Util.toMd5(LoongBall.getConfigurator().getGameKey())
                val cry = mGameIdCry.substring(8, 24)
                dataSign = ApiCrypter.encrypt(
                    allData,
                    key,
                    cry
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(TAG, "onEncrypt: dataSign ${dataSign}")
        val params = WeakHashMap<String, Any?>()
        params.putAll(
            mapOf(
                "game" to LoongBall.getConfigurator().getGameId(),
                "sign" to MD5Util.toMd5(sign),
                "data" to dataSign
            )
        )
        return params as Map<String, Any>

    }

    override fun generateKey(tag: String): String {
        val key = StringBuilder(LoongBall.getConfigurator().getGameId())

        val mLabelLength = (2..8).random()
        // getSource() must give at least mLabelLength characters, up to 8, or subList throws.
        val mSource = getSource().map { it.toString() }.shuffled().subList(0, mLabelLength)
            .joinToString(separator = "")
        val mInsert = (0 until mLabelLength).random()

        val mSourceList = mSource.reversed().map { it.toString() }.toMutableList()

        // With sample "abcd" and mInsert 1, the reversed list is d,c,b,a and index 1 becomes the
        // tag, so after the second reverse the key gets "ab", then the tag backwards, then "d",
        // then "1".
        mSourceList[mInsert] = tag

        key.append(mSourceList.joinToString("").reversed()).append(mInsert)
        return key.toString()
    }

    companion object {
        private const val TAG = "GameParamDecrypt"
    }
}
