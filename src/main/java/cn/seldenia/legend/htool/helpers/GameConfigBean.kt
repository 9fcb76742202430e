/*
 * Holds game settings read by Gson: each property takes the JSON key named in its annotation and
 * keeps the constructor default when that key is absent, and two getters derive a menu list and a
 * tourist flag.
 */
package cn.seldenia.legend.htool.helpers

import com.google.gson.annotations.SerializedName

data class GameConfigBean(
    @SerializedName("gameBackground") var gameBackground: String? = null,
    @SerializedName("companyInformation") val companyInformation: String? = null,
    @SerializedName("sdkBackGround") var sdkBackGround: String? = null,
    @SerializedName("gamePackageDes") val gamePackageDes: String? = null,
    @SerializedName("googlePayNews") val googlePayNews: Int = 0,
    @SerializedName("isTourist") val isTourist: Int = 0,
    @SerializedName("menu") var menuConfigLs: List<MenuButtonConfig>? = null
) {

    // Default menu buttons when the config carries none
    val buttonConfigLs get() = menuConfigLs ?: listOf(
        MenuButtonConfig(MenuButtonConfig.gift_bag),
        MenuButtonConfig(MenuButtonConfig.server),
        MenuButtonConfig(MenuButtonConfig.Charged),
        MenuButtonConfig(MenuButtonConfig.squarer, -1),
        MenuButtonConfig(MenuButtonConfig.profile)
    )

    /**
     * Only 1 counts as enabled, so 0, 2 or any other value gives false.
     */
    val isTouristEnabled get() = isTourist == 1

}
