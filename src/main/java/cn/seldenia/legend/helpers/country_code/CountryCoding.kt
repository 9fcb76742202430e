package cn.seldenia.legend.helpers.country_code

/**
 * A country of the phone-number picker.
 * dialCode: dial code, e.g. "86"; code: ISO country, e.g. "CN"; enName / cName: its name in
 * English and in the SDK's language; pinyin: cName in letters; letter: the index letter it sorts
 * under; flag: the flag shown beside it (null: made from code).
 */
class CountryCoding(
    val dialCode: String,
    val code: String,
    val enName: String,
    val cName: String,
    var pinyin: String,
    var letter: String,
    var flag: String?
)
