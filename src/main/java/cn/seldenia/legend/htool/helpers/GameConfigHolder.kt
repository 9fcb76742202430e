/*
 * Keeps one shared GameConfigBean: instance creates the holder on first access and returns that
 * same object afterwards, and config stays null until a caller sets it.
 */
package cn.seldenia.legend.htool.helpers

class GameConfigHolder private constructor() {
    companion object {
        private var mHolder: GameConfigHolder? = null

        val instance: GameConfigHolder
            get() {
                mHolder?.let { return it }
                GameConfigHolder().apply { mHolder = this }.let { return it }
            }
    }

    private var mGameConfig: GameConfigBean? = null

    var config: GameConfigBean?
        get() = mGameConfig
        set(value) {
            mGameConfig = value
        }
}
