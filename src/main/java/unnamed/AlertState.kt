package unnamed

import kotlinx.serialization.Serializable

// The user's alert settings (Account › Notifications), stored as JSON under "alerts". The pet
// alerts come first; robotFlags holds the robot notification topics.
@Serializable
data class AlertState(
    // "No litter box visit": alert when a pet hasn't visited for litterThreshold days.
    @JvmField val litterEnabled: Boolean = true,
    @JvmField val litterThreshold: Double = 1.0,
    // "Too many visits": alert when a pet visits more than visitsThreshold times in 24 hours.
    @JvmField val visitsEnabled: Boolean = false,
    @JvmField val visitsThreshold: Int = 8,
    // "Target weight": per pet id, the weight (in pounds) whose crossing by the daily average alerts.
    @JvmField val weightTargets: Map<String, WeightTarget> = emptyMap(),
    // "Unusual patterns": visits, weight or visit length far from the previous 4 weeks.
    @JvmField val patternsEnabled: Boolean = false,
    // "Daily recap": yesterday's summary for every pet, from recapHour (local time) on.
    @JvmField val recapEnabled: Boolean = false,
    @JvmField val recapHour: Int = 8,
    @JvmField val robotFlags: RobotFlags = RobotFlags(),
) {
    companion object {
        /**
         * Java's form of copy(): each field whose bit (0 for litterEnabled … 8 for robotFlags) is
         * set in [keep] keeps its value in [state]; the others take the argument.
         */
        @JvmStatic
        fun copyWith(
            state: AlertState,
            litterEnabled: Boolean,
            litterThreshold: Double,
            visitsEnabled: Boolean,
            visitsThreshold: Int,
            weightTargets: Any?,
            patternsEnabled: Boolean,
            recapEnabled: Boolean,
            recapHour: Int,
            robotFlags: RobotFlags?,
            keep: Int,
        ): AlertState {
            fun keeps(bit: Int) = keep and (1 shl bit) != 0
            @Suppress("UNCHECKED_CAST")
            return AlertState(
                if (keeps(0)) state.litterEnabled else litterEnabled,
                if (keeps(1)) state.litterThreshold else litterThreshold,
                if (keeps(2)) state.visitsEnabled else visitsEnabled,
                if (keeps(3)) state.visitsThreshold else visitsThreshold,
                if (keeps(4)) state.weightTargets else weightTargets as Map<String, WeightTarget>,
                if (keeps(5)) state.patternsEnabled else patternsEnabled,
                if (keeps(6)) state.recapEnabled else recapEnabled,
                if (keeps(7)) state.recapHour else recapHour,
                if (keeps(8)) state.robotFlags else robotFlags!!,
            )
        }
    }
}

// A pet's target weight, in pounds.
@Serializable
data class WeightTarget(@JvmField val weight: Double)

// The robot notification topics. robotUsage turns the six usage topics after it on and off as a
// group; errors and softwareUpdates stand alone.
@Serializable
data class RobotFlags(
    @JvmField val robotUsage: Boolean = true,
    @JvmField val drawerFull: Boolean = true,
    @JvmField val lowLitter: Boolean = true,
    @JvmField val cleanCycleComplete: Boolean = true,
    @JvmField val cleanCycleInterrupted: Boolean = true,
    @JvmField val catVisitSummary: Boolean = true,
    @JvmField val maintenanceTips: Boolean = true,
    @JvmField val errors: Boolean = true,
    @JvmField val softwareUpdates: Boolean = true,
) {
    companion object {
        /**
         * Java's form of copy(): each flag whose bit (0 for robotUsage … 8 for softwareUpdates) is
         * set in [keep] keeps its value in [flags]; the others take the argument.
         */
        @JvmStatic
        fun copyWith(
            flags: RobotFlags,
            robotUsage: Boolean,
            drawerFull: Boolean,
            lowLitter: Boolean,
            cleanCycleComplete: Boolean,
            cleanCycleInterrupted: Boolean,
            catVisitSummary: Boolean,
            maintenanceTips: Boolean,
            errors: Boolean,
            softwareUpdates: Boolean,
            keep: Int,
        ): RobotFlags {
            fun keeps(bit: Int) = keep and (1 shl bit) != 0
            return RobotFlags(
                if (keeps(0)) flags.robotUsage else robotUsage,
                if (keeps(1)) flags.drawerFull else drawerFull,
                if (keeps(2)) flags.lowLitter else lowLitter,
                if (keeps(3)) flags.cleanCycleComplete else cleanCycleComplete,
                if (keeps(4)) flags.cleanCycleInterrupted else cleanCycleInterrupted,
                if (keeps(5)) flags.catVisitSummary else catVisitSummary,
                if (keeps(6)) flags.maintenanceTips else maintenanceTips,
                if (keeps(7)) flags.errors else errors,
                if (keeps(8)) flags.softwareUpdates else softwareUpdates,
            )
        }
    }
}

// RobotInsights.buildNotices calls the robot flags NotificationPrefs, and some of them by shorter names.
typealias NotificationPrefs = RobotFlags

val RobotFlags.robotAlerts: Boolean get() = robotUsage
val RobotFlags.cycleComplete: Boolean get() = cleanCycleComplete
val RobotFlags.cycleInterrupted: Boolean get() = cleanCycleInterrupted
val RobotFlags.catVisits: Boolean get() = catVisitSummary
val RobotFlags.deepClean: Boolean get() = maintenanceTips
val RobotFlags.faults: Boolean get() = errors
val RobotFlags.firmware: Boolean get() = softwareUpdates
