package cn.seldenia.legend.htool.htool_model

/**
 * Answer of /api: the base address for relative paths and the agreement text shown on first launch.
 */
class GameApiModel {
    var url: String? = null
    var protocol: String? = null
}
