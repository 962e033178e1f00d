// Stands in for the Compose animation and scrolling pieces that RobotInsights.animateDecay and
// animateWithTarget (the snap fling) use: foundation's ScrollScope and AnimationResult,
// animation-core's AnimationState, AnimationScope, exponential decay spec and the suspending
// animateDecay/animateTo. As everywhere in the Compose stand-in, an animation jumps to its target:
// it runs one frame, at the value where it would come to rest.
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max

// Scrolls the content it belongs to.
interface ScrollScope {
    // Scrolls by [pixels] and returns how many of them were consumed.
    fun scrollBy(pixels: Float): Float
}

// A Float animation's current value and velocity (per second).
class AnimationStateRef(initialValue: Float, initialVelocity: Float = 0.0f) {
    var value: Float = initialValue
        private set

    private var currentVelocity = initialVelocity

    fun velocity(): Float = currentVelocity

    internal fun update(value: Float, velocity: Float) {
        this.value = value
        currentVelocity = velocity
    }
}

// What the block of a running animation sees on each frame.
class AnimationScopeRef internal constructor(private val frameValue: Float) {
    var isRunning: Boolean = true
        private set

    fun value(): Float = frameValue

    // Stops the animation after this frame.
    fun cancelAnimation() {
        isRunning = false
    }
}

// How a fling slows down: exponentially, with friction; it ends once slower than
// [absVelocityThreshold].
class DecaySpecRef(frictionMultiplier: Float = 1.0f, absVelocityThreshold: Float = 0.1f) {
    private val threshold = max(0.0000001f, abs(absVelocityThreshold))
    private val friction = -4.2f * max(0.0001f, frictionMultiplier)

    // Where a decay from [initialValue] at [initialVelocity] comes to rest.
    fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        if (abs(initialVelocity) <= threshold) {
            return initialValue
        }
        val durationMillis = ln(abs(threshold / initialVelocity).toDouble()) / friction * 1000.0
        return initialValue - initialVelocity / friction +
            initialVelocity / friction * exp(friction * durationMillis / 1000.0).toFloat()
    }
}

// The curve of an animation to a target. Animations here jump to their target, so none of it is
// read.
interface AnimationSpecRef

// Receives a Float (the pixels a step consumed).
fun interface FloatSink {
    fun accept(value: Float)
}

// What is left of a scroll after an animation: the offset not scrolled and the animation's state.
data class AnimationOutcome(val remainingOffset: Float, val currentAnimationState: AnimationStateRef)

object SuspendAnimations {
    // Decays [state] from its value and velocity by [decaySpec]. [sequentialAnimation] (continuing
    // a previous animation) only matters for frame timing, which a jump has none of.
    suspend fun animateDecay(
        state: AnimationStateRef,
        decaySpec: DecaySpecRef,
        sequentialAnimation: Boolean,
        block: AnimationScopeRef.() -> Unit,
    ) {
        runFrame(state, decaySpec.targetValue(state.value, state.velocity()), block)
    }

    // Animates [state] to [targetValue]; [animationSpec]'s curve is skipped by the jump.
    suspend fun animateTo(
        state: AnimationStateRef,
        targetValue: Float,
        animationSpec: AnimationSpecRef,
        sequentialAnimation: Boolean,
        block: AnimationScopeRef.() -> Unit,
    ) {
        runFrame(state, targetValue, block)
    }

    private fun runFrame(state: AnimationStateRef, value: Float, block: AnimationScopeRef.() -> Unit) {
        val scope = AnimationScopeRef(value)
        scope.block()
        // The state ends on the frame's value: at rest when the animation ran to its end, still
        // moving when the block cancelled it.
        state.update(value, if (scope.isRunning) 0.0f else state.velocity())
    }
}

object AnimationStates {
    // A copy of [state] with the given value and velocity, not running.
    fun copy(state: AnimationStateRef, value: Float = state.value, velocity: Float = state.velocity()): AnimationStateRef =
        AnimationStateRef(value, velocity)
}
