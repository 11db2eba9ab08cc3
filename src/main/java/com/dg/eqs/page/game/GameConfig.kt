/*
 * Parcelable game settings that say whether sound, hints and vibration are on.
 * SingleLevelGameConfig carries a LevelKey and fixes sound and hints on and vibration off.
 * DefaultGameConfig has a single instance with all three on. Base equality compares the concrete
 * class and the three flags, and the single-level variant adds the level key. Each subclass
 * exposes its own CREATOR field.
 */
package com.dg.eqs.page.game

import android.os.Parcel
import android.os.Parcelable
import com.dg.eqs.level.LevelKey

sealed class GameConfig : Parcelable {
    abstract fun isSoundEnabled(): Boolean
    abstract fun isHintEnabled(): Boolean
    abstract fun isVibrationEnabled(): Boolean

    class SingleLevelGameConfig(
        val levelKey: LevelKey
    ) : GameConfig() {
        private val soundEnabled = true
        private val hintEnabled = true
        private val vibrationEnabled = false

        override fun isSoundEnabled() = soundEnabled

        override fun isHintEnabled() = hintEnabled

        override fun isVibrationEnabled() = vibrationEnabled

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            // super.equals already checked the class and the flags, so only the level key remains
            // to compare.
            if (!super.equals(other)) return false
            other as SingleLevelGameConfig
            if (levelKey != other.levelKey) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the base flag hash with the level key, matching what equals compares.
            var result = super.hashCode()
            result = 31 * result + levelKey.hashCode()
            return result
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the key is written, because the flags are constants. createFromParcel reads the
            // key back and throws through !! if a null key comes out.
            dest.writeParcelable(levelKey, flags)
        }

        companion object {
            @JvmField
            val CREATOR = SingleLevelGameConfigCreator()
        }

        class SingleLevelGameConfigCreator : Parcelable.Creator<SingleLevelGameConfig> {
            override fun createFromParcel(parcel: Parcel) =
                SingleLevelGameConfig(parcel.readParcelable(SingleLevelGameConfig::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<SingleLevelGameConfig>(size)
        }
    }

    /**
     * The constructor is private, so DEFAULT is the only instance, and equality within this class
     * never depends on identity.
     */
    class DefaultGameConfig private constructor() : GameConfig() {
        override fun isSoundEnabled() = soundEnabled

        override fun isHintEnabled() = hintEnabled

        override fun isVibrationEnabled() = vibrationEnabled

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a marker value, so that parceling has one value to read back.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val DEFAULT: DefaultGameConfig
            private const val soundEnabled = true
            private const val hintEnabled = true
            private const val vibrationEnabled = true

            init {
                DEFAULT = DefaultGameConfig()
            }

            @JvmField
            val CREATOR = DefaultGameConfigCreator()
        }

        class DefaultGameConfigCreator : Parcelable.Creator<DefaultGameConfig> {
            override fun createFromParcel(parcel: Parcel): DefaultGameConfig? {
                // A zero marker gives null. Any other value gives back the shared DEFAULT, so an
                // unparceled config is the same object that was written.
                return if (parcel.readInt() == 0) null else DefaultGameConfig.DEFAULT
            }

            override fun newArray(size: Int) = arrayOfNulls<DefaultGameConfig>(size)
        }
    }

    /**
     * Two configs are equal only if they have the same runtime class and all three flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GameConfig
        if (isSoundEnabled() != other.isSoundEnabled()) return false
        if (isHintEnabled() != other.isHintEnabled()) return false
        if (isVibrationEnabled() != other.isVibrationEnabled()) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the three flags with the usual 31 multiplier, in the same order that equals checks
        // them.
        var result = isSoundEnabled().hashCode()
        result = 31 * result + isHintEnabled().hashCode()
        result = 31 * result + isVibrationEnabled().hashCode()
        return result
    }
}
