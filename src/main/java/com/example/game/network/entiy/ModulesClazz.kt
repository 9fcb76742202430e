package com.example.game.network.entiy

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/** The type that an answer's data is parsed into. */
class ModulesClazz<T>(val type: Type) {
    constructor(clazz: Class<T>) : this(clazz as Type)
}

/** The envelope of every answer: {code, msg, data}. */
class CommonEntity(
    val code: Int = 0,
    @SerializedName("msg", alternate = ["message"]) val message: String? = null,
    val data: JsonElement? = null
)
